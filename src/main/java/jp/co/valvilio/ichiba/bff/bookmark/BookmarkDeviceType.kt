/*
 * Maps integer device codes from an API onto a closed set of parcelable singleton device types,
 * each of which carries the int it is matched against.
 */
package jp.co.valvilio.ichiba.bff.bookmark

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class BookmarkDeviceType(val apiValue: Int) : Parcelable {
    companion object {
        /**
         * Codes outside 0 to 6, such as -1 or 7, fall through to Unknown, so parse never throws;
         * each branch compares against an object's apiValue rather than a literal.
         */
        @JvmStatic
        fun parse(value: Int): BookmarkDeviceType = when (value) {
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
}
