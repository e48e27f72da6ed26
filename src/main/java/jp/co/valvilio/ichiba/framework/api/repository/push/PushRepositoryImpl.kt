/*
 * Sends push-notification requests to the network service on the IO dispatcher: reading and
 * setting the deny type, reading push-type settings, checking device registration, and registering
 * or unregistering. Every call except isDeviceRegistered goes through one helper built over the
 * network source. Each of those calls uses the Network cache strategy with an empty cache action,
 * so no result is kept here. Where a non-null result is required, the helper's result is asserted
 * with !!, so a null throws a NullPointerException.
 */
package jp.co.valvilio.ichiba.framework.api.repository.push

import jp.co.valvilio.ichiba.framework.api.apic.push.PushDenyTypeGetParam
import jp.co.valvilio.ichiba.framework.api.apic.push.PushDenyTypeSetParam
import jp.co.valvilio.ichiba.framework.api.apic.push.PushRegisterParam
import jp.co.valvilio.ichiba.framework.api.apic.push.PushUnregisterParam
import jp.co.valvilio.ichiba.framework.api.common.ApiConst
import jp.co.valvilio.ichiba.framework.api.service.push.PushServiceNetwork
import jp.co.valvilio.ichiba.framework.api.www.push.settings.PushTypeParam
import jp.co.valvilio.ichiba.framework.api.www.push.settings.PushTypeResponse
import jp.co.valvilio.ichiba.framework.sdk.pnp.PushDenyTypeResponse
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.coroutine.inIO

class PushRepositoryImpl(
    private val networkService: PushServiceNetwork
) : PushRepository {

    /**
     * Registers only the Network data source, backed by networkService; the retrievalAction
     * lambdas below call methods on it.
     */
    private val pushServiceHelper = repositoryHelperOf(
        DataSource.Network to networkService
    )

    override suspend fun getDenyType(param: PushDenyTypeGetParam): PushDenyTypeResponse =
        inIO {
            // Passes the shared TAG and the deny-type TTL constant from ApiConst along with the
            // caller's param.
            pushServiceHelper.execute(
                cacheStrategy = CacheStrategy.Network,
                retrievalAction = { network ->
                    network.getPushDenyType(
                        TAG,
                        ApiConst.pushDenyTypeTTL,
                        param
                    )
                },
                cacheAction = { _, _ -> }
            )!!
        }

    override suspend fun getPushType(param: PushTypeParam): PushTypeResponse =
        inIO {
            // Same pattern as getDenyType, but uses the push-settings TTL constant and
            // getPushSettings.
            pushServiceHelper.execute(
                cacheStrategy = CacheStrategy.Network,
                retrievalAction = { network ->
                    network.getPushSettings(
                        TAG,
                        ApiConst.pushSettingsTTL,
                        param
                    )
                },
                cacheAction = { _, _ -> }
            )!!
        }

    /**
     * Bypasses the helper and calls the service directly.
     */
    override suspend fun isDeviceRegistered(): Boolean = inIO {
        networkService.isDeviceRegistered()
    }

    /**
     * The !! makes a null registration result throw instead of returning a null String.
     */
    override suspend fun register(param: PushRegisterParam): String = inIO {
        pushServiceHelper.execute(
            cacheStrategy = CacheStrategy.Network,
            retrievalAction = { network -> network.register(param = param) },

            cacheAction = { _, _ -> }
        )!!
    }

    /**
     * The helper's result is neither asserted nor returned, so a null result is ignored and the
     * function returns Unit.
     */
    override suspend fun setDenyType(param: PushDenyTypeSetParam) {
        return inIO {
            pushServiceHelper.execute(
                cacheStrategy = CacheStrategy.Network,
                retrievalAction = { network ->
                    network.setPushDenyType(
                        param = param
                    )
                },
                cacheAction = { _, _ -> }
            )
        }
    }

    /**
     * No return type is declared, so it is inferred from the asserted helper result.
     */
    override suspend fun unregister(param: PushUnregisterParam) = inIO {
        pushServiceHelper.execute(
            cacheStrategy = CacheStrategy.Network,
            retrievalAction = { network ->
                network.unregister(param = param)
            },
            cacheAction = { _, _ -> }
        )!!
    }

    companion object {
        /**
         * Passed as the first argument of the getPushDenyType and getPushSettings calls.
         */
        private const val TAG = "PushRepository"
    }
}
