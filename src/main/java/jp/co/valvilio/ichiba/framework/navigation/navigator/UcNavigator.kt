/*
 * Navigator contract whose methods act directly on a Context rather than returning Intents.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context

import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface UcNavigator : Navigator {
    fun launchUniversalConciergeWebView(context: Context)

    /**
     * Shows a login prompt, with the caller supplying what each button does.
     */
    fun displayUniversalConciergeLoginPromptDialog(
        context: Context,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit
    )
}
