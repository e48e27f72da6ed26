/*
 * Declares the suspending contract for notifier calls. It can report an open or a click, each with
 * its own parameter and response type, and it can fetch notifier data through a plain variant or a
 * guest variant.
 */
package jp.co.valvilio.ichiba.framework.api.repository.notifier

import jp.co.valvilio.ichiba.framework.api.bff.notifier.click.NotifierClickParam
import jp.co.valvilio.ichiba.framework.api.bff.notifier.click.NotifierClickResponse
import jp.co.valvilio.ichiba.framework.api.bff.notifier.get.NotifierGetResponse
import jp.co.valvilio.ichiba.framework.api.bff.notifier.open.NotifierOpenParam
import jp.co.valvilio.ichiba.framework.api.bff.notifier.open.NotifierOpenResponse

interface NotifierRepository {

    suspend fun sendNotifierOpen(
        param: NotifierOpenParam
    ): NotifierOpenResponse

    suspend fun sendNotifierClick(
        param: NotifierClickParam
    ): NotifierClickResponse

    /**
     * Both fetch variants take no parameter and may return null, while the open and click calls
     * always return a non-null response.
     */
    suspend fun getNotifier(): NotifierGetResponse?

    suspend fun getNotifierGuest(): NotifierGetResponse?
}
