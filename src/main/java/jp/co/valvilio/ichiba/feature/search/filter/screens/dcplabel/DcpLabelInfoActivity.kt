/*
 * Hosts one fragment for the DCP label info screen. On first creation it inflates a
 * fragment-holder layout, asks the view model's navigator factory for a DcpLabelNavigator and
 * places that navigator's fragment in the container. The home menu item closes the activity.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.dcplabel

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import jp.co.valvilio.ichiba.feature.search.filter.screens.dcplabel.navigation.DcpLabelNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.R

class DcpLabelInfoActivity : Hilt_DcpLabelInfoActivity() {
    /**
     * Inflated lazily on first access, which is in onCreate once layoutInflater is usable.
     */
    private val binding by lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }
    val viewModel by viewModels<DcpLabelInfoActivityViewModel>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // If no navigator is registered or it creates no fragment, the screen stays empty.
        // On recreation the restored fragment is kept.
        if (savedInstanceState == null) viewModel.navigatorFactory
            .get(
                DcpLabelNavigator::class.java,
            )?.createFragment()
            ?.let {
                // commitAllowingStateLoss does not throw if state was already saved, but the
                // transaction may then be lost.
                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.fragment_container,
                        it,
                    ).commitAllowingStateLoss()
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home (up) item finishes the activity and consumes the event; all other items go
            // to the superclass.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
