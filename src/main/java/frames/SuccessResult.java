/*
 * Wraps an ApiResponse to mark it as a success. Equality, hash and text all come from the wrapped
 * response.
 */
package frames;

public final class SuccessResult {
    public final ApiResponse response;

    public SuccessResult(ApiResponse response) {
        this.response = response;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SuccessResult) {
                // response must not be null, since its equals and hashCode are called directly.
                if (this.response.equals(((SuccessResult) obj).response)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.response.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(response=" + this.response + ")";
    }
}
