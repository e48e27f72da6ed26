package jp.co.valvilio.ichiba.feature.review.item.aisummary.topics

import android.content.Context
import android.content.Intent
import jp.co.valvilio.ichiba.framework.navigation.navigator.AISummaryTopicsNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.AISummaryTopicsNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreBottomSheetDialogFragment
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreDialogFragment

/**
 * Opens the AI summary topics: the activity takes the parameter under "EXTRA_PARAM" (its sheet
 * or dialog reads it from the activity's intent) and shows the sheet on phones, the dialog on
 * tablets. Nothing implemented AISummaryTopicsNavigator; written in the shape of the other
 * navigators.
 */
internal class AISummaryTopicsNavigatorImpl : AISummaryTopicsNavigator {

    override fun createAISummaryTopicsBottomSheetFragment(): CoreBottomSheetDialogFragment =
        AISummaryTopicsBottomSheetFragment()

    override fun createAISummaryTopicsDialogFragment(): CoreDialogFragment =
        AISummaryTopicsDialogFragment()

    override fun createIntent(context: Context, param: AISummaryTopicsNavigatorParam): Intent =
        Intent(context, AISummaryTopicsActivity::class.java).apply {
            putExtra("EXTRA_PARAM", param)
        }
}
