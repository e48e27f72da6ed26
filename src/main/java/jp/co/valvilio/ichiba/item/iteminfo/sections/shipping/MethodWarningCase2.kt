/*
 * Callable predicate that returns true only when the first three construction flags are true and
 * the fourth is false.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shipping

class MethodWarningCase2(
    private val flag1: Boolean,
    private val flag2: Boolean,
    private val flag3: Boolean,
    private val flag4: Boolean
) : () -> Boolean {
    private fun isMethodWarningWithoutLastFlag(): Boolean =
        flag1 && flag2 && flag3 && !flag4

    override fun invoke(): Boolean =
        isMethodWarningWithoutLastFlag()
}
