/*
 * Defines the notifier network contract as pairs of overloads, each operation existing once for
 * the RAE API and once for the BFF API. The overloads are told apart by parameter types from
 * different packages, and the BFF types are imported under Bff aliases. All methods are suspend
 * functions, so they must be called from a coroutine. The RAE variants are deprecated, so calling
 * them produces compiler warnings.
 */
package jp.co.valvilio.ichiba.framework.api.service.notifier

import jp.co.valvilio.ichiba.framework.api.bff.notifier.click.NotifierClickParam as BffNotifierClickParam
import jp.co.valvilio.ichiba.framework.api.bff.notifier.click.NotifierClickResponse as BffNotifierClickResponse
import jp.co.valvilio.ichiba.framework.api.bff.notifier.get.NotifierGetResponse as BffNotifierGetResponse
import jp.co.valvilio.ichiba.framework.api.bff.notifier.open.NotifierOpenParam as BffNotifierOpenParam
import jp.co.valvilio.ichiba.framework.api.bff.notifier.open.NotifierOpenResponse as BffNotifierOpenResponse
import jp.co.valvilio.ichiba.framework.api.rae.notifier.click.NotifierClickParam
import jp.co.valvilio.ichiba.framework.api.rae.notifier.click.NotifierClickResponse
import jp.co.valvilio.ichiba.framework.api.rae.notifier.get.NotifierGetParam
import jp.co.valvilio.ichiba.framework.api.rae.notifier.get.NotifierGetResponse
import jp.co.valvilio.ichiba.framework.api.rae.notifier.open.NotifierOpenParam
import jp.co.valvilio.ichiba.framework.api.rae.notifier.open.NotifierOpenResponse

interface NotifierService {

    /**
     * Overload resolution picks this RAE version when tag, ttl and a RAE NotifierGetParam are
     * supplied, while a call with no arguments goes to the BFF version.
     */
    @Deprecated("This should be removed when we do not use this RAE API any more")
    suspend fun getNotifier(
        tag: String,
        ttl: Long,
        param: NotifierGetParam
    ): NotifierGetResponse

    suspend fun getNotifier(): BffNotifierGetResponse

    @Deprecated("This should be removed when we do not use this RAE API any more")
    suspend fun getNotifierGuest(
        tag: String,
        ttl: Long,
        param: NotifierGetParam
    ): NotifierGetResponse

    suspend fun getNotifierGuest(): BffNotifierGetResponse

    /**
     * Both click overloads take one argument, so that argument's type alone selects the backend.
     */
    suspend fun sendNotifierClick(param: BffNotifierClickParam): BffNotifierClickResponse

    @Deprecated("This should be removed when we do not use this RAE API any more")
    suspend fun sendNotifierClick(param: NotifierClickParam): NotifierClickResponse

    suspend fun sendNotifierOpen(param: BffNotifierOpenParam): BffNotifierOpenResponse

    @Deprecated("This should be removed when we do not use this RAE API any more")
    suspend fun sendNotifierOpen(param: NotifierOpenParam): NotifierOpenResponse
}
