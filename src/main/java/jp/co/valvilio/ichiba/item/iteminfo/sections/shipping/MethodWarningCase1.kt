/*
 * Callable predicate: invoking it returns true only when all four flags passed at construction are
 * true, otherwise false.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shipping

class MethodWarningCase1(
    private val flag1: Boolean,
    private val flag2: Boolean,
    private val flag3: Boolean,
    private val flag4: Boolean
) : () -> Boolean {
    private fun isAllMethodWarningFlagsSet(): Boolean =
        flag1 && flag2 && flag3 && flag4

    override fun invoke(): Boolean =
        isAllMethodWarningFlagsSet()
}
