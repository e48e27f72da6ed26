/*
 * A parcelable category entry holding a shop id, title and category id, which it also hands to the
 * ShopCategoryItem base. Equality, hash and text form all read the three values through the
 * getters, so entries with the same values act as the same key.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.top.model

import kotlinx.parcelize.Parcelize

@Parcelize
class CategoryItem(
    val shopId2: String? = null,
    val title2: String? = null,
    val categoryId: String? = null,
) : ShopCategoryItem(shopId2, title2, categoryId) {

    override fun getTitle(): String? {
        return title2
    }

    fun getShopId(): String? {
        return shopId2
    }

    fun getId(): String? {
        return categoryId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another CategoryItem can be equal, so a CategorySetItem with identical values is
        // not.
        if (other !is CategoryItem) return false

        if (getShopId() != other.getShopId()) return false
        if (getTitle() != other.getTitle()) return false
        if (getId() != other.getId()) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, and each later field is folded in as 31 * result + hash, over the
        // same fields equals compares.
        var result = getShopId()?.hashCode() ?: 0
        result = 31 * result + (getTitle()?.hashCode() ?: 0)
        result = 31 * result + (getId()?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CategoryItem(shopId=${getShopId()}, title=${getTitle()}, id=${getId()})"
    }
}
