/*
 * Result type whose only behavior is printing itself as "Failed".
 */
package frames;

public class FailureResult {

    @Override
    public String toString() {
        return "Failed";
    }


}
