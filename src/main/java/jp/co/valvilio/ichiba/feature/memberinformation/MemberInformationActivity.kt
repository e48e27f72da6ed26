/*
 * Hosts the member information screen in a single fragment container. On first creation it asks
 * the view model's navigator factory for the MemberInformationNavigator, creates that navigator's
 * fragment and puts it into the container. If the factory returns null, the container stays empty.
 * The action bar's Up button finishes the activity.
 */
package jp.co.valvilio.ichiba.feature.memberinformation

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.MemberInformationNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.ViewIds

@AndroidEntryPoint
class MemberInformationActivity : Hilt_MemberInformationActivity() {

    /**
     * Inflated on first use, which is the setContentView call in onCreate, when layoutInflater is
     * available.
     */
    private val binding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }

    val viewModel: MemberInformationActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (savedInstanceState == null) viewModel.navigatorFactory.get(MemberInformationNavigator::class.java)
            ?.createFragment()
            ?.let {
                // Only on first creation, so a recreated activity keeps the restored fragment.
                supportFragmentManager.beginTransaction()
                    .replace(ViewIds.fragment_container, it)
                    .commitAllowingStateLoss()
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Respond to the action bar's Up/Home button
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
