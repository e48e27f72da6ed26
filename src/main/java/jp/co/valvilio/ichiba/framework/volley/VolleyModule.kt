/*
 * Supplies Volley's HTTP stack as an ExtendedHurlStack configured with a UserAgentProvider.
 */
package jp.co.valvilio.ichiba.framework.volley

import com.android.volley.toolbox.HurlStack
import jp.co.valvilio.lib.network.UserAgentProvider
import jp.co.valvilio.lib.network.volley.ExtendedHurlStack

object VolleyModule {
    const val VOLLEY_NAME_HTTP_STACK = "VOLLEY_NAME_HTTP_STACK"

    /**
     * Builds a new ExtendedHurlStack on each call, exposed as HurlStack.
     */
    fun provideVolleyHurlStack(userAgentProvider: UserAgentProvider): HurlStack {
        return ExtendedHurlStack(userAgentProvider)
    }
}
