/*
 * Treats a search item as a similar-image item only when it is not a CPC item, has its
 * similarImage option set to true, and its rancode does not conflict with the current product
 * filter.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items.Item
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty

fun Item.isSimilarImageItem(state: SearchState?) =
    this.isCPCItem().not() && hasSimilarImage() && hasUnmatchedRancode(state).not()

private fun Item.hasSimilarImage(): Boolean = this.itemOptions?.similarImage == true

fun Item.hasUnmatchedRancode(state: SearchState?): Boolean {
    val itemRancode = this.rancode
    val productFilterRancode = state?.productFilter?.rancode
    // Example: an item with rancode X under a filter with no rancode counts as unmatched and is
    // excluded, while an item with a null or empty rancode never counts as unmatched.
    return itemRancode.isNotNullOrEmpty() && itemRancode != productFilterRancode
}
