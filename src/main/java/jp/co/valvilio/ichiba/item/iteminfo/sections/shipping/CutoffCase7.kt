/*
 * Callable predicate returning true only for flag1 false, flag2 true, flag3 false; all other
 * combinations give false.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shipping

class CutoffCase7(
    private val flag1: Boolean,
    private val flag2: Boolean,
    private val flag3: Boolean
) : () -> Boolean {
    private fun isFirstUnsetSecondSetThirdUnset(): Boolean =
        !flag1 && flag2 && !flag3

    override fun invoke(): Boolean =
        isFirstUnsetSecondSetThirdUnset()
}
