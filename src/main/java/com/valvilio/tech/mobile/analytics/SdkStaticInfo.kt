/*
 * Holds the SDK info JSON, the app info and the package name captured from a context, with value
 * equality over all three strings.
 */
package com.valvilio.tech.mobile.analytics

import android.content.Context

class SdkStaticInfo(val sdkInfo: String, val appInfo: String, val packageName: String) {
    companion object {
        /**
         * Both info strings come from StaticInfoUtil at the moment of the call.
         */
        fun create(context: Context): SdkStaticInfo {
            return SdkStaticInfo(
                StaticInfoUtil.getSdkInfoJsonString(context),
                StaticInfoUtil.getAppInfo(),
                context.packageName
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SdkStaticInfo) return false

        if (sdkInfo != other.sdkInfo) return false
        if (appInfo != other.appInfo) return false
        if (packageName != other.packageName) return false

        return true
    }

    /**
     * Combines the three field hashes with the multiplier 31 over the same fields equals compares,
     * so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = sdkInfo.hashCode()
        result = 31 * result + appInfo.hashCode()
        result = 31 * result + packageName.hashCode()
        return result
    }

    override fun toString(): String {
        return "SdkStaticInfo(sdkInfo=$sdkInfo, appInfo=$appInfo, packageName=$packageName)"
    }
}
