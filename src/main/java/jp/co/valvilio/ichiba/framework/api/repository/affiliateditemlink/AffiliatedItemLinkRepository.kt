/*
 * Declares the suspending contract that turns an affiliated item link parameter into an affiliated
 * item link response.
 */
package jp.co.valvilio.ichiba.framework.api.repository.affiliateditemlink

import jp.co.valvilio.ichiba.framework.api.bff.affiliateditemlink.AffiliatedItemLinkParam
import jp.co.valvilio.ichiba.framework.api.bff.affiliateditemlink.AffiliatedItemLinkResponse

interface AffiliatedItemLinkRepository {
    suspend fun getAffiliatedItemLink(param: AffiliatedItemLinkParam): AffiliatedItemLinkResponse
}
