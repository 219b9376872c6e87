/*
 * Stand-in for an internal type of the Yandex ad SDK (which no registry serves): the image
 * processor that TransformAdapter hands each loaded image to.
 */
package yads;

public class u51 {
}
