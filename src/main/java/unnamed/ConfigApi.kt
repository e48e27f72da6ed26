/*
 * Declares the calls that fetch the app-info config and the advertising-id info, each taking its
 * own param object.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.www.advertisingIdInfo.AdvertisingIdInfoParam
import jp.co.valvilio.ichiba.framework.api.www.advertisingIdInfo.AdvertisingIdInfoResponse
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse

interface ConfigApi {

    /**
     * Plain and non-suspending, and its result may be null, unlike the suspending advertising-id
     * call.
     */
    fun getAppInfoConfig(
        param: AppInfoConfigParam,
    ): AppInfoConfigResponse?

    suspend fun getAdvertisingIdInfo(
        param: AdvertisingIdInfoParam,
    ): AdvertisingIdInfoResponse
}
