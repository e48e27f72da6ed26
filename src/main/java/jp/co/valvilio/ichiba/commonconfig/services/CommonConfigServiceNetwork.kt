/*
 * Fetches common config over Volley by queuing a client request and blocking on a RequestFuture
 * for up to 30 seconds.
 */
package jp.co.valvilio.ichiba.commonconfig.services

import com.android.volley.RequestQueue
import com.android.volley.toolbox.RequestFuture

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import jp.co.valvilio.ichiba.api.commonconfig.request.CommonConfigParam
import jp.co.valvilio.ichiba.api.commonconfig.response.CommonConfig
import jp.co.valvilio.ichiba.api.volley.IchibaClient

class CommonConfigServiceNetwork @Inject constructor(
    private val client: IchibaClient,
    private val requestQueue: RequestQueue
) : CommonConfigService {

    override fun fetchConfig(tag: String, requestParam: CommonConfigParam): CommonConfig? {
        val future: RequestFuture<CommonConfig> = RequestFuture.newFuture()

        // A timeout, interruption, request error or null response all yield an empty CommonConfig,
        // so this source never returns null.
        return kotlin.runCatching {
            client.commonConfig(requestParam, future, future).queue(requestQueue)
            future.get(30, TimeUnit.SECONDS) ?: CommonConfig()
        }.getOrElse {
            CommonConfig()
        }
    }

}
