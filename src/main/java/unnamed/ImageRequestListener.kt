/*
 * Lets code observe the steps of an image request through callbacks whose bodies are all empty, so
 * a subclass overrides only the steps it needs. The request-level callbacks come from
 * ImageConfig.Listener1, and the fetch, decode, map, key, size, transform and transition callbacks
 * are open members added here. A Factory supplies one listener for each ImageConfig, and the
 * shared NONE listener with NONE_FACTORY serves when nothing needs to be observed.
 */
package unnamed

import android.graphics.Bitmap

/**
 * A listener for the steps of an [ImageConfig] request. Every callback does nothing by default.
 */
public abstract class ImageRequestListener : ImageConfig.Listener1 {

    override fun onStart(request: ImageConfig) {
    }

    override fun onCancel(request: ImageConfig) {
    }

    override fun onError(request: ImageConfig, result: ErrorResult) {
    }

    override fun onSuccess(request: ImageConfig, result: SuccessResult) {
    }

    /**
     * The decode start and success callbacks take the same decoder and options types, so an
     * override can match each success to its start.
     */
    public open fun onDecodeStart(
        request: ImageConfig,
        decoder: Decoder2,
        options: ImageOptions,
    ) {
    }

    public open fun onDecodeSuccess(
        request: ImageConfig,
        decoder: Decoder2,
        options: ImageOptions,
        result: DecodeResult2,
    ) {
    }

    public open fun onFetchStart(
        request: ImageConfig,
        fetcher: Fetcher,
        options: ImageOptions,
    ) {
    }

    public open fun onFetchSuccess(
        request: ImageConfig,
        fetcher: Fetcher,
        options: ImageOptions,
        result: FetchResult,
    ) {
    }

    /**
     * onMapStart types its output as String while onMapSuccess takes Any, so overrides should not
     * assume both carry the same type.
     */
    public open fun onMapStart(request: ImageConfig, output: String) {
    }

    public open fun onMapInputStart(request: ImageConfig, input: Any) {
    }

    public open fun onMapSuccess(request: ImageConfig, output: Any) {
    }

    public open fun onKeyStart(request: ImageConfig, input: Any) {
    }

    public open fun onSizeStart(request: ImageConfig, size: ImageSize) {
    }

    /**
     * Receives the resolver itself as a SuspendProvider, not the ImageSize that onSizeStart gets.
     */
    public open fun onSizeResolved(request: ImageConfig, sizeResolver: SuspendProvider) {
    }

    public open fun onTransformStart(request: ImageConfig, input: Bitmap) {
    }

    public open fun onTransformSuccess(request: ImageConfig, output: Bitmap) {
    }

    public open fun onTransitionStart(request: ImageConfig, transition: Dispatcher1) {
    }

    public open fun onTransitionEnd(request: ImageConfig, transition: Dispatcher1) {
    }

    /**
     * Being a fun interface, it can be written as a lambda such as Factory { listener }.
     */
    public fun interface Factory {
        public fun create(request: ImageConfig): ImageRequestListener

        public companion object {

            /**
             * A [Factory] that always returns [ImageRequestListener.NONE].
             */
            @JvmField
            public val NONE_FACTORY: Factory = Factory { ImageRequestListener.NONE }
        }
    }

    /**
     * NONE holds no state, so one instance can be shared by every request.
     */
    public companion object {

        /**
         * A listener that does nothing.
         */
        @JvmField
        public val NONE: ImageRequestListener = object : ImageRequestListener() {}
    }
}
