/*
 * Callback that makes the item fragment show its blacklist error.
 */
package jp.co.valvilio.ichiba.feature.item

class UserBlackListedDialogRef(
    private val fragment: ItemFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.showBlacklistError()
    }
}
