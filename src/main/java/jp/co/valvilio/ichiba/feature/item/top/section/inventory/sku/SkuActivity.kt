/*
 * Hosts the SKU screen in a single fragment container. On create it asks the view model's
 * NavigatorFactory for a SkuNavigator and places that navigator's fragment in the container,
 * tagged with SkuFragment's canonical name. The tag lets a later create find a restored fragment
 * and skip adding a second one. The toolbar home button acts as back and sets a cancelled result.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.inventory.sku

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.item.top.section.inventory.sku.navigation.SkuNavigator
import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.GroupIdRes
import unnamed.SkuFragment

@AndroidEntryPoint
class SkuActivity : Hilt_SkuActivity() {

    private val binding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModels<SkuActivityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // This runs on every create, including after recreation; a restored fragment is kept as is.
        // If no SkuNavigator or fragment is found, the container stays empty.
        if (supportFragmentManager.findFragmentByTag(SkuFragment::class.java.canonicalName) == null)
        // The if has no braces, so it guards this whole chain. commitAllowingStateLoss lets the
        // replace go through even after state has been saved.
        viewModel.navigatorFactory.get(SkuNavigator::class.java)?.getFragment()?.let {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    GroupIdRes.fragment_container,
                    it,
                    SkuFragment::class.java.canonicalName
                )
                .commitAllowingStateLoss()
        }
    }

    companion object;

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            setResult(RESULT_CANCELED)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
