/*
 * Matches store keys that contain "metadata" anywhere, case-sensitively.
 */
package r10.one.auth

internal object MetadataKeyFilter : (String) -> Boolean {
  override fun invoke(it: String): Boolean {
    return it.contains("metadata")
  }
}
