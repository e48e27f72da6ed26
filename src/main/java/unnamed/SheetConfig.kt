/*
 * Mutable settings whose defaults leave configure and entryPoint null and maxItems at 10.
 */
package unnamed

internal class SheetConfig : F30() {
  var configure: IC0? = null
  var onConfigure: IC0.a.() -> Unit = {
      h(false)
      i(false)
      Q(true)
  }
  var entryPoint: lz1.a? = null
  var maxItems: Int = 10
}
