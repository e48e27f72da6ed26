/*
 * Holds the editable detail-search filter values and gives them value semantics. clone copies all
 * nineteen properties into a new instance, and equals, hashCode and toString each go through the
 * same list. Every property is a String, Int, Float or Boolean, so changing a property on the copy
 * never changes the original. A new property must be added to the constructor, clone, equals,
 * hashCode and toString together, or copies and comparisons will silently ignore it.
 */
package jp.co.valvilio.ichiba.viewmodels.search.models

/**
 * The no-argument form gives empty strings, nulls and false everywhere, so two default instances
 * are equal.
 */
class DetailSearchFilterModel(
    var startPrice: String = "",
    var endPrice: String = "",
    var searchKeyword: String = "",
    var excludeKeyword: String = "",
    var genre: String? = null,
    var shop: String? = null,
    var area: String? = null,
    var asuraku: Int? = null,
    var sort: String? = null,
    var review: Float? = null,
    var usedCondtion: String? = null,
    var postageSwitch: Boolean = false,
    var availabilitySwitch: Boolean = false,
    var creditCard: Boolean = false,
    var superDealSwitch: Boolean = false,
    var relevantSort: Boolean = false,
    var premiumSwitch: Boolean = false,
    var hybridSearchSwitch: Boolean = false,
    var distributionAndSubscription: Boolean = false
) : Cloneable {

    /**
     * Arguments are passed by position, so reordering constructor parameters of the same type,
     * such as the Strings or the Booleans, would swap values without a compile error.
     * super.clone() is never called, so the Cloneable marker plays no part in the copy.
     */
    public override fun clone(): DetailSearchFilterModel {
        return DetailSearchFilterModel(
            startPrice,
            endPrice,
            searchKeyword,
            excludeKeyword,
            genre,
            shop,
            area,
            asuraku,
            sort,
            review,
            usedCondtion,
            postageSwitch,
            availabilitySwitch,
            creditCard,
            superDealSwitch,
            relevantSort,
            premiumSwitch,
            hybridSearchSwitch,
            distributionAndSubscription
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this type check admits only exact DetailSearchFilterModel
        // instances.
        if (other !is DetailSearchFilterModel) return false

        if (startPrice != other.startPrice) return false
        if (endPrice != other.endPrice) return false
        if (searchKeyword != other.searchKeyword) return false
        if (excludeKeyword != other.excludeKeyword) return false
        if (genre != other.genre) return false
        if (shop != other.shop) return false
        if (area != other.area) return false
        if (asuraku != other.asuraku) return false
        if (sort != other.sort) return false
        // review is a nullable Float, so two nulls count as equal here.
        if (review != other.review) return false
        if (usedCondtion != other.usedCondtion) return false
        if (postageSwitch != other.postageSwitch) return false
        if (availabilitySwitch != other.availabilitySwitch) return false
        if (creditCard != other.creditCard) return false
        if (superDealSwitch != other.superDealSwitch) return false
        if (relevantSort != other.relevantSort) return false
        if (premiumSwitch != other.premiumSwitch) return false
        if (hybridSearchSwitch != other.hybridSearchSwitch) return false
        if (distributionAndSubscription != other.distributionAndSubscription) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with null contributing 0; Int
     * overflow simply wraps. Example: a default instance starts from "".hashCode(), which is 0,
     * and every later term is also 0, so the result is 0.
     */
    override fun hashCode(): Int {
        var result = startPrice.hashCode()
        result = 31 * result + endPrice.hashCode()
        result = 31 * result + searchKeyword.hashCode()
        result = 31 * result + excludeKeyword.hashCode()
        result = 31 * result + (genre?.hashCode() ?: 0)
        result = 31 * result + (shop?.hashCode() ?: 0)
        result = 31 * result + (area?.hashCode() ?: 0)
        result = 31 * result + (asuraku?.hashCode() ?: 0)
        result = 31 * result + (sort?.hashCode() ?: 0)
        result = 31 * result + (review?.hashCode() ?: 0)
        result = 31 * result + (usedCondtion?.hashCode() ?: 0)
        // Booleans contribute 1 or 0
        result = 31 * result + (if (postageSwitch) 1 else 0)
        result = 31 * result + (if (availabilitySwitch) 1 else 0)
        result = 31 * result + (if (creditCard) 1 else 0)
        result = 31 * result + (if (superDealSwitch) 1 else 0)
        result = 31 * result + (if (relevantSort) 1 else 0)
        result = 31 * result + (if (premiumSwitch) 1 else 0)
        result = 31 * result + (if (hybridSearchSwitch) 1 else 0)
        result = 31 * result + (if (distributionAndSubscription) 1 else 0)
        return result
    }

    /**
     * Null properties print as "null" and empty strings print nothing after "=", so startPrice=""
     * appears as "startPrice=".
     */
    override fun toString(): String {
        return "DetailSearchFilterModel(" +
                "startPrice=$startPrice" +
                ", endPrice=$endPrice" +
                ", searchKeyword=$searchKeyword" +
                ", excludeKeyword=$excludeKeyword" +
                ", genre=$genre" +
                ", shop=$shop" +
                ", area=$area" +
                ", asuraku=$asuraku" +
                ", sort=$sort" +
                ", review=$review" +
                ", usedCondtion=$usedCondtion" +
                ", postageSwitch=$postageSwitch" +
                ", availabilitySwitch=$availabilitySwitch" +
                ", creditCard=$creditCard" +
                ", superDealSwitch=$superDealSwitch" +
                ", relevantSort=$relevantSort" +
                ", premiumSwitch=$premiumSwitch" +
                ", hybridSearchSwitch=$hybridSearchSwitch" +
                ", distributionAndSubscription=$distributionAndSubscription" +
                ")"
    }
}
