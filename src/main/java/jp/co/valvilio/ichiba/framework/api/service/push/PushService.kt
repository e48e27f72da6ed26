/*
 * Declares the suspend operations for push notifications: registering and unregistering a device,
 * setting and reading deny types, reading push settings and checking whether the device is
 * registered. Only register returns a String. Both read methods take a tag and a ttl besides their
 * param, and only getPushSettings may return null.
 */
package jp.co.valvilio.ichiba.framework.api.service.push

import jp.co.valvilio.ichiba.framework.api.apic.push.PushDenyTypeGetParam
import jp.co.valvilio.ichiba.framework.api.apic.push.PushDenyTypeSetParam
import jp.co.valvilio.ichiba.framework.api.apic.push.PushRegisterParam
import jp.co.valvilio.ichiba.framework.api.apic.push.PushUnregisterParam
import jp.co.valvilio.ichiba.framework.api.www.push.settings.PushTypeParam
import jp.co.valvilio.ichiba.framework.api.www.push.settings.PushTypeResponse
import jp.co.valvilio.ichiba.framework.sdk.pnp.PushDenyTypeResponse

interface PushService {
    suspend fun register(param: PushRegisterParam): String
    suspend fun setPushDenyType(param: PushDenyTypeSetParam)
    suspend fun unregister(param: PushUnregisterParam)
    suspend fun getPushSettings(tag: String, ttl: Long, param: PushTypeParam):PushTypeResponse?
    suspend fun getPushDenyType(tag: String, ttl:Long, param: PushDenyTypeGetParam): PushDenyTypeResponse
    suspend fun isDeviceRegistered(): Boolean
}
