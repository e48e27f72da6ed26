/*
 * Contract for the network call that returns the raw update configuration response.
 */
package jp.co.valvilio.ichiba.appupdateconfig.service

import io.reactivex.Single

import jp.co.valvilio.ichiba.api.appupdateconfig.AppUpdateConfigResponse

interface AppUpdateConfigService {
    fun getUpdateConfig(): Single<AppUpdateConfigResponse>
}
