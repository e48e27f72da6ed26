package unnamed

/**
 * A client plugin that is created with [prepare] and installed with [install].
 */
public interface ClientPlugin<TConfig : Any, TPlugin : Any> {
    /**
     * A key that identifies this client plugin
     */
    public val key: AttributeKey<TPlugin>

    /**
     * Creates a client plugin instance configured with [block]
     */
    public fun prepare(block: TConfig.() -> Unit): TPlugin

    /**
     * Installs a plugin into the specified [scope].
     */
    public fun install(plugin: TPlugin, scope: HttpClient2)
}
