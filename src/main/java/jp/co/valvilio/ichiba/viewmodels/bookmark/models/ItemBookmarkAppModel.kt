/*
 * Adapts a bookmarked item into the IchibaItemWithShopId interface and makes it Parcelable. Each
 * getter reads the wrapped bookmark and replaces null values with defaults such as 0, -1 or false.
 * Equality and hashing depend only on that bookmark.
 */
package jp.co.valvilio.ichiba.viewmodels.bookmark.models

import android.os.Parcelable

import jp.co.valvilio.ichiba.api.common.item.Availability
import jp.co.valvilio.ichiba.api.common.item.CreditCard
import jp.co.valvilio.ichiba.api.common.item.IchibaItemUtils
import jp.co.valvilio.ichiba.api.common.item.IchibaItemWithShopId
import jp.co.valvilio.ichiba.api.common.item.Tax
import jp.co.valvilio.ichiba.api.common.type.Postage
import jp.co.valvilio.ichiba.bff.bookmark.item.get.ItemBookmark

import kotlinx.parcelize.Parcelize

@Parcelize
class ItemBookmarkAppModel(val bookmark: ItemBookmark) : IchibaItemWithShopId, Parcelable {
    companion object {}

    override fun hasImage(): Boolean = !imageUrl.isNullOrEmpty()

    override fun hasReview(): Boolean = (bookmark.reviewCount ?: 0) > 0

    /**
     * Joins the resolved shop code and the item id with a colon, so shop code abc with no item id
     * gives abc:-1.
     */
    override fun getItemCode(): String? {
        return "$shopCode:$itemId"
    }

    override fun getShopName(): String? {
        return bookmark.shopName
    }

    override fun getShopUrl(): String? {
        return bookmark.shopUrl
    }

    /**
     * The shop code is not read from the bookmark; IchibaItemUtils derives it from the shop, item
     * and image URLs.
     */
    override fun getShopCode(): String? {
        return IchibaItemUtils.resolveItemCode(null, shopUrl, null, itemUrl, imageUrl)
    }

    override fun getItemId(): Long {
        return bookmark.itemId ?: -1
    }

    override fun getShopId(): Long? = bookmark.shopId?.toLong()

    override fun getItemName(): String? {
        return bookmark.itemName
    }

    override fun getItemPrice(): Int {
        return bookmark.originalPrice ?: 0
    }

    override fun getItemUrl(): String? {
        return bookmark.itemUrl
    }

    override fun getImageUrl(): String? {
        return bookmark.imageUrl
    }

    /**
     * Only an explicit true flag means in stock, so false and null both give UNAVAILABLE.
     */
    override fun getAvailability(): Availability {
        return if (bookmark.inStockFlag == true) {
            Availability.AVAILABLE
        } else {
            Availability.UNAVAILABLE
        }
    }

    override fun getPostage(): Postage {
        return if (bookmark.freeShippingFlag == true) {
            Postage.Included
        } else {
            Postage.Excluded
        }
    }

    /**
     * Always UNKNOWN, whatever the bookmark holds.
     */
    override fun getCreditCard(): CreditCard? = CreditCard.UNKNOWN

    override fun getReviewAverage(): Double = bookmark.reviewAvg?.toDouble() ?: 0.toDouble()

    override fun getReviewCount(): Int = bookmark.reviewCount ?: 0

    override fun getTaxType(): Tax {
        return if (bookmark.taxIncludedFlag == true) {
            Tax.INCLUDED
        } else {
            Tax.EXCLUDED
        }
    }

    /**
     * Two models are equal when their classes match and their wrapped bookmarks are equal;
     * hashCode uses the same bookmark so the two agree.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return (bookmark == (other as ItemBookmarkAppModel).bookmark)
    }

    override fun hashCode(): Int {
        return bookmark.hashCode()
    }
}
