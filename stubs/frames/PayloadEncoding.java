/*
 * Stand-in for the data transport library's payload encoding (Firelog): its name only.
 */
package frames;

public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
