/*
 * Navigator contract producing a bottom sheet fragment, a dialog fragment, or an Intent. Only the
 * Intent route takes an AISummaryTopicsNavigatorParam, so only it can carry topics and a selected
 * position; the fragment methods take no arguments.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import jp.co.valvilio.ichiba.framework.navigation.Navigator
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreBottomSheetDialogFragment
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreDialogFragment

interface AISummaryTopicsNavigator : Navigator {
    fun createAISummaryTopicsBottomSheetFragment(): CoreBottomSheetDialogFragment
    fun createAISummaryTopicsDialogFragment(): CoreDialogFragment
    fun createIntent(context: Context, param: AISummaryTopicsNavigatorParam): Intent
}
