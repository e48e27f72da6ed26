/*
 * Opens the full-screen ranking list. Callers build an intent carrying the items and an optional
 * prefecture, and onCreate copies those extras into an argument bundle and shows the detail dialog
 * fragment.
 */
package jp.co.valvilio.android.item.shoppage.recyclerview.ranking.seemore

import android.content.Context
import android.content.Intent
import android.os.Bundle

import jp.co.valvilio.android.common.base.FullScreenBottomSheetActivity
import jp.co.valvilio.ichiba.api.itemscreen.asurakuinfo.ItemScreenAsurakuInfoPrefecture
import jp.co.valvilio.ichiba.viewmodels.shoppage.model.ShopRankingListItem

class InShopRankingItemDetailActivity: FullScreenBottomSheetActivity() {
    companion object {
        private val TAG = InShopRankingItemDetailActivity::class.java.simpleName
        private const val ITEM_LIST = "item_list"
        private const val PREFECTURE = "prefecture"
        /**
         * When prefecture is null no extra is written, so the hasExtra check in onCreate leaves it
         * out of the fragment arguments.
         */
        fun createIntent(
            context: Context,
            data: List<ShopRankingListItem>,
            prefecture: ItemScreenAsurakuInfoPrefecture?
        ): Intent {
            val intent = Intent(context, InShopRankingItemDetailActivity::class.java)
            // These literal keys must stay equal to ITEM_LIST and PREFECTURE, which onCreate
            // reads.
            intent.putParcelableArrayListExtra("item_list", ArrayList(data))
            if (prefecture != null) {
                intent.putExtra("prefecture", prefecture)
            }

            return intent
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing or null extras are skipped, so the bundle may be empty.
        val argumentsBundle = Bundle().apply {
            if (intent.hasExtra(ITEM_LIST)) {
                val list =
                    intent.getParcelableArrayListExtra<ShopRankingListItem>(ITEM_LIST)
                if (list != null) {
                    putParcelableArrayList(ITEM_LIST, ArrayList(list))
                }
            }

            if (intent.hasExtra(PREFECTURE)) {
                val prefecture =
                    intent.getParcelableExtra<ItemScreenAsurakuInfoPrefecture>(PREFECTURE)
                if (prefecture != null) {
                    putParcelable(PREFECTURE, prefecture)
                }
            }
        }
        // After recreation the fragment manager restores the dialog under TAG, so this check stops
        // a second copy from being shown.
        if (supportFragmentManager.findFragmentByTag(TAG) == null) {
            InShopRankingItemDetailFragment.newInstance(argumentsBundle).show(supportFragmentManager,
                TAG)
        }

    }

}
