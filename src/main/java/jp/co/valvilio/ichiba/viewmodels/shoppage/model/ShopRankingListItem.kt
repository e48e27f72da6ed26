/*
 * Wraps one shop ranking entry together with a shop name, item code and shop code, exposes it
 * through the IchibaItemWithShopId getters, and carries it between screens as a Parcelable. Most
 * item getters read through to shopRankingItem and fall back to null or zero when it is absent.
 * Tax, credit card, availability and shop URL return fixed values. The Parcel constructor and
 * writeToParcel must keep the same order: the ranking item, then the three strings, then the two
 * boolean values.
 */
package jp.co.valvilio.ichiba.viewmodels.shoppage.model

import android.os.Parcel
import android.os.Parcelable
import jp.co.valvilio.ichiba.api.common.gson.Gsonable
import jp.co.valvilio.ichiba.api.common.item.Availability
import jp.co.valvilio.ichiba.api.common.item.CreditCard
import jp.co.valvilio.ichiba.api.common.item.IchibaItemWithShopId
import jp.co.valvilio.ichiba.api.common.item.Tax
import jp.co.valvilio.ichiba.api.common.type.Postage
import jp.co.valvilio.ichiba.api.itemscreen.shopinfo.ItemScreenShopRankingItem

/**
 * ViewModel for each item in the ItemList of the shop ranking API.
 */
class ShopRankingListItem : IchibaItemWithShopId, Gsonable, Parcelable {
    /**
     * This is nullable because a parcel may hold no ranking item, and every read-through getter
     * then returns its fallback.
     */
    var shopRankingItem: ItemScreenShopRankingItem? = null
    private var shopName: String? = null
    private var itemCode: String? = null
    private var shopCode: String? = null
    private var hasReview = false
    private var hasImage = false

    constructor(
        shopRankingItem: ItemScreenShopRankingItem,
        shopName: String,
        itemCode: String,
        shopCode: String
    ) {
        this.shopCode = shopCode
        this.shopName = shopName
        this.itemCode = itemCode
        this.shopRankingItem = shopRankingItem
    }

    constructor(source: Parcel) {
        shopRankingItem = source.readParcelable(ItemScreenShopRankingItem::class.java.classLoader)
        // A null string from the parcel keeps the current field, which is still null at this
        // point, so null stays null.
        shopName = source.readString() ?: shopName
        itemCode = source.readString() ?: itemCode
        shopCode = source.readString() ?: shopCode
        // The value is cast to Boolean without a null check. This relies on writeToParcel always
        // writing both flags with writeValue, in this order.
        hasReview = source.readValue(Boolean::class.java.classLoader) as Boolean
        hasImage = source.readValue(Boolean::class.java.classLoader) as Boolean
    }

    override fun getShopName(): String? = shopName

    override fun getItemCode(): String? = itemCode

    override fun getShopCode(): String? = shopCode

    override fun getItemName(): String? {
        return shopRankingItem?.getName()
    }

    override fun getItemPrice(): Int {
        // A missing ranking item or price gives 0.
        return shopRankingItem?.getItemPrice()?.toInt() ?: 0
    }

    override fun getImageUrl(): String? {
        return shopRankingItem?.getItemImage128()
    }

    override fun getItemUrl(): String? {
        return shopRankingItem?.getMobileUrl()
    }

    override fun getShopUrl(): String? = null

    override fun getReviewAverage(): Double {
        return shopRankingItem?.getItemReviewAverage() ?: 0.0
    }

    override fun getReviewCount(): Int {
        return shopRankingItem?.getItemReviewCount() ?: 0
    }

    override fun getItemId(): Long? {
        return shopRankingItem?.getItemId()?.toLong()
    }

    override fun getTaxType(): Tax {
        return Tax.UNKNOWN
    }

    override fun getPostage(): Postage {
        val postage = shopRankingItem?.getItemPostage()
        // Only a postage value of exactly 0 counts as included. Null or any other value, for
        // example 1, is treated as excluded.
        return if (postage == null || postage != 0) Postage.Excluded else Postage.Included
    }

    override fun getCreditCard(): CreditCard {
        return CreditCard.UNKNOWN
    }

    override fun getAvailability(): Availability {
        return Availability.AVAILABLE
    }

    override fun getShopId(): Long? {
        return shopRankingItem?.getShopId()?.toLong()
    }

    override fun hasImage(): Boolean {
        // The result comes from the image URL, not from the stored hasImage field, so it is true
        // whenever getImageUrl returns non-null.
        return getImageUrl() != null
    }

    override fun hasReview(): Boolean {
        return true
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(shopRankingItem, flags)
        dest.writeString(shopName)
        dest.writeString(itemCode)
        dest.writeString(shopCode)
        dest.writeValue(hasReview)
        dest.writeValue(hasImage)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopRankingListItem> =
            object : Parcelable.Creator<ShopRankingListItem> {
                // The framework uses this to rebuild items, for example when
                // InShopRankingItemDetailFragmentViewModel reads "item_list" with
                // getParcelableArrayList.
                override fun createFromParcel(source: Parcel) = ShopRankingListItem(source)

                override fun newArray(size: Int): Array<ShopRankingListItem?> = kotlin.arrayOfNulls(size)
            }
    }
}
