/*
 * Receives a URL on success and hands it to the item fragment's copyLink.
 */
package jp.co.valvilio.ichiba.feature.item

class AffiliatedLinkSuccessHandler(
    private val fragment: ItemFragment,
) : (String) -> Unit {
    override fun invoke(url: String) {
        fragment.copyLink(url)
    }
}
