package jp.co.valvilio.ichiba.feature.copyright

import jp.co.valvilio.android.R
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.CopyrightNavigator
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding

@AndroidEntryPoint
class CopyrightActivity : Hilt_CopyrightActivity() {
    private val binding by lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }
    val viewModel: CopyrightActivityViewModel by viewModels()

    companion object {
        // The same tag is used to add the fragment and to find it again for back handling.
        private const val TAG = "CopyrightFragment"
    }

    override fun handleOnBackPressed() {
        val currentFragment =
            supportFragmentManager.findFragmentByTag(TAG) as CoreFragment
        // A true result means the fragment handled back itself, so the activity's default handling
        // is skipped.
        if (currentFragment.onBackPressed()) return
        super.handleOnBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Only on first creation; on recreation the restored fragment is kept.
        if (savedInstanceState == null) viewModel.navigatorFactory.get(CopyrightNavigator::class.java)?.createFragment()
            ?.run {
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_container, this, TAG)
                    .commitAllowingStateLoss()
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up/home action is routed through the same back handling and always reported as
            // consumed.
            android.R.id.home -> {
                handleOnBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
