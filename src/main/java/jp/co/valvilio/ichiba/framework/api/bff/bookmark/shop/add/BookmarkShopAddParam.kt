/*
 * Holds the inputs for a shop bookmark add request. It can be set directly through the constructor
 * or built step by step with the nested Builder, and it can be passed between Android components
 * as a Parcelable. BookmarkShopAddRequest reads these fields to fill its parameter map.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.add

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.BookmarkDeviceType
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Parameters that will be used to construct the shop bookmark add feature request.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BookmarkShopAddParam(
    val svid: Int = 2101,
    val deviceType: BookmarkDeviceType = BookmarkDeviceType.MobileNativeApp,
    val shopId: Long,
    val shopName: String? = null,
    val shopCode: String? = null,
    val bffVersion: String = BFF_VER
) : Parcelable {

    companion object {
        /**
         * Default for bffVersion. The Builder has no setter for it, so every built instance
         * carries this value.
         */
        const val BFF_VER: String = "v1"
    }

    class Builder() {
        private var svid: Int = 2101
        private var deviceType: BookmarkDeviceType = BookmarkDeviceType.MobileNativeApp
        /**
         * Stays 0 if shopId() is never called, because build() passes it through without a check.
         */
        private var shopId: Long = 0
        private var shopName: String? = null
        private var shopCode: String? = null

        fun svid(svid: Int) = apply { this.svid = svid }
        fun shopId(shopId: Long) = apply { this.shopId = shopId }
        fun shopName(shopName: String?) = apply { this.shopName = shopName }
        fun shopCode(shopCode: String?) = apply { this.shopCode = shopCode }
        fun deviceType(deviceType: BookmarkDeviceType) =
            apply { this.deviceType = deviceType }

        /**
         * Forwards five fields, which leaves bffVersion at its BFF_VER default.
         */
        fun build(): BookmarkShopAddParam {
            return BookmarkShopAddParam(
                shopId = shopId,
                shopName = shopName,
                shopCode = shopCode,
                svid = svid,
                deviceType = deviceType
            )
        }
    }
}
