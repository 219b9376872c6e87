/*
 * A rule of a PathFilter in modes 0 and 1: the filter reads only how many rules it holds.
 */
package frames;

public class PathRule {
}
