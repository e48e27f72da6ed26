/*
 * Fetches notifications and reports clicks and opens through a network-only repository helper,
 * running each call inside inIO. The two fetch methods also copy the response's lastId and
 * lastOpenId into companion fields, so every instance shares the latest values; the click and open
 * senders record nothing. Each method applies !! to the helper's result, so a null result throws
 * NullPointerException.
 */
package jp.co.valvilio.ichiba.framework.api.repository.notifier

import jp.co.valvilio.ichiba.framework.api.bff.notifier.click.NotifierClickParam
import jp.co.valvilio.ichiba.framework.api.bff.notifier.click.NotifierClickResponse
import jp.co.valvilio.ichiba.framework.api.bff.notifier.get.NotifierGetResponse
import jp.co.valvilio.ichiba.framework.api.bff.notifier.open.NotifierOpenParam
import jp.co.valvilio.ichiba.framework.api.bff.notifier.open.NotifierOpenResponse
import jp.co.valvilio.ichiba.framework.api.service.notifier.NotifierServiceNetwork
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.coroutine.inIO

class NotifierRepositoryImpl(networkService: NotifierServiceNetwork) : NotifierRepository {
    companion object {
        /**
         * Shared by all instances and written only by the two fetch methods; both stay 0 until a
         * response carries a value.
         */
        var lastId = 0L
        var lastOpenId = 0L
    }
    /**
     * Only the network source is registered, which matches the CacheStrategy.Network used by every
     * call below.
     */
    private val notifierServiceHelper =
        repositoryHelperOf<NotifierServiceNetwork>(DataSource.Network to networkService)

    override suspend fun getNotifier(): NotifierGetResponse = inIO {
        notifierServiceHelper.execute(
            CacheStrategy.Network,
            { service -> service.getNotifier() },
            { _, response ->
                response?.body?.notificationInfo?.data?.lastId?.let {
                    // Converted with toLong; a missing field leaves the previous value unchanged.
                    lastId = it.toLong()
                }
                // Checked separately from lastId, so a response may update one field without the
                // other.
                response?.body?.notificationInfo?.data?.lastOpenId?.let {
                    lastOpenId = it.toLong()
                }
            }
        )!!
    }

    /**
     * Uses the same bookkeeping as getNotifier, so guest and member fetches overwrite the same
     * shared ids.
     */
    override suspend fun getNotifierGuest(): NotifierGetResponse = inIO {
        notifierServiceHelper.execute(
            CacheStrategy.Network,
            { service -> service.getNotifierGuest() },
            { _, response ->
                response?.body?.notificationInfo?.data?.lastId?.let {
                    lastId = it.toLong()
                }
                response?.body?.notificationInfo?.data?.lastOpenId?.let {
                    lastOpenId = it.toLong()
                }
            }
        )!!
    }

    /**
     * The empty callback keeps the click response out of the shared ids.
     */
    override suspend fun sendNotifierClick(param: NotifierClickParam): NotifierClickResponse = inIO {
        notifierServiceHelper.execute(
            CacheStrategy.Network,
            { service -> service.sendNotifierClick(param) },
            { _, _ -> }
        )!!
    }

    override suspend fun sendNotifierOpen(param: NotifierOpenParam): NotifierOpenResponse = inIO {
        notifierServiceHelper.execute(
            CacheStrategy.Network,
            { service -> service.sendNotifierOpen(param) },
            { _, _ -> }
        )!!
    }
}
