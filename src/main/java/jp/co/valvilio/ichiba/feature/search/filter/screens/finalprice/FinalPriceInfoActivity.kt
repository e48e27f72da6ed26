/*
 * Hosts the final price info screen in a single fragment container. The fragment comes from the
 * navigator factory held by the view model and is placed only on first creation. The toolbar home
 * button closes the activity.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.finalprice

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.search.filter.screens.finalprice.navigation.FinalPriceNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.ViewIds11

@AndroidEntryPoint
class FinalPriceInfoActivity : Hilt_FinalPriceInfoActivity() {
    private val binding: ActivityFragmentHolderBinding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }
    val viewModel: FinalPriceInfoActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // If the factory has no FinalPriceNavigator, or the lookup yields null, fragment stays
        // null and the container is left empty; the lookup runs on every creation, even when the
        // fragment is then discarded.
        val fragment = viewModel.navigatorFactory.get(FinalPriceNavigator::class.java)?.createFragment()
        if (savedInstanceState == null) fragment?.let {
            // Only on first creation, so recreating the activity keeps the restored fragment in
            // the container.
            supportFragmentManager
                .beginTransaction()
                .replace(ViewIds11.fragment_container, fragment)
                .commitAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up navigation just finishes this activity instead of going to a parent screen;
            // returning true marks the event as handled.
            android.R.id.home -> {
                finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
