/*
 * Stores the device user agent in Env.data, then calls Env.checkDeviceType, in that order.
 */
package com.valvilio.android.ads.core.util

import android.content.Context

class UserAgentLoader(val context: Context) : () -> Any? {
    override operator fun invoke() {
        Env.data.userAgent = DeviceUtil.getUserAgent(context)
        Env.checkDeviceType()
    }
}
