/*
 * Immutable value pairing a browser package name and version with a custom-tab flag.
 */
package unnamed

data class BrowserDescriptor(
    val packageName: String,
    val version: String,
    val useCustomTab: Boolean
)
