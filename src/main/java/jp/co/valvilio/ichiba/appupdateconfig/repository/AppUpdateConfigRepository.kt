/*
 * Contract for fetching the app's update configuration as a one-shot Rx Single.
 */
package jp.co.valvilio.ichiba.appupdateconfig.repository

import io.reactivex.Single

import jp.co.valvilio.ichiba.api.appupdateconfig.AppUpdateConfigResponse

interface AppUpdateConfigRepository {
    fun getUpdateConfig(): Single<AppUpdateConfigResponse>
}
