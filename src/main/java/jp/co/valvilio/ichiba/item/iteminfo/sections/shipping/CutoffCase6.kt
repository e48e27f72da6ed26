/*
 * Callable predicate returning true only when the first and last flags are false while the middle
 * two are true.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shipping

class CutoffCase6(
    private val flag1: Boolean,
    private val flag2: Boolean,
    private val flag3: Boolean,
    private val flag4: Boolean
) : () -> Boolean {
    private fun isFirstUnsetSecondSetLastUnset(): Boolean =
        !flag1 && flag2 && flag3 && !flag4

    override fun invoke(): Boolean =
        isFirstUnsetSecondSetLastUnset()
}
