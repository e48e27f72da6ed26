/*
 * Contract for fetching an affiliate response for an AffiliateParam; the suspending call may yield
 * null.
 */
package jp.co.valvilio.ichiba.framework.api.service.affiliate

import jp.co.valvilio.ichiba.framework.api.www.affiliate.AffiliateParam
import jp.co.valvilio.ichiba.framework.api.www.affiliate.AffiliateResponse

interface AffiliateService {

    suspend fun getAffiliate(ttl: Long, param: AffiliateParam): AffiliateResponse?
}
