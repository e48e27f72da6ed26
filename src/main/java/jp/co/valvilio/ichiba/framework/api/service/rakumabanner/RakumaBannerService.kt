/*
 * Declares a suspending fetch of widget info by tag, ttl and param that may return null; cache and
 * network classes implement it.
 */
package jp.co.valvilio.ichiba.framework.api.service.rakumabanner

import jp.co.valvilio.ichiba.framework.api.bff.rakumawidgetinfo.RakumaWidgetInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.rakumawidgetinfo.RakumaWidgetInfoResponse

interface RakumaBannerService {
    suspend fun getRakumaBanner(
        tag: String?,
        ttl: Long,
        param: RakumaWidgetInfoParam
    ): RakumaWidgetInfoResponse?
}
