/*
 * Sends the update-config request with Volley and exposes it as a lazy Single. Nothing is sent
 * until subscription, and the outcome arrives through a RequestFuture.
 */
package jp.co.valvilio.ichiba.appupdateconfig.service

import com.android.volley.RequestQueue
import com.android.volley.toolbox.RequestFuture

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import jp.co.valvilio.ichiba.api.appupdateconfig.AppUpdateConfigResponse
import jp.co.valvilio.ichiba.api.volley.IchibaClient
import jp.co.valvilio.ichiba.config.app.AppConfigPreferences

class AppUpdateConfigNetworkService @Inject constructor(
    private val client: IchibaClient,
    private val requestQueue: RequestQueue,
    private val appConfigPreferences: AppConfigPreferences
) : AppUpdateConfigService {

    override fun getUpdateConfig(): Single<AppUpdateConfigResponse> {
        return Single.fromCallable {
            val future = RequestFuture.newFuture<AppUpdateConfigResponse>()
            // The future serves as both success and error listener, so either outcome completes
            // it.
            client
                .appUpdateConfig(
                    appConfigPreferences.environment.appUpdateConfigEndpoint,
                    future,
                    future
                )
                .queue(requestQueue)
            // Blocks the subscribing thread for up to 30 seconds. A timeout or request error
            // throws and becomes the Single's error.
            future[30, TimeUnit.SECONDS]
        }
    }
}
