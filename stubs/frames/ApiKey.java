/*
 * Stand-in for the key of a Play services API that its connection is kept under (ApiManager).
 */
package frames;

public final class ApiKey {
    public final String name;

    public ApiKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ApiKey && ((ApiKey) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
