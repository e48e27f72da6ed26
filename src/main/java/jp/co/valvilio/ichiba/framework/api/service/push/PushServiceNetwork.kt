/*
 * Implements PushService by reaching two backends and running each call inside inIO. Push settings
 * come from a web endpoint. Deny types, device registration and unregistration go through
 * PushManager.instance(), whose success and error listeners are turned into suspending results
 * with suspendCoroutine. The constructor selects the APIC API type on PushManager, so that setting
 * is in place before any of these methods run. A successful registration also hands the new device
 * ID to brazeManager.
 */
package jp.co.valvilio.ichiba.framework.api.service.push

import com.valvilio.tech.mobile.push.PushManager

import jp.co.valvilio.ichiba.framework.api.apic.push.PushDenyTypeGetParam
import jp.co.valvilio.ichiba.framework.api.apic.push.PushDenyTypeSetParam
import jp.co.valvilio.ichiba.framework.api.apic.push.PushRegisterParam
import jp.co.valvilio.ichiba.framework.api.apic.push.PushUnregisterParam
import jp.co.valvilio.ichiba.framework.api.scope.RequiredScope
import jp.co.valvilio.ichiba.framework.api.www.WebApi
import jp.co.valvilio.ichiba.framework.api.www.push.settings.PushTypeParam
import jp.co.valvilio.ichiba.framework.api.www.push.settings.PushTypeResponse
import jp.co.valvilio.ichiba.framework.braze.BrazeManager
import jp.co.valvilio.ichiba.framework.sdk.pnp.PushDenyTypeResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@RequiredScope(
    scope = [
        "pnp_android_register",
        "pnp_android_unregister",
        "pnp_android_denytype_check",
        "pnp_android_denytype_update"
    ]
)
class PushServiceNetwork(
    private val webApi: WebApi,
    private val brazeManager: BrazeManager,
) : PushService {

    init {
        // Done in init so the API type is chosen once per instance, ahead of every PushManager
        // call made by the methods below.
        PushManager.instance().enableAPI(PushManager.PushManagerAPIType.PushManagerAPITypeAPIC)
    }

    override suspend fun getPushSettings(
        tag: String,
        ttl: Long,
        param: PushTypeParam
    ): PushTypeResponse = inIO {
        // tag, ttl and param are not used, because the request takes no arguments. The result is
        // the response body of the logged call.
        webApi.getPushTypeSettings().executeWithLog().bodyElseException()
    }

    override suspend fun setPushDenyType(param: PushDenyTypeSetParam) = inIO {
        // The coroutine stays suspended until one of the two listeners fires. Each may fire at
        // most once, because resuming the same continuation twice throws IllegalStateException.
        suspendCoroutine<Unit> { cont ->
            PushManager.instance().apply {
                setDenyType(
                    token = param.accessToken,
                    pushFilter = param.pushTypes,
                    listener = { cont.resume(Unit) },
                    errorListener = { cont.resumeWithException(it) }
                )
            }

        }
    }

    override suspend fun getPushDenyType(
        tag: String,
        ttl: Long,
        param: PushDenyTypeGetParam
    ): PushDenyTypeResponse {
        return inIO {
            suspendCoroutine<PushDenyTypeResponse> { cont ->
                PushManager.instance().apply {
                    getDenyType(
                        token = param.accessToken,
                        listener = { cont.resume(PushDenyTypeResponse(it.orEmpty())) },
                        errorListener = { cont.resumeWithException(it) }
                    )

                }

            }
        }
    }

    override suspend fun isDeviceRegistered(): Boolean {
        // No listener is involved here: the synchronous answer is simply moved onto the IO
        // context.
        return inIO { PushManager.instance().isDeviceRegistered() }
    }

    override suspend fun register(param: PushRegisterParam): String {
        return inIO {
            // Both branches share onSuccess and onFail. Because of that, the Braze registration
            // always runs before the continuation resumes with the device ID.
            suspendCoroutine { continuation ->
                val onSuccess: (value: String) -> Unit = { deviceId: String ->
                    Logger.d("Register $deviceId to braze")
                    brazeManager.registerDevice(deviceId)
                    continuation.resume(deviceId)
                }
                // The error is printed and then rethrown to the caller through the continuation,
                // so the failure still reaches the suspending caller.
                val onFail: (value: Throwable) -> Unit = { throwable: Throwable ->
                    throwable.printStackTrace();
                    continuation.resumeWithException(throwable)
                }
                // Guests are registered with their deviceId as userId and with null options.
                // Signed-in users are registered with the access token alone.
                if (param.isLogin.not()) { // mobile guest user
                    PushManager.instance().register(
                        token = param.accessToken,
                        userId = param.deviceId,
                        options = null,
                        listener = onSuccess,
                        errorListener = onFail
                    ).get()
                } else { // mobile sign-in user
                    PushManager.instance().register(
                        token = param.accessToken,
                        listener = onSuccess,
                        errorListener = onFail
                    ).get()
                }
            }
        }
    }

    override suspend fun unregister(param: PushUnregisterParam) {
        inIO {
            // Unregistration reads param.token, whereas the other PushManager calls read an
            // accessToken field.
            suspendCoroutine<Unit> { cont ->
                PushManager.instance().unregister(
                    token = param.token,
                    listener = { cont.resume(Unit) },
                    errorListener = { cont.resumeWithException(it) }
                ).get()
            }
        }
    }
}
