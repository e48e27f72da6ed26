/*
 * Hosts one fragment supplied by PointServicesNavigator inside a holder layout with a single
 * fragment container. On first creation, onCreate asks the view model's navigator factory for that
 * fragment and puts it in the container; after a restore, the fragment manager brings the fragment
 * back. The toolbar's home button closes the activity.
 */
package jp.co.valvilio.ichiba.feature.point.services

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.PointServicesNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding

@AndroidEntryPoint
class PointServicesActivity : Hilt_PointServicesActivity() {

    /**
     * Inflated the first time it is used, which is the setContentView call in onCreate, so it
     * never runs before the activity has a layoutInflater.
     */
    private val binding: ActivityFragmentHolderBinding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }

    @VisibleForTesting
    internal val viewModel: PointServicesActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Runs only on first creation; on restore the fragment is kept. If no navigator or
        // fragment comes back, the container stays empty.
        if (savedInstanceState == null) viewModel.navigatorFactory.get(PointServicesNavigator::class.java)?.createFragment()
            ?.let {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragment_container,
                        it
                    ).commitAllowingStateLoss()
            }
    }

    /**
     * Home handles the event by finishing and reaches the return true below; every other item
     * returns whatever the default handler decides.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

}
