/*
 * Single-method callback that tells its implementer a boolean display state changed.
 */
package unnamed

interface BooleanCallback {
  fun onChanged(isDisplay: Boolean)
}
