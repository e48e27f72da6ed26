/*
 * Callable predicate returning true only when the first two construction flags are true and the
 * third is false.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shipping

class MethodWarningCase3(
    private val flag1: Boolean,
    private val flag2: Boolean,
    private val flag3: Boolean
) : () -> Boolean {
    private fun isMethodWarningFirstTwoWithoutThird(): Boolean =
        flag1 && flag2 && !flag3

    override fun invoke(): Boolean =
        isMethodWarningFirstTwoWithoutThird()
}
