package unnamed

/**
 * Provides the name of an 'interface'.
 */
interface NamedInterface {
    /**
     * The name of the 'interface'.
     */
    val interfaceName: String
}
