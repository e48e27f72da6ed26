/*
 * Runs a built request asynchronously and returns the resulting call.
 */
package unnamed

internal interface RequestExecutor2 {
    suspend fun execute(requestBuilder: RequestBuilder2): HttpCall2
}
