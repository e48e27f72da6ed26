/*
 * Holds one bookmarked item as read from a JSON response through Gson's SerializedName mapping,
 * and is Parcelable so it can be passed between Android components. Nearly every field is nullable
 * and defaults to null, so code reading it must expect missing values. Its one method turns the
 * price, tax, genre, sale type and point-rate fields into a BenefitsCalculationItemDataParam,
 * choosing either the regular or the deal point window. Coupons are the only mutable field, so
 * they can be replaced after the object is built while the rest stays fixed.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationItemDataParam
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationPurchaseType
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.common.CouponsItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.point.PointRate
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter
import kotlinx.parcelize.Parcelize

/**
 * The JSON key 39shopFlag is bound to is39Shop because a Kotlin identifier cannot begin with a
 * digit. hasPriceRange is the only field whose default is false rather than null. Parcelize
 * generates the parcel code from the primary-constructor properties, so a field added there is
 * carried through parcels as well.
 */
@Parcelize
data class ItemBookmark(
    @SerializedName("genreId")
    val genreId: Int? = null,
    @SerializedName("itemMemo")
    val itemMemo: String? = null,
    @SerializedName("itemType")
    val itemType: Int? = null,
    @SerializedName("originalPrice")
    val originalPrice: Int? = null,
    @SerializedName("itemPointStartTime")
    val itemPointStartTime: String? = null,
    @SerializedName("inventoryNameVer")
    val inventoryNameVer: String? = null,
    @SerializedName("shopName")
    val shopName: String? = null,
    @SerializedName("freeShippingFlag")
    val freeShippingFlag: Boolean? = null,
    @SerializedName("restockNotifyFlag")
    val restockNotifyFlag: Boolean? = null,
    @SerializedName("listId")
    val listId: Int? = null,
    @SerializedName("shopMngId")
    val shopMngId: String? = null,
    @SerializedName("productPageUrl")
    val productPageUrl: String? = null,
    @SerializedName("itemName")
    val itemName: String? = null,
    @SerializedName("itemPointRate")
    val itemPointRate: Int? = null,
    @SerializedName("reviewCount")
    val reviewCount: Int? = null,
    @SerializedName("reviewUrl")
    val reviewUrl: String? = null,
    @SerializedName("coupons")
    var coupons: List<CouponsItem>? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("ncpPoints")
    val ncpPoints: NcpPoints? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("shopId")
    val shopId: Int? = null,
    @SerializedName("inventoryAxisHor")
    val inventoryAxisHor: String? = null,
    @SerializedName("inventoryNameHor")
    val inventoryNameHor: String? = null,
    @SerializedName("enableFlag")
    val enableFlag: Boolean? = null,
    @SerializedName("latestPrice")
    val latestPrice: Int? = null,
    @SerializedName("hasPriceRange")
    val hasPriceRange: Boolean? = false,
    @SerializedName("inStockFlag")
    val inStockFlag: Boolean? = null,
    @SerializedName("cartUrl")
    val cartUrl: String? = null,
    @SerializedName("registerTime")
    val registerTime: String? = null,
    @SerializedName("inventoryFlag")
    val inventoryFlag: Int? = null,
    @SerializedName("updateTime")
    val updateTime: String? = null,
    @SerializedName("shopUrl")
    val shopUrl: String? = null,
    @SerializedName("itemId")
    val itemId: Long? = null,
    @SerializedName("inventoryAxisVer")
    val inventoryAxisVer: String? = null,
    @SerializedName("taxIncludedFlag")
    val taxIncludedFlag: Boolean? = null,
    @SerializedName("reviewAvg")
    val reviewAvg: Float? = null,
    @SerializedName("inventoryId")
    val inventoryId: Int? = null,
    @SerializedName("itemPointEndTime")
    val itemPointEndTime: String? = null,
    @SerializedName("itemUrl")
    val itemUrl: String? = null,
    @SerializedName("asurakuFlag")
    val asurakuFlag: Boolean? = null,
    @SerializedName("39shopFlag")
    val is39Shop: Boolean? = null,
    @SerializedName("taxRate")
    val taxRate: Float? = null,
    @SerializedName("sellType")
    val sellType: String? = null,
    @SerializedName("itemPointRateRaw")
    val itemPointRateRaw: Int? = null,
    @SerializedName("dealPointRateBase")
    val dealPointRateBase: Int? = null,
    @SerializedName("dealStartTime")
    val dealStartTime: String? = null,
    @SerializedName("dealEndTime")
    val dealEndTime: String? = null,
    @SerializedName("httEligible")
    val httEligible: Boolean? = null,
    @SerializedName("httMsgFlag")
    val httMsgFlag: Boolean? = null,
    @SerializedName("httStandardEligible")
    val httStandardEligible: Boolean? = null,
    @SerializedName("prefixText")
    val prefixText: String? = null
) : Parcelable {
    // Builds the parameter without rejecting nulls: nullable fields pass through as they are,
    // except the price and genre, which are turned into text. The point-rate map always holds
    // exactly one entry, keyed either "normal" or "event".
    fun createBenefitsCalculationItemDataParam(): BenefitsCalculationItemDataParam {
        // Calling toString on a nullable Int gives the text "null" when latestPrice is missing,
        // and that text is what goes on as the price; a price of 1980 becomes "1980".
        val itemPriceString = latestPrice.toString()
        // The purchase type is derived from sellType, and sellType itself is also passed on
        // unchanged as a separate argument.
        val purchaseType = BenefitsCalculationPurchaseType.from(sellType)
        return BenefitsCalculationItemDataParam(
            itemPriceString,
            taxIncludedFlag,
            taxRate,
            genreId.toString(),
            sellType,
            httEligible,
            purchaseType,
            hashMapOf(
                // A deal point rate takes the place of the item's regular point rate
                if (dealPointRateBase == null) {
                    "normal" to PointRate.Rate(
                        itemPointRateRaw?.toDouble(),
                        DateTimeFormatter(
                            itemPointStartTime ?: "1970-01-01 09:00:00",
                            DateTimeFormatter.DateType.SIMPLE_DATE_TIME_FORMAT_SEC,
                            DateTimeFormatter.DateType.BFF_TIME_ISO_8601_SEC
                        ).format(),
                        DateTimeFormatter(
                            itemPointEndTime ?: "1970-01-01 09:00:00",
                            DateTimeFormatter.DateType.SIMPLE_DATE_TIME_FORMAT_SEC,
                            DateTimeFormatter.DateType.BFF_TIME_ISO_8601_SEC
                        ).format()
                    )
                } else {
                    "event" to PointRate.Rate(
                        dealPointRateBase.toDouble(),
                        DateTimeFormatter(
                            dealStartTime ?: "1970-01-01 09:00:00",
                            DateTimeFormatter.DateType.SIMPLE_DATE_TIME_FORMAT_SEC,
                            DateTimeFormatter.DateType.BFF_TIME_ISO_8601_SEC
                        ).format(),
                        DateTimeFormatter(
                            dealEndTime ?: "1970-01-01 09:00:00",
                            DateTimeFormatter.DateType.SIMPLE_DATE_TIME_FORMAT_SEC,
                            DateTimeFormatter.DateType.BFF_TIME_ISO_8601_SEC
                        ).format()
                    )
                }
            )
        )
    }
}
