/*
 * Hosts the review screen. onCreate reads the ReviewItemInfo extra and shows ReviewMainFragment
 * when that extra carries an item id, and ReviewShopMainFragment otherwise. The companion builders
 * pack their arguments into that same extra, so createShopIntent, which sets no item id, leads to
 * the shop fragment. A system back press goes through the base activity and then notifies the
 * fragment in the container. The toolbar home button skips that notification.
 */
package jp.co.valvilio.ichiba.review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.api.common.type.Postage
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.review.main.ReviewMainFragment
import jp.co.valvilio.ichiba.review.main.ReviewTab
import jp.co.valvilio.ichiba.review.shop.main.ReviewShopMainFragment

import kotlin.jvm.JvmStatic

class ReviewActivity : CoreActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_r_product)
        val itemInfo = intent?.getParcelableExtra<ReviewItemInfo>("EXTRA_ITEM_INFO")

        // A missing intent or a missing extra also yields a null itemId, so either case falls
        // through to the shop fragment.
        val mainFragment = if (itemInfo?.itemId == null) {
            ReviewShopMainFragment()
        } else {
            ReviewMainFragment()
        }

        // Commits even after state is saved, so the fragment may not survive a restore instead of
        // throwing.
        // A recreated activity keeps the fragment that the fragment manager restored.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, mainFragment)
                .commitAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // This calls the superclass back handler directly rather than this class's override,
            // so the fragment's handleBackPressed is not invoked for the home button.
            android.R.id.home -> {
                super.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // The base back handling runs first. Whatever fragment sits in the container afterwards
        // gets handleBackPressed, and a fragment that is not a CoreFragment is skipped.
        super.onBackPressed()
        (
            supportFragmentManager.findFragmentById(R.id.fragment_container) as?
                CoreFragment
            )?.handleBackPressed()
    }

    companion object {
        @JvmStatic
        fun createIntent(
            context: Context,
            itemId: Long?,
            itemName: String?,
            itemImage: String?,
            price: Int?,
            postage: Postage,
            genreId: Int?,
            shopId: Long?,
            shopCode: String?,
            shopName: String?,
            shopUrl: String?,
            defaultTab: ReviewTab
        ): Intent {
            // All item and shop fields travel in one Parcelable ReviewItemInfo under the key that
            // onCreate reads.
            return Intent(context, ReviewActivity::class.java).apply {
                val itemInfo = ReviewItemInfo(
                    itemId,
                    itemName,
                    itemImage,
                    price,
                    postage,
                    genreId,
                    shopId,
                    shopCode,
                    shopName,
                    shopUrl
                )
                putExtra("EXTRA_ITEM_INFO", itemInfo)
                // The default tab goes in as its own extra, and onCreate here does not read it.
                putExtra("EXTRA_DEFAULT_TAB", defaultTab)
            }
        }

        @JvmStatic
        fun createShopIntent(
            context: Context,
            shopId: Long?,
            shopCode: String?,
            shopName: String?,
            shopUrl: String?
        ): Intent {
            return Intent(context, ReviewActivity::class.java).apply {
                // Only the shop fields are set here. itemId stays null, which routes onCreate to
                // ReviewShopMainFragment, and no default-tab extra is added.
                val itemInfo = ReviewItemInfo(
                    shopId = shopId,
                    shopCode = shopCode,
                    shopName = shopName,
                    shopUrl = shopUrl
                )
                putExtra("EXTRA_ITEM_INFO", itemInfo)
            }
        }
    }
}
