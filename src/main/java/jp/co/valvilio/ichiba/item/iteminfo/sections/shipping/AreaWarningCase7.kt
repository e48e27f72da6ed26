/*
 * Callable predicate returning true only for flag1 false, flag2 true, flag3 false; every other
 * combination yields false.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shipping

class AreaWarningCase7(
    private val flag1: Boolean,
    private val flag2: Boolean,
    private val flag3: Boolean
) : () -> Boolean {
    private fun isAreaWarningFirstUnsetSecondSetThirdUnset(): Boolean =
        !flag1 && flag2 && !flag3

    override fun invoke(): Boolean =
        isAreaWarningFirstUnsetSecondSetThirdUnset()
}
