/*
 * Holds the ranked items and optional prefecture that a ranking detail screen reads from its
 * fragment arguments. loadFromArguments has to run before either field is read, because both start
 * empty.
 */
package jp.co.valvilio.ichiba.viewmodels.shoppage

import android.os.Bundle
import android.os.Parcelable
import jp.co.valvilio.ichiba.api.itemscreen.asurakuinfo.ItemScreenAsurakuInfoPrefecture
import jp.co.valvilio.ichiba.legacy.mvp.model.AbstractBookmarkViewModel
import jp.co.valvilio.ichiba.viewmodels.shoppage.model.ShopRankingListItem

/**
 * View Model to display item ranking detail
 */
class InShopRankingItemDetailFragmentViewModel : AbstractBookmarkViewModel<Parcelable>() {
    /**
     * The list is refilled in place and never reassigned, so any holder of this reference sees
     * each reload.
     */
    val itemList = arrayListOf<ShopRankingListItem>()
    var prefecture: ItemScreenAsurakuInfoPrefecture? = null

    /**
     * Load data from arguments.
     *
     * @param arguments arguments.
     */
    fun loadFromArguments(arguments: Bundle?) {
        // A null bundle leaves both fields unchanged. Otherwise the list is replaced, and a
        // missing "item_list" entry gives an empty list.
        arguments?.let { args ->
            itemList.clear()
            itemList.addAll(
                args.getParcelableArrayList<ShopRankingListItem>("item_list")
                    ?: arrayListOf()
            )
            // This becomes null when the bundle has no "prefecture" entry.
            prefecture = args.getParcelable<ItemScreenAsurakuInfoPrefecture>("prefecture")
        }
    }
}
