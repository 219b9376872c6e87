/*
 * Response of an API call, wrapped by SuccessResult.
 */
package frames;

public interface ApiResponse {
}
