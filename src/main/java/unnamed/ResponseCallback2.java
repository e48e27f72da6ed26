/*
 * Callback pair receiving either a response or a failure for a call.
 */
package unnamed;

public interface ResponseCallback2<T> {
    void onResponse(ApiCall<T> call, ApiResponse<T> apiResponse);

    void onFailure(ApiCall<T> call, Throwable t);
}
