/*
 * Opens a OneClickSdk web view for the url in an MNONavigatorParam. launchOneClickSDK ignores a
 * null param, then checks sessionManager.isLoggedIn on this instance's coroutine scope and picks a
 * path. When logged in, a nested coroutine fetches a token inside inIO and passes it to the SDK;
 * otherwise null is passed as the token.
 */
package jp.co.valvilio.ichiba.feature.mno

import android.content.Context

import jp.co.valvilio.ichiba.framework.api.scope.RequiredScope
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.navigation.navigator.MNONavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.MnoOneClickNavigator
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.mobile.oneclicksdk.OneClickSdk
import jp.co.valvilio.mobile.oneclicksdk.OneClickSdkConfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@RequiredScope(
    scope = [
        "memberinfo_read_point",
        "memberinfo_read_details_safe",
        "memberinfo_read_safebulk",
        "memberinfo_get_card_token"
    ]
)
internal class MnoOneClickNavigatorImpl(private val sessionManager: SessionManager) :
    MnoOneClickNavigator {

    /**
     * Uses its own Job, so launched work is not bound to any caller's lifecycle.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    /**
     * Builds a new SDK instance on every call, and both open paths use the same config.
     */
    fun createOneClickSdk() = OneClickSdk(
        OneClickSdkConfig("ExampleMarket"),
    )

    private suspend fun fetchRaeToken(): String? = inIO { sessionManager.fetchRaeToken() }

    fun openWebViewOneClick(
        context: Context,
        param: MNONavigatorParam,
    ) {
        createOneClickSdk().startWebViewOneClick(context, param.url, null, "ja")
    }

    fun openWebViewOneClickWithToken(
        context: Context,
        param: MNONavigatorParam,
    ) {
        scope.launch {
            // The token may be null, and the SDK is then started just as in the tokenless path.
            val iToken = fetchRaeToken()
            val sdk = createOneClickSdk()
            sdk.startWebViewOneClick(context, param.url, iToken, "ja")
        }
    }

    override fun launchOneClickSDK(context: Context, param: MNONavigatorParam?) {
        // Without a param there is no url to open.
        param ?: return
        scope.launch {
            if (sessionManager.isLoggedIn()) {
                openWebViewOneClickWithToken(context, param)
            } else {
                openWebViewOneClick(context, param)
            }
        }
    }

    companion object
}
