/*
 * Singleton specifier whose name is the constant "apic" and which prints as "API Catalogue".
 */
package unnamed

public object ApiCatalogueSection : NamedSpecifier {
    public const val NAME: String = "apic"

    override val name: String
        get() = NAME

    override fun toString(): String {
        return "API Catalogue"
    }
}
