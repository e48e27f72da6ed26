package unnamed

/**
 * Registry for [ContentConverter]s.
 */
public interface ContentRegistry {
    /**
     * Appends content converter, [converter] to registry. [configuration] is a configuration
     * block to configure the [converter].
     */
    public fun <T : ContentConverter> register(
        contentType: ContentType,
        converter: T,
        configuration: T.() -> Unit = {}
    )
}
