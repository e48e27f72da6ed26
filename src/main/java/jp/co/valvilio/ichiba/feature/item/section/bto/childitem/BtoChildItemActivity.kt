/*
 * Hosts a single fragment for the BTO child item screen. On first creation it asks the view
 * model's navigator factory for a BtoChildNavigator and places the fragment it creates into the
 * container, tagged with the fragment class name. The toolbar home button closes the activity.
 */
package jp.co.valvilio.ichiba.feature.item.section.bto.childitem

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.fragment.app.commit
import jp.co.valvilio.ichiba.feature.item.section.bto.childitem.navigation.BtoChildNavigator
import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.R

internal class BtoChildItemActivity : CoreActivity() {

    /**
     * Inflated on first use in onCreate.
     */
    private val binding: ActivityFragmentHolderBinding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }

    val viewModel: BtoChildItemActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // If the factory has no BtoChildNavigator or it creates no fragment, the container stays
        // empty. On recreation the restored fragment is kept.
        if (savedInstanceState == null) viewModel.navigatorFactory.get(
            BtoChildNavigator::class.java
        )
            ?.createFragment()
            ?.let {
                // allowStateLoss lets the commit run even after state was saved, at the cost of
                // the transaction being lost on restore.
                supportFragmentManager.commit(allowStateLoss = true) {
                    replace(R.id.fragment_container, it, BtoChildItemFragment::class.java.canonicalName)
                }
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
