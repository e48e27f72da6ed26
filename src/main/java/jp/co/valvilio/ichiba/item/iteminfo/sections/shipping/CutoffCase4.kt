/*
 * Callable predicate returning true only when flag1 is true and flag2 is false.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shipping

class CutoffCase4(
    private val flag1: Boolean,
    private val flag2: Boolean
) : () -> Boolean {
    private fun isFirstSetSecondUnset(): Boolean =
        flag1 && !flag2

    override fun invoke(): Boolean =
        isFirstSetSecondUnset()
}
