package jp.co.valvilio.ichiba.bff.bookmark.shop.add

import android.os.Parcelable
import jp.co.valvilio.ichiba.bff.bookmark.BookmarkDeviceType
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookmarkShopAddParam(
    /** svid for app */
    val svid: Int = 2101,
    /** Available devices for bookmark API */
    val deviceType: BookmarkDeviceType = BookmarkDeviceType.MobileNativeApp,
    /** id of shop to add to bookmark */
    val shopId: Long,
    /** shopName (mainly, for confirmation purpose) */
    val shopName: String? = null,
    /** shopCode (mainly, for confirmation purpose) */
    val shopCode: String? = null,
    /** portal version for BFF backend */
    val bffVersion: String = BFF_VER,
) : Parcelable {
    /**
     * Builder for effective bookmark param objects.
     */
    class Builder {
        /**
         * These defaults repeat the constructor defaults, so a Builder with only shopId set builds
         * the same param as a direct constructor call.
         */
        private var svid: Int = 2101
        private var deviceType: BookmarkDeviceType = BookmarkDeviceType.MobileNativeApp
        /**
         * Stays 0 if shopId() is never called; build() does not reject it.
         */
        private var shopId: Long = 0
        private var shopName: String? = null
        private var shopCode: String? = null

        /**
         * Device type param
         */
        fun deviceType(deviceType: BookmarkDeviceType) = apply { this.deviceType = deviceType }

        /**
         * Shop code param
         */
        fun shopCode(shopCode: String?) = apply { this.shopCode = shopCode }

        /**
         * Shop id param
         */
        fun shopId(shopId: Long) = apply { this.shopId = shopId }

        /**
         * Shop name param
         */
        fun shopName(shopName: String?) = apply { this.shopName = shopName }

        /**
         * svid param
         */
        fun svid(svid: Int) = apply { this.svid = svid }

        /**
         * @return the param for the request
         */
        fun build() = BookmarkShopAddParam(
            svid = svid,
            deviceType = deviceType,
            shopId = shopId,
            shopName = shopName,
            shopCode = shopCode,
        )
    }

    companion object {
        /**
         * build() passes no bffVersion, so every param from the Builder carries this value.
         */
        const val BFF_VER = "v1"
    }
}
