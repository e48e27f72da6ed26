/*
 * Implements the notifier service over two API clients, RAE and BFF. Every method follows the same
 * chain inside inIO: wrap the input in a request object, call createRequest, pass the result to
 * the matching API method, then apply executeWithLog and bodyElseException, whose value becomes
 * the method's return. Return types are inferred from that chain rather than written out. They
 * must therefore stay compatible with the interface declarations, or the overrides stop compiling.
 */
package jp.co.valvilio.ichiba.framework.api.service.notifier

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.bff.notifier.click.NotifierClickParam as BffNotifierClickParam
import jp.co.valvilio.ichiba.framework.api.bff.notifier.click.NotifierClickRequest as BffNotifierClickRequest
import jp.co.valvilio.ichiba.framework.api.bff.notifier.get.NotifierGetRequest as BffNotifierGetRequest
import jp.co.valvilio.ichiba.framework.api.bff.notifier.open.NotifierOpenParam as BffNotifierOpenParam
import jp.co.valvilio.ichiba.framework.api.bff.notifier.open.NotifierOpenRequest as BffNotifierOpenRequest
import jp.co.valvilio.ichiba.framework.api.rae.RaeApi
import jp.co.valvilio.ichiba.framework.api.rae.notifier.click.NotifierClickParam
import jp.co.valvilio.ichiba.framework.api.rae.notifier.click.NotifierClickRequest
import jp.co.valvilio.ichiba.framework.api.rae.notifier.get.NotifierGetParam
import jp.co.valvilio.ichiba.framework.api.rae.notifier.get.NotifierGetRequest
import jp.co.valvilio.ichiba.framework.api.rae.notifier.open.NotifierOpenParam
import jp.co.valvilio.ichiba.framework.api.rae.notifier.open.NotifierOpenRequest
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

class NotifierServiceNetwork(
    private val raeApi: RaeApi,
    private val bffApi: BffApi
) : NotifierService {

    @Deprecated("This should be removed when we do not use this RAE API any more")
    override suspend fun getNotifier(
        tag: String,
        ttl: Long,
        param: NotifierGetParam
    ) = inIO {
        // Builds the request from param and sends it to the RAE get endpoint.
        raeApi.getNotifier(
            NotifierGetRequest(param)
                .createRequest()
        ).executeWithLog().bodyElseException()
    }

    /**
     * The BFF get request is constructed with no arguments, unlike the RAE variant above.
     */
    override suspend fun getNotifier() = inIO {
        bffApi.notifierGet(BffNotifierGetRequest().createRequest()).executeWithLog().bodyElseException()
    }

    @Deprecated("This should be removed when we do not use this RAE API any more")
    override suspend fun getNotifierGuest(
        tag: String,
        ttl: Long,
        param: NotifierGetParam
    ) = inIO {
        // Uses the same chain as the RAE getNotifier but sends through raeApi.getNotifierGuest.
        raeApi.getNotifierGuest(
            NotifierGetRequest(param)
                .createRequest()
        ).executeWithLog().bodyElseException()
    }

    override suspend fun getNotifierGuest() = inIO {
        // This guest counterpart of the BFF get calls notifierGetGuest with the same argument-free
        // request.
        bffApi.notifierGetGuest(BffNotifierGetRequest().createRequest()).executeWithLog().bodyElseException()
    }

    @Deprecated("This should be removed when we do not use this RAE API any more")
    override suspend fun sendNotifierClick(param: NotifierClickParam) =
        inIO {
            // The RAE click endpoint receives the built request under the named argument param,
            // while the BFF counterpart below names it body.
            raeApi.sendNotifierClick(param = NotifierClickRequest(param).createRequest())
                .executeWithLog()
                .bodyElseException()
        }

    override suspend fun sendNotifierClick(param: BffNotifierClickParam) = inIO {
        bffApi.notifierCLick(body = BffNotifierClickRequest(param).createRequest())
            .executeWithLog()
            .bodyElseException()
    }

    @Deprecated("This should be removed when we do not use this RAE API any more")
    override suspend fun sendNotifierOpen(param: NotifierOpenParam) =
        inIO {
            // Mirrors the RAE click call, sending to raeApi.sendNotifierOpen.
            raeApi.sendNotifierOpen(param = NotifierOpenRequest(param).createRequest())
                .executeWithLog()
                .bodyElseException()
        }

    override suspend fun sendNotifierOpen(param: BffNotifierOpenParam) = inIO {
        // Like the BFF click, this open call passes the request as body.
        bffApi.notifierOpen(body = BffNotifierOpenRequest(param).createRequest())
            .executeWithLog()
            .bodyElseException()
    }
}
