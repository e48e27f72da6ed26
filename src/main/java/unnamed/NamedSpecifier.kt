/*
 * Contract for anything identified by a string name, as taken by SpecifierResolver.resolve.
 */
package unnamed

interface NamedSpecifier {
    val name: String
}
