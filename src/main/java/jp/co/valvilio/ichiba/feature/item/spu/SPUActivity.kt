/*
 * Shows a bottom sheet over an empty fragment-holder layout: on first creation the activity asks
 * its view model's NavigatorFactory for a SpuNavigator and shows that navigator's bottom sheet
 * fragment.
 */
package jp.co.valvilio.ichiba.feature.item.spu

import android.os.Bundle
import androidx.activity.viewModels
import jp.co.valvilio.ichiba.feature.item.spu.navigation.SpuNavigator
import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding

class SPUActivity : CoreActivity() {

    private val binding: ActivityFragmentHolderBinding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }

    val viewModel: SPUActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Runs only on a fresh start, because after recreation the FragmentManager restores the
        // dialog itself, and showing it again would stack a second copy.
        if (savedInstanceState == null) {
            // If the factory has no SpuNavigator or the navigator returns no fragment, the safe
            // calls skip the show and the layout stays empty.
            viewModel.navigatorFactory.get(SpuNavigator::class.java)?.getBottomSheetFragment()?.show(
                supportFragmentManager,
                "DIALOG_FRAGMENT"
            )
        }
    }

    companion object
}
