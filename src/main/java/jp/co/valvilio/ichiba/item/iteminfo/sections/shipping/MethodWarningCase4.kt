/*
 * Callable predicate returning true only when the first flag is true and the second is false.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shipping

class MethodWarningCase4(
    private val flag1: Boolean,
    private val flag2: Boolean
) : () -> Boolean {
    private fun isMethodWarningFirstSetSecondUnset(): Boolean =
        flag1 && !flag2

    override fun invoke(): Boolean =
        isMethodWarningFirstSetSecondUnset()
}
