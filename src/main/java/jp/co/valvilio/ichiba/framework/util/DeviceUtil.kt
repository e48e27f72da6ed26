/*
 * Device identification helpers. The ID comes from DeviceInformation and falls back to AndroidUtil
 * when that returns null.
 */
package jp.co.valvilio.ichiba.framework.util

import android.content.Context

import jp.co.valvilio.lib.util.AndroidUtil
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation

object DeviceUtil {

    fun getDeviceId(context: Context): String {
        return DeviceInformation(context).getDeviceId() ?: AndroidUtil.getDeviceId(context)
    }

    val deviceCkp: String?
        get() = DeviceInformation.getCkp()
}
