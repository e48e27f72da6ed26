/*
 * Wraps a possibly absent content page response as an action for dispatch.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.ContentPageResponse

sealed class ContentPageEvent : Action {
    data class ResponseReceived(val payload: ContentPageResponse?) : ContentPageEvent()
}
