/*
 * Holds one product's Adjust tracking data as a Parcelable value; create builds one while filling
 * every omitted argument with an empty string or zero, so AdjustTrackingParam's default item is a
 * blank product and callers name only the fields they know.
 */
package jp.co.valvilio.ichiba.framework.adjust

import android.os.Parcelable

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * The Adjust product param.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class AdjustTrackingProduct(
    val itemCode: String,
    val price: Long,
    val tax: Long,
    val unit: Int,
    val shopCode: String,
    val shopId: Int,
    val genreId: Int,
    val variantId: String
) : Parcelable {

    companion object {
        /**
         * Unset markers: empty text for codes, and zero for unit and the ids; price and tax
         * default to a plain 0 instead.
         */
        private const val UNDEFINED_CODE = ""
        private const val UNDEFINED = 0

        fun create(
            itemCode: String = UNDEFINED_CODE,
            price: Long = 0,
            tax: Long = 0,
            unit: Int = UNDEFINED,
            shopCode: String = UNDEFINED_CODE,
            shopId: Int = UNDEFINED,
            genreId: Int = UNDEFINED,
            variantId: String = UNDEFINED_CODE
        ): AdjustTrackingProduct = AdjustTrackingProduct(
            itemCode = itemCode,
            price = price,
            tax = tax,
            unit = unit,
            shopCode = shopCode,
            shopId = shopId,
            genreId = genreId,
            variantId = variantId
        )
    }
}
