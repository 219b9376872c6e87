/*
 * Stand-in for Play services' client builder of an API descriptor (sign-in is not rebuilt here):
 * the kind names which API's client it would build; no client is built.
 */
package frames;

public final class ApiBuilder {
    public final int kind;

    public ApiBuilder(int kind) {
        this.kind = kind;
    }
}
