/*
 * Maps the integer device code used by the API to a parcelable sealed set of device kinds through
 * the companion parse function.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class BookmarkDeviceType(val apiValue: Int) : Parcelable {

    @Parcelize
    object Unknown : BookmarkDeviceType(0)

    @Parcelize
    object PC : BookmarkDeviceType(1)

    @Parcelize
    object FeaturePhone : BookmarkDeviceType(2)

    @Parcelize
    object MobileNativeApp : BookmarkDeviceType(3)

    @Parcelize
    object DesktopApp : BookmarkDeviceType(4)

    @Parcelize
    object IncorporateService : BookmarkDeviceType(5)

    @Parcelize
    object SmartPhone : BookmarkDeviceType(6)

    companion object {
        /**
         * Any code outside 0 to 6, for example 7 or -1, falls back to Unknown, so parse never
         * fails; Unknown is also the match for 0.
         */
        fun parse(value: Int): BookmarkDeviceType {
            return when (value) {
                Unknown.apiValue -> Unknown
                PC.apiValue -> PC
                FeaturePhone.apiValue -> FeaturePhone
                MobileNativeApp.apiValue -> MobileNativeApp
                DesktopApp.apiValue -> DesktopApp
                IncorporateService.apiValue -> IncorporateService
                SmartPhone.apiValue -> SmartPhone
                else -> Unknown
            }
        }
    }
}
