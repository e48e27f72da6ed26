package unnamed

/**
 * Returns this builder unchanged; [options] are not applied.
 */
fun ImageLoaderBuilder.ComponentRegistryBuilder.withOptions(options: Options): ImageLoaderBuilder.ComponentRegistryBuilder {
    // Chaining this call has no effect on the builder.
    return this
}
