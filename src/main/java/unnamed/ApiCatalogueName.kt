/*
 * Gives the API catalogue specifier its short name and display text.
 */
package unnamed

internal object ApiCatalogueName : NamedSpecifier {
  override val name = "apic_idsdk"
  override fun toString() = "API Catalogue for RAE (apic_idsdk)"
}
