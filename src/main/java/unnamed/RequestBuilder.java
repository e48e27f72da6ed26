package unnamed;

/**
 * Request builder.
 */
public final class RequestBuilder {
	/**
	 * Fields left unset stay null and reach Request as null.
	 */
	public ResponseHandler handler;
	public CacheStrategy cacheStrategy;
	public SearchRequest config;
	
	/**
	 * Set the cache strategy of a request.
	 * @param strategy {@link CacheStrategy}
	 *
	 * @return {@link RequestBuilder}
	 */
	public final RequestBuilder setCacheStrategy(CacheStrategy strategy) {
		// Each setter returns this, so calls can be chained and the last value set wins.
		this.cacheStrategy = strategy;
		return this;
	}
	
	/**
	 * Set the response handler.
	 * @param requestHanlder {@link ResponseHandler}
	 *
	 * @return {@link RequestBuilder}
	 */
	public final RequestBuilder setHandler(ResponseHandler requestHanlder) {
		this.handler = requestHanlder;
		return this;
	}
	
	/**
	 * Set the request config.
	 * @param searchRequest {@link SearchRequest}
	 *
	 * @return {@link RequestBuilder}.
	 */
	public final RequestBuilder setConfig(SearchRequest searchRequest) {
		this.config = searchRequest;
		return this;
	}
	
	/**
	 * builds {@link Request}.
	 * @return {@link Request}
	 */
	public final Request build() {
		// The builder passes itself, and Request reads its values through the static getters
		// below.
		return new Request(this, null);
	}
	
	/**
	 * Get
	 * @param builder Builder
	 *
	 * @return handler
	 */
	public static final ResponseHandler getHandler(RequestBuilder builder) {
		// These accessors take the builder explicitly; a null builder throws NullPointerException.
		return builder.handler;
	}
	
	/**
	 * Get
	 * @param builder Builder
	 *
	 * @return cacheStrategy
	 */
	public static final CacheStrategy getCacheStrategy(RequestBuilder builder) {
		return builder.cacheStrategy;
	}
	
	/**
	 * Get
	 * @param builder Builder
	 *
	 * @return config
	 */
	public static final SearchRequest getConfig(RequestBuilder builder) {
		return builder.config;
	}
}
