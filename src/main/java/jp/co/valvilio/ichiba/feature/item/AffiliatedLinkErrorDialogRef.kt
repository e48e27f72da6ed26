/*
 * Callback that, when invoked, makes the item fragment show its API error.
 */
package jp.co.valvilio.ichiba.feature.item

class AffiliatedLinkErrorDialogRef(
    private val fragment: ItemFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.showApiError()
    }
}
