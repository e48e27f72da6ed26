/*
 * Hosts SkuMainFragment in a single container and reports a result back to the caller.
 * createIntent packs the item holder, an optional selected variant and a tracking parameter as
 * extras, and the fragment passes the whole extras bundle to its view model. Up navigation here
 * reports RESULT_CANCELED. A variant selection in the fragment instead reports RESULT_OK with the
 * chosen id.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.main.SkuMainFragment

class SkuActivity : CoreActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sku)
        // On recreation the restored SkuMainFragment is kept.
        if (savedInstanceState != null) return
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // replace keeps exactly one fragment in the container, and commitAllowingStateLoss lets
        // the commit go through even after state has been saved.
        fragmentTransaction.replace(R.id.fragment_container, SkuMainFragment())
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                // Marks Up navigation as cancelled, so the caller receives no selected_variant
                // result from this path.
                setResult(RESULT_CANCELED)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun createIntent(
            context: Context,
            data: ItemDetailInfoHolder,
            selectedVariant: String? = null,
            transitionTrackerParam: TransitionTrackerParam? = null
        ): Intent {
            val intent = Intent(context, SkuActivity::class.java)
            // The "selected_variant" key is the same one the fragment uses when returning a
            // selection.
            intent.putExtra("item_detail_info_holder", data)
            intent.putExtra("selected_variant", selectedVariant)
            intent.putExtra("transition_tracker_param", transitionTrackerParam)
            return intent
        }
    }
}
