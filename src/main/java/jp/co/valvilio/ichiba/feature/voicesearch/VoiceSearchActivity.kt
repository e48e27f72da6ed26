/*
 * Hosts the voice search screen in the shared fragment-holder layout. On first creation, it gets
 * the fragment from the navigator factory exposed by the view model and places it in the container
 * under the tag "VoiceSearchFragment". The toolbar home item closes the activity, and other menu
 * items fall through to default handling.
 */
package jp.co.valvilio.ichiba.feature.voicesearch

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.VoiceSearchNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.ResourceIds28

@AndroidEntryPoint
class VoiceSearchActivity : Hilt_VoiceSearchActivity() {

    private val binding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }

    companion object
    /**
     * viewModels() creates this lazily, scoped to the activity, on its first use in onCreate.
     */
    val viewModel: VoiceSearchActivityViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // If no navigator is found or it yields no fragment, the container stays empty. On
        // recreation the restored fragment is kept.
        if (savedInstanceState == null) viewModel.navigatorFactory().get(VoiceSearchNavigator::class.java)?.createFragment()
            ?.let {
                // commitAllowingStateLoss commits even after state has been saved, though the
                // change may then be lost on restore.
                supportFragmentManager.beginTransaction()
                    .replace(
                        ResourceIds28.fragment_container,
                        it,
                        "VoiceSearchFragment"
                    )
                    .commitAllowingStateLoss()
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
