package unnamed

/**
 * Interceptor for image requests
 */
interface ResponseInterceptor {

    /**
     * Defines a single step in the interceptor chain
     */
    interface RequestChain {
        /**
         * Request being handled at this step of the chain.
         */
        val request: ImageConfig
        /**
         * Size the image is requested at.
         */
        val size: ImageSize
    }

    /**
     * Handles the current request and returns a result
     *
     * @param chain current interceptor chain entry
     * @return the result of the request
     */
    suspend fun intercept(chain: RequestChain): ImageResult
}
