/*
 * Wraps a tracking network service so that callers get page ids, device identifiers, GUIDs and a
 * cookie, and can send tracking events. Every method goes through one repository helper that knows
 * only the network source and is always called with CacheStrategy.Network and an empty second
 * lambda. Each call runs inside inIO and runCatching, so exceptions become a failed Result rather
 * than reaching the caller.
 */
package jp.co.valvilio.ichiba.framework.api.repository.tracking

import jp.co.valvilio.ichiba.framework.api.service.tracking.TrackingServiceNetwork
import jp.co.valvilio.ichiba.framework.cookie.Cookie
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.logger.Logger

class TrackingRepositoryImpl(
    networkService: TrackingServiceNetwork
) : TrackingRepository {

    /**
     * This one helper is shared by all five methods; it holds no other state that this class
     * reads.
     */
    private val trackingServiceHelper = repositoryHelperOf(DataSource.Network to networkService)

    override suspend fun generatePageId(): Result<String> = inIO {
        // The !! turns a null helper result into a NullPointerException, which runCatching reports
        // as a failed Result, just like a network error.
        runCatching {
            trackingServiceHelper.execute(
                CacheStrategy.Network,
                { it.generatePageId() },
                { _, _ -> }
            )!!
        }
    }

    override suspend fun getDeviceIdentifier(): Result<String> = inIO {
        runCatching {
            trackingServiceHelper.execute(
                CacheStrategy.Network,
                { it.getDeviceIdentifier() },
                { _, _ -> }
            )!!
        }
    }

    override suspend fun getGuid(): Result<String> = inIO {
        runCatching {
            trackingServiceHelper.execute(
                CacheStrategy.Network,
                { it.getGuid() },
                { _, _ -> }
            )!!
        }
    }

    override suspend fun getRpCookie(): Result<Cookie> = inIO {
        runCatching {
            trackingServiceHelper.execute(
                CacheStrategy.Network,
                { it.getRpCookie() },
                { _, _ -> }
            )!!
        }
    }

    /**
     * Unlike the getters this returns Unit: the Result from runCatching is discarded, so a failed
     * or null send is silently dropped.
     */
    override suspend fun sendTrackingCatching(param: TrackingParam) {
        inIO {
            kotlin.runCatching {
                // Logging happens before the request, so the param is logged even when the send
                // later fails.
                Logger.d("TrackingRepository: $param")
                trackingServiceHelper.execute(
                    CacheStrategy.Network,
                    { it.sendTracking(param) },
                    { _, _ -> }
                )!!
            }
        }
    }
}
