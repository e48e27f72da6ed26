package unnamed

/** Create a new [ImageRequestHandler] for [imageLoader]. */
internal fun createObserver(imageLoader: ImageLoader2, systemCallbacks: SystemCallbacks, logger: Logger?): ImageRequestHandler =
    ImageRequestProcessor(imageLoader, systemCallbacks, logger)
