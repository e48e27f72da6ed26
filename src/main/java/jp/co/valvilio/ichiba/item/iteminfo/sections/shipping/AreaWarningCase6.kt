/*
 * Callable predicate returning true only when the first and last flags are false while the middle
 * two are both true.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shipping

class AreaWarningCase6(
    private val flag1: Boolean,
    private val flag2: Boolean,
    private val flag3: Boolean,
    private val flag4: Boolean
) : () -> Boolean {
    private fun isAreaWarningFirstUnsetSecondSetLastUnset(): Boolean =
        !flag1 && flag2 && flag3 && !flag4

    override fun invoke(): Boolean =
        isAreaWarningFirstUnsetSecondSetLastUnset()
}
