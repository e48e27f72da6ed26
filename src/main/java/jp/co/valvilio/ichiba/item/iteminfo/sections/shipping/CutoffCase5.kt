/*
 * Callable predicate returning true only when the first construction flag is false and the other
 * three are true.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shipping

class CutoffCase5(
    private val flag1: Boolean,
    private val flag2: Boolean,
    private val flag3: Boolean,
    private val flag4: Boolean
) : () -> Boolean {
    private fun isFirstUnsetRestSet(): Boolean =
        !flag1 && flag2 && flag3 && flag4

    override fun invoke(): Boolean =
        isFirstUnsetRestSet()
}
