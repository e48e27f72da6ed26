/*
 * Declares the contract for fetching an affiliate response from an affiliate parameter.
 */
package jp.co.valvilio.ichiba.framework.api.repository.affiliate

import jp.co.valvilio.ichiba.framework.api.www.affiliate.AffiliateParam
import jp.co.valvilio.ichiba.framework.api.www.affiliate.AffiliateResponse

interface AffiliateRepository {
    suspend fun getAffiliate(param: AffiliateParam): AffiliateResponse
}
