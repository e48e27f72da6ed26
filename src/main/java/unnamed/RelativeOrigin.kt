/*
 * Three origin variants: none, or one of two kinds tied to a Phase.
 */
package unnamed

internal sealed class RelativeOrigin {
  object RelativeNone: RelativeOrigin()
  class RelativeToOther(
    val relativeTo: Phase,
  ): RelativeOrigin()
  class RelativeToBox(
    val relativeTo: Phase,
  ): RelativeOrigin()
}
