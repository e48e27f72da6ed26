package unnamed

/**
 * Create a resolver for the given image size constraint
 *
 * @param size specific size constraint to create the resolver
 */
fun create(size: ImageSize): SuspendProvider {
    // Each call returns a new resolver fixed to the given size.
    return RealSizeResolver(size)
}
