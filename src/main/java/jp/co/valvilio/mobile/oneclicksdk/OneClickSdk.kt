/*
 * Starts WebViewActivity with the portal URL, source app, token, locale and an eSIM support flag
 * as extras. eSIM support is checked again, through a new EsimManager, on each call.
 */
package jp.co.valvilio.mobile.oneclicksdk

import android.content.Context
import android.content.Intent
import android.os.Bundle

class OneClickSdk(private val oneClickSdkConfig: OneClickSdkConfig) {

    // Check eSIM availability
    fun checkEligibility(context: Context): Boolean {
        val eSIMManager = EsimManager()
        return eSIMManager.isEsimSupported(context)
    }

    fun startWebViewOneClick(context: Context, universalUrl: String, token: String?, locale: String?) {
        val bundle = Bundle()
        val intent = Intent(context, WebViewActivity::class.java)
        val sourceApp = oneClickSdkConfig.sourceApplication

        // Each optional value is added only when it is non-empty, so the activity finds the key
        // absent rather than holding an empty string.
        if (universalUrl != "") {
            bundle.putString("portalUrl", universalUrl)
        }

        if (!sourceApp.isNullOrEmpty()) {
            bundle.putString("Application", sourceApp)
        }

        if (!token.isNullOrEmpty()) {
            bundle.putString("Rae Token", token)
        }

        if (!locale.isNullOrEmpty()) {
            bundle.putString("Locale", locale)
        }

        // This flag is always added, so the key is present even when its value is false.
        bundle.putBoolean("eSIM supported", checkEligibility(context))

        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
