/*
 * Declares push notification operations as suspending calls. They check whether the device is
 * registered, register and unregister it, read push type settings, and read and write deny types.
 */
package jp.co.valvilio.ichiba.framework.api.repository.push

import jp.co.valvilio.ichiba.framework.api.apic.push.PushDenyTypeGetParam
import jp.co.valvilio.ichiba.framework.api.apic.push.PushDenyTypeSetParam
import jp.co.valvilio.ichiba.framework.api.apic.push.PushRegisterParam
import jp.co.valvilio.ichiba.framework.api.apic.push.PushUnregisterParam
import jp.co.valvilio.ichiba.framework.api.www.push.settings.PushTypeParam
import jp.co.valvilio.ichiba.framework.api.www.push.settings.PushTypeResponse
import jp.co.valvilio.ichiba.framework.sdk.pnp.PushDenyTypeResponse

interface PushRepository {
    suspend fun isDeviceRegistered(): Boolean
    /**
     * Besides the reads, this is the only operation that returns a value: a non-null string.
     */
    suspend fun register(param: PushRegisterParam): String
    suspend fun unregister(param: PushUnregisterParam)
    suspend fun getPushType(param: PushTypeParam): PushTypeResponse
    suspend fun getDenyType(param: PushDenyTypeGetParam): PushDenyTypeResponse
    suspend fun setDenyType(param: PushDenyTypeSetParam)
}
