/*
 * A bare holder screen that, on first creation, asks the view model's navigator factory for an
 * AISummaryTopicsNavigator. It uses that navigator to show the topics as a dialog or as a bottom
 * sheet, then leaves the rest to that fragment. The view model only supplies the factory. When the
 * activity is recreated with saved state nothing new is shown, so the fragment manager's restored
 * fragment stays the only one.
 */
package jp.co.valvilio.ichiba.feature.review.item.aisummary.topics

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.AISummaryTopicsNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.IntegerResources2

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@AndroidEntryPoint
internal class AISummaryTopicsActivity : Hilt_AISummaryTopicsActivity() {

    /**
     * Inflated lazily on first use, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }

    private val viewModel: AISummaryTopicsActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Without an AISummaryTopicsNavigator there is nothing to show, so the activity finishes
        // at once. On recreation the restored dialog or sheet is kept.
        if (savedInstanceState == null) viewModel.navigatorFactory.get(AISummaryTopicsNavigator::class.java)?.let { navigator ->
            if (resources.getBoolean(IntegerResources2.isTablet)) {
                // The dialog form is chosen when the isTablet boolean resource is true, the bottom
                // sheet otherwise; each is tagged with its class's simple name.
                navigator.createAISummaryTopicsDialogFragment()
                    .show(
                        supportFragmentManager,
                        AISummaryTopicsDialogFragment::class.java.simpleName,
                    )
            } else {
                navigator.createAISummaryTopicsBottomSheetFragment()
                    .show(
                        supportFragmentManager,
                        AISummaryTopicsBottomSheetFragment::class.java.simpleName,
                    )
            }
        } ?: finish()
    }
}
