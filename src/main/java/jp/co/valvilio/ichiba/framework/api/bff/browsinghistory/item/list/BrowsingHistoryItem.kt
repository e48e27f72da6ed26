package jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.BrowsingHistoryItemType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.Availability
import jp.co.valvilio.ichiba.framework.api.common.model.Postage
import kotlinx.parcelize.Parcelize

/**
 * One viewed item of the browsing history list. Every field is nullable, so a missing key leaves it
 * null.
 */
@Parcelize
data class BrowsingHistoryItem(
    @SerializedName("itemId")
    val itemId: Int? = null,
    @SerializedName("itemName")
    val itemName: String? = null,
    @SerializedName("itemPrice")
    val itemPrice: Int? = null,
    @SerializedName("hasPriceRange")
    val hasPriceRange: Boolean? = null,
    @SerializedName("itemUrl")
    val itemUrl: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("imageUrl128")
    val imageUrl128: String? = null,
    @SerializedName("imageUrl64")
    val imageUrl64: String? = null,
    @SerializedName("reviewAverage")
    val reviewAverage: String? = null,
    @SerializedName("reviewCount")
    val reviewCount: Int? = null,
    @SerializedName("genreId")
    val genreId: Int? = null,
    @SerializedName("genreIdList")
    val genreIdList: String? = null,
    @SerializedName("tags")
    val tags: Tags? = null,
    @SerializedName("shopId")
    val shopId: Int? = null,
    @SerializedName("shopName")
    val shopName: String? = null,
    @SerializedName("shopUrl")
    val shopUrl: String? = null,
    @SerializedName("itemStatus")
    private val _itemStatus: Int? = null,
    @SerializedName("postageFlg")
    private val _postageFlg: Int? = null,
    @SerializedName("shop39")
    private val shop39: Int? = null,
    @SerializedName("itemType")
    private val _itemType: Int? = null
) : Parcelable {

    /**
     * The kind of item the history entry is; null for a missing or unknown code.
     */
    val itemType: BrowsingHistoryItemType?
        get() = BrowsingHistoryItemType.parse(_itemType)

    val itemStatus: Availability
        get() = Availability.parse(_itemStatus)

    /**
     * 0 is postage included and 1 excluded; null or any other value is Unknown.
     */
    val postage: Postage
        get() = when (_postageFlg) {
            0 -> Postage.Included
            1 -> Postage.Excluded
            else -> Postage.Unknown
        }

    /**
     * Only an exact 1 counts.
     */
    fun is39Shop(): Boolean = shop39 == 1

    /**
     * Any status but Available or UnKnown counts as sold out.
     */
    fun isSoldOut(): Boolean = itemStatus != Availability.Available && itemStatus != Availability.UnKnown
}
