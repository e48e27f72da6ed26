/*
 * Contract for fetching an affiliated item link from the BFF; unlike the affiliate contract, the
 * result is non-null.
 */
package jp.co.valvilio.ichiba.framework.api.service.affiliateditemlink

import jp.co.valvilio.ichiba.framework.api.bff.affiliateditemlink.AffiliatedItemLinkParam
import jp.co.valvilio.ichiba.framework.api.bff.affiliateditemlink.AffiliatedItemLinkResponse

interface AffiliatedItemLinkService {

    suspend fun getAffiliatedItemLink(param: AffiliatedItemLinkParam): AffiliatedItemLinkResponse
}
