package jp.co.valvilio.ichiba.feature.serviceswidget

import jp.co.valvilio.android.R
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.ServicesWidgetNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding

@AndroidEntryPoint
class ServicesWidgetActivity : Hilt_ServicesWidgetActivity() {

    /**
     * Inflated on first access, which is the setContentView call below.
     */
    private val binding by lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<ServicesWidgetActivityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // If no ServicesWidgetNavigator is registered or it returns no fragment, the container
        // stays empty. A fresh fragment is added only on first creation; a restored one is kept.
        if (savedInstanceState == null) viewModel.navigatorFactory.get(ServicesWidgetNavigator::class.java)?.createFragment()
            ?.let { fragment ->
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, fragment).commitAllowingStateLoss()
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up button closes the screen; other items go to super.
            android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}
