/*
 * Models one bookmarked item as read through Gson, whose @SerializedName keys map JSON fields to
 * nullable properties, and lets it be passed between Android components through the Parcelable
 * code generated by @Parcelize. Every property defaults to null, so a key absent from the JSON
 * leaves its property null. The itemPointStartTime and itemPointEndTime strings stay private and
 * are exposed only through the two getters, which both parse with the single dateFormat held in
 * the companion object.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.get

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import jp.co.valvilio.ichiba.bff.bookmark.common.CouponsItem
import kotlinx.parcelize.Parcelize

/**
 * coupons is the only var, so it can be replaced after deserialization; every other property is
 * read-only once the object exists.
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
    private val itemPointStartTime: String? = null,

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
    @Deprecated("itemPointRate is deprecated")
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
    private val itemPointEndTime: String? = null,

    @SerializedName("itemUrl")
    val itemUrl: String? = null,

    @SerializedName("asurakuFlag")
    val asurakuFlag: Boolean? = null,

    @SerializedName("39shopFlag")
    val is39Shop: Boolean? = null,
) : Parcelable {
    // Parses itemPointEndTime with dateFormat; null when blank or unparsable.
    @Deprecated("getItemPointEndTime is deprecated")
    fun getItemPointEndTime(): Calendar? {
        if (itemPointEndTime.isNullOrBlank()) {
            return null
        }
        // dateFormat.parse throws ParseException when the text does not begin with the yyyy-MM-dd
        // HH:mm:ss pattern, and runCatching turns that into a null result. Any text after a
        // matching prefix is ignored.
        return runCatching {
            // The Calendar starts at the current instant in the default time zone and is then
            // overwritten by the parsed date. The string is also read in the default time zone,
            // because dateFormat sets none.
            Calendar.getInstance().apply {
                // The pattern has no millisecond field, so a parsed date already has zero
                // milliseconds. The following set(MILLISECOND, 0) keeps results exact to the
                // second; for example, a value ending in 12:30:45 yields 12:30:45.000.
                dateFormat.parse(itemPointEndTime)?.let { date ->
                    time = date
                }
                set(Calendar.MILLISECOND, 0)
            }
        }.getOrNull()
    }

    // Parses itemPointStartTime with dateFormat; null when blank or unparsable.
    @Deprecated("getItemPointStartTime is deprecated")
    fun getItemPointStartTime(): Calendar? {
        if (itemPointStartTime.isNullOrBlank()) {
            return null
        }
        // Follows the same steps as getItemPointEndTime, applied to itemPointStartTime, so both
        // bounds are parsed and truncated the same way.
        return runCatching {
            Calendar.getInstance().apply {
                dateFormat.parse(itemPointStartTime)?.let { date ->
                    time = date
                }
                set(Calendar.MILLISECOND, 0)
            }
        }.getOrNull()
    }

    companion object {
        @VisibleForTesting
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPAN)
    }
}
