/*
 * Converts one search-response item into the legacy ItemSearchItem model used by older search
 * consumers. toLegacy creates an empty ItemSearchItem and runs a chain of private extension
 * functions on it, each copying one group of fields from the wrapped item. Missing source values
 * are replaced with defaults (mostly 0, false or null) instead of failing. The populate steps
 * write separate fields, so their order matters little, but the timestamps and affiliate URL are
 * assigned last, after every populate step.
 */
package jp.co.valvilio.ichiba.bff.search.legacyconvertors

import java.util.Date
import jp.co.valvilio.ichiba.api.common.item.Availability
import jp.co.valvilio.ichiba.api.common.type.Membership
import jp.co.valvilio.ichiba.api.search.item.ItemSearchItem
import jp.co.valvilio.ichiba.api.search.item.ItemSearchShipping
import jp.co.valvilio.ichiba.bff.search.response.module.items.Item
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items.Point

/**
 * Wraps the item read by every populate step; the item itself is only read, and each toLegacy call
 * builds a new legacy object.
 */
class ItemLegacy(val item: Item) {
    private fun ItemSearchItem.populateCPCProperties() {
        item.itemOptions?.cpc?.let {
            setCPC(it)
        }
    }

    private fun ItemSearchItem.populateGenreProperties() {
        // Keeps only the first "/"-separated segment as the genre, e.g. "100371/567/890" gives
        // "100371"; a missing or blank list gives "0".
        genreId = (item.genreIdList?.let {
            if (it.isNotBlank()) {
                it.split("/").first().toInt()
            } else {
                0
            }
        } ?: 0).toString()
    }

    private fun ItemSearchItem.populateImageProperties() {
        // Asks each image for its 128-sized URL and drops null images, null results and empty
        // strings, so the list can be shorter than the source.
        mediumImageUrls = item.images
            ?.mapNotNull { it?.getImageWithDimen(128) }
            ?.filter { it.isNotEmpty() }
    }

    private fun ItemSearchItem.populateItemCoupons() {
        coupons = item.coupons
    }

    private fun ItemSearchItem.populateItemType() {
        // When itemOptions is missing, these three fields keep the values ItemSearchItem was
        // created with.
        item.itemOptions?.let {
            subscription = it.subscription
            distribution = it.distribution
            preOrder = it.preOrder
        }
    }

    private fun ItemSearchItem.populateMembershipProperties() {
        val itemOptions = item.itemOptions

        // The first matching branch wins, so premium plus student gives the combined value rather
        // than PREMIUM_ONLY; missing itemOptions leaves membershipTypes null.
        membershipTypes = itemOptions?.let {
            when (true) {
                (it.premium && it.student) -> Membership.PREMIUM_AND_GAKUWARI
                it.premium -> Membership.PREMIUM_ONLY
                it.student -> Membership.GAKUWARI_ONLY
                else -> Membership.NONE
            }
        }
    }

    private fun ItemSearchItem.populatePointProperties() {
        shopPointAll = item.point?.shopMultiplier ?: 0
        shopPointDiamond = item.point?.shopPointRateByRank?.diamond ?: 0
        shopPointPlatinum = item.point?.shopPointRateByRank?.platinum ?: 0
        shopPointGold = item.point?.shopPointRateByRank?.gold ?: 0
        shopPointSilver = item.point?.shopPointRateByRank?.silver ?: 0
        shopPointRegular = item.point?.shopPointRateByRank?.regular ?: 0
        superDealPointRate = item.point?.dealMultiplier ?: 0
        // Unlike the shop and deal rates, which default to 0, a missing item multiplier defaults
        // to 1.
        pointRate = item.point?.itemMultiplier ?: 1
        // Passes null when no point data exists, and otherwise a Point built from six of the point
        // fields.
        setDynamicPoint(item.point?.let {
            Point(it.count, it.baseMultiplier, it.pointUpMultiplier, it.dealMultiplier, it.prefixText, it.isHttBasePointOff)
        })
        superDealEventPointRate = 0
    }

    private fun ItemSearchItem.populateRankingProperties() {
        ranking = item.ranking
    }

    private fun ItemSearchItem.populateReviewProperties() {
        reviewCount = item.review?.numReviews ?: 0
        reviewAverage = item.review?.score ?: 0.0
    }

    private fun ItemSearchItem.populateSaleProperties() {
        setStartTime(item.sale?.startTime)
        setEndTime(item.sale?.endTime)

        // With no sale type, eventStatus is not assigned; any type other than the two listed maps
        // to 0.
        item.sale?.type?.let {
            eventStatus = when (it) {
                "supersale" -> 1
                "supersale-halfprice" -> 2
                else -> 0
            }
        }
    }

    private fun ItemSearchItem.populateShippingProperties() {
        setShipOverseasFlag(false)
        setAsurakuFlag(item.itemOptions?.asuraku ?: false)
        shippingDateByInventoryType = item.shipping?.estimateDeliveryDay
        // True when at least one tag has this exact id; null tag entries never match.
        set39Shop(item.tags?.find { it?.id == 5002164 } != null)
        // A price of 0 gives 0; any other price, or a missing price, gives 1.
        postageFlag = item.shipping?.price?.let {
            if (it == 0) 0 else 1
        } ?: 1
        searchItemShipping = ItemSearchShipping().apply {
            fee = item.shipping?.price
            threshold = item.shipping?.limit
        }
        setAsurakuArea(listOf())
    }

    private fun ItemSearchItem.populateShopProperties() {
        shopName = item.shop?.name
        shopCode = item.shop?.urlCode
        shopUrl = item.shop?.url
        // A missing shop or shop id becomes 0 after widening to Long.
        setShopId(item.shop?.id?.toLong() ?: 0)
        setShopOfTheYearFlag(item.shop?.excellent ?: false)
    }

    private fun ItemSearchItem.populateTagIds() {
        // Null tags and null ids are skipped, so the array can be shorter than the tag list.
        tagIds = item.tags?.mapNotNull { it?.id }?.toIntArray()
    }

    private fun ItemSearchItem.populateTags() {
        tags = item.tags?.toList()
    }

    /**
     * Internal and parameter-based rather than a private extension, so code elsewhere in the
     * module can fill just these core fields on an existing model.
     */
    internal fun populateItemProperties(legacyModel: ItemSearchItem) {
        legacyModel.itemName = item.name
        legacyModel.catchcopy = item.subtitle
        legacyModel.itemId = item.code
        legacyModel.itemPrice = item.price ?: 0
        legacyModel.itemUrl = item.url
        legacyModel.productCode = item.productUrl
        legacyModel.setSuperDealFlag(item.itemOptions?.superDeal ?: false)
        legacyModel.setAvailability(when (item.isSoldOut == true) {
            true -> Availability.UNAVAILABLE
            false -> Availability.AVAILABLE
        })
        // Joins shop URL code and item code with a colon, e.g. "myshop" and "10001" give
        // "myshop:10001".
        legacyModel.itemCode = "${item.shop?.urlCode}:${item.code}"
        legacyModel.itemCaption = null
    }

    fun toLegacy(): ItemSearchItem = ItemSearchItem().apply {
        populateCPCProperties()
        populateItemProperties(this)
        populateShopProperties()
        populateShippingProperties()
        populateImageProperties()
        populateSaleProperties()
        populateReviewProperties()
        populateGenreProperties()
        populateTagIds()
        populateTags()
        populateMembershipProperties()
        populatePointProperties()
        populateRankingProperties()
        populateItemType()
        populateItemCoupons()

        affiliateUrl = ""
        // Each of the four Date() calls returns the current time at conversion, so the start and
        // end times are (nearly) the same instant.
        setPointRateStartTime(Date())
        setPointRateEndTime(Date())
        setShopPointStartTime(Date())
        setShopPointEndTime(Date())
    }
}
