/*
 * Callable predicate returning true only when both construction flags are false; one true flag
 * gives false.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shipping

class AreaWarningCase8(
    private val flag1: Boolean,
    private val flag2: Boolean
) : () -> Boolean {
    private fun isAreaWarningBothUnset(): Boolean =
        !flag1 && !flag2

    override fun invoke(): Boolean =
        isAreaWarningBothUnset()
}
