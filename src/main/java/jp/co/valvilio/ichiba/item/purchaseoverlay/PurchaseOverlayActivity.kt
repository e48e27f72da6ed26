/*
 * Shows the purchase overlay as a full-screen activity whose content is a PurchaseOverlayFragment
 * placed in fragment_container. The action bar is hidden, leaving fades the screen out, and back
 * presses go to the fragment first. The companion builds the launching intent, storing the item
 * info holder, store, cart source type and tracking parameter under fixed string keys.
 */
package jp.co.valvilio.ichiba.item.purchaseoverlay

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentTransaction

import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.cart.type.CartSourceType
import jp.co.valvilio.ichiba.item.store.ItemDetailStore

class PurchaseOverlayActivity : CoreActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchase_overlay)

        if (supportActionBar != null) {
            hideActionBar()
        }

        // Only on first creation; on recreation the restored fragment and back stack are kept.
        // Commits even after state is saved, but such a transaction can be lost on restore.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .addToBackStack("PurchaseOverlayFragment")
            .replace(R.id.fragment_container, PurchaseOverlayFragment())
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commitAllowingStateLoss()
    }

    override fun onPause() {
        super.onPause()
        // No enter animation for the next screen, and this screen fades out as it leaves.
        overridePendingTransition(0, R.anim.fade_out)
    }

    override fun onBackPressed() {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as? PurchaseOverlayFragment
        // Only a true return means the fragment consumed the press; a missing fragment or false
        // falls through to the default back handling.
        if (fragment?.handleBackPressed() != true) {
            super.onBackPressed()
        }
    }

    companion object {

        /**
         * The key strings must match the names the overlay side reads back; any nullable argument
         * may be passed as null.
         */
        fun createIntent(
            context: Context,
            data: ItemDetailInfoHolder?,
            itemDetailStore: ItemDetailStore?,
            cartSourceType: CartSourceType,
            transitionTrackerParam: TransitionTrackerParam?
        ): Intent = Intent(context, PurchaseOverlayActivity::class.java).apply {
            putExtra("item_detail_info_holder", data)
            putExtra("item_detail_store", itemDetailStore)
            putExtra("cart_source_type", cartSourceType)
            putExtra("transition_tracker_param", transitionTrackerParam)
        }
    }
}
