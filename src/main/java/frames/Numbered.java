/*
 * Contract for objects that report an integer number through getNumber.
 */
package frames;

public interface Numbered {
    int getNumber();
}
