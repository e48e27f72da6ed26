package unnamed

/**
 * Indicates that the object can be configured using the given block as argument
 */
public interface Configurable<T: ProxyConfig> {
    /**
     * The block has the T config as receiver; the outcome comes back as ConfiguredResult.
     */
    public fun configure(block: T.() -> Unit): ConfiguredResult
}
