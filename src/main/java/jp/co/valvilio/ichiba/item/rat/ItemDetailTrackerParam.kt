package jp.co.valvilio.ichiba.item.rat

import com.google.gson.Gson

import jp.co.valvilio.ichiba.common.rat.impl.RatPageViewReferrerRetainer
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam

/**
 * Item detail RAT param class.
 */
class ItemDetailTrackerParam : RatTrackerParam(),
    RatPageViewReferrerRetainer, ItemDetailTrackerParamContract {

    /**
     * Fills one tracker in place. build() returns that same instance, not a copy, so builder calls
     * after build() still change it.
     */
    class Builder {
        private val tracker = ItemDetailTrackerParam()

        init {
            // Fixed defaults for every item detail page view. Later builder calls may add to them
            // or override them.
            tracker.version = 2L
            tracker.setPageType("shop_item")
            tracker.setSsc("shop")
            tracker.eventType = "pv"

            // item info transmit 1 for initial item_view
            tracker.setConversionNumber("item_view", 1)

            // "rancode" is sent empty unless set later
            tracker.putParam("rancode", "")

            tracker.disabled = true
        }

        /**
         * Configures the current [ItemDetailTrackerParam.Builder] to add ID parameters value for RAT tracking
         *
         * @param itemId product ID
         * @param shopId shop ID
         * @return The Builder with the IDs configured.
         */

        fun itemId(itemId: Long, shopId: Long): Builder {
            // Sent as a one-element array holding "shopId/itemId", e.g. shop 10 and item 25 give
            // "10/25".
            tracker.putParam("itemid", arrayOf("$shopId/$itemId"))
            return this
        }

        /**
         * Indicates if the product is a deal item (1.), or not (0.)
         *
         * @param flag value
         * @return The Builder with configuration applied.
         */
        fun dealItemFlag(flag: Int): Builder {
            // The flag is sent as given and is not checked to be 0 or 1.
            tracker.setCustomNumber("deal_item_flg", flag)
            return this
        }

        /**
         * Sets the page name as extra tracker configuration.
         *
         * @param pageName The name of page (e.g. item_1)
         * @return The Builder with transition object added.
         */
        fun pageName(pageName: String?): Builder {
            tracker.setPageName(pageName)
            return this
        }

        /**
         * Indicates if the product is a gift item (1.), or not (0.)
         *
         * @param flag value
         * @return The Builder with configuration applied.
         */
        fun giftItemFlag(flag: Int): Builder {
            tracker.setCustomNumber("gift_item_flg", flag)
            return this
        }

        /**
         * Ranking code. Empty when null.
         *
         * @param ranCode ranking code
         * @return The Builder with configuration applied.
         */
        fun rancode(ranCode: String?): Builder {
            // Overwrites the empty default from init. A null keeps it empty.
            tracker.putParam("rancode", ranCode ?: "")
            return this
        }

        /**
         * Indicates if the product is a movie item (1.), or not (0.)
         *
         * @param flag
         * @return The Builder with configuration applied.
         */
        fun movieItemFlag(flag: Int): Builder {
            tracker.setCustomNumber("movie_item_flg", flag)
            return this
        }

        /**
         * Sets genre ID.
         *
         * @param genreId
         * @return The Builder with configuration applied.
         */
        fun genre(genreId: String?): Builder {
            tracker.putParam("sgenre", genreId)
            return this
        }

        /**
         * Sets shop url.
         *
         * @param shopUrl
         * @return The Builder with configuration applied.
         */
        fun shopUrl(shopUrl: String?): Builder {
            tracker.putParam("shopurl", shopUrl)
            return this
        }

        /**
         * Sets product's price value
         *
         * @param price
         * @return The Builder with configuration applied.
         */
        fun price(price: Float): Builder {
            // Sent as a one-element float array.
            tracker.putParam("price", floatArrayOf(price))
            return this
        }

        /**
         * Indicates if the product is a bundle item (1.), or not (0.)
         *
         * @param flag
         * @return The Builder with configuration applied.
         */
        fun bundleItemFlag(flag: Boolean): Builder {
            // Boolean flags are sent as 1 or 0.
            tracker.setCustomNumber("bundle_item_flg", if (flag) 1 else 0)
            return this
        }

        /**
         * Sets genre id of product.
         *
         * @param id
         * @return The Builder with configuration applied.
         */
        fun igenre(id: Long): Builder {
            // Sent as a one-element string array, e.g. 100 gives "100".
            tracker.putParam("igenre", arrayOf(id.toString()))
            return this
        }

        /**
         * Sets product original price if given.
         *
         * @param originalPrice
         * @return The Builder with configuration applied.
         */
        fun originalPrice(originalPrice: String?): Builder {
            // When null, no "original_price" key is added at all.
            if (originalPrice != null) {
                tracker.putCustomString("original_price", originalPrice)
            }
            return this
        }

        /**
         * Indicates if the product is a MC item (1.), or not (0.)
         *
         * @param flag
         * @return The Builder with configuration applied.
         */
        fun mcItemFlag(flag: Boolean): Builder {
            tracker.setCustomNumber("MC_item_flg", if (flag) 1 else 0)
            return this
        }

        /**
         * Sets itag from the given ids joined with "/"
         *
         * @param campaignPageIds ids to join
         * @return The Builder with configuration applied.
         */
        fun itag(campaignPageIds: IntArray?): Builder {
            // count marks the position, so "/" goes between ids but not after the last, e.g. [3,
            // 7, 9] gives "3/7/9". A null array adds nothing. An empty array adds "itag" with an
            // empty string.
            var count = 0

            campaignPageIds?.let { campaignPageIdList ->
                StringBuilder().let { sb ->
                    for (campaignPageId in campaignPageIdList) {
                        sb.append(campaignPageId.toString())

                        if (count++ != campaignPageIdList.size - 1) {
                            sb.append("/")
                        }
                    }
                    tracker.putParam("itag", arrayOf(sb.toString()))
                }
            }

            return this
        }

        /**
         * Indicates if the product is an asuraku item (1.), or not (0.)
         *
         * @param flag
         * @return The Builder with configuration applied.
         */
        fun asurakuItemFlag(flag: Int): Builder {
            tracker.setCustomNumber("asuraku_item_flg", flag)
            return this
        }

        /**
         * Indicates if the product is a BTO item (1.), or not (0.)
         *
         * @param flag
         * @return The Builder with configuration applied.
         */
        fun btoItemFlag(flag: Boolean): Builder {
            tracker.setCustomNumber("BTO_item_flg", if (flag) 1 else 0)
            return this
        }

        /**
         * Coupon number
         *
         * @param couponNum
         * @return The Builder with configuration applied.
         */
        fun couponNum(couponNum: Int?): Builder {
            // A null value adds no "coupon_num".
            couponNum?.let {
                tracker.setCustomNumber("coupon_num", it)
            }

            return this
        }

        /**
         * Search param of rpp Display abtest.
         *
         * @param searchRppDisplayAbTest
         * @return The Builder with configuration applied.
         */
        fun searchRppDisplayAbTest(searchRppDisplayAbTest: String?): Builder {
            // When null, no "search_rpp_display_ab_test" key is added.
            if (searchRppDisplayAbTest != null) {
                tracker.putCustomString("search_rpp_display_ab_test", searchRppDisplayAbTest)
            }

            return this
        }

        /**
         * Set Review.
         *
         * @param count review count
         * @param rate review rate
         * @param reviewText True if there is review text
         * @return The Builder with configuration applied.
         */
        fun review(count: Int?, rate: Double?, reviewText: Boolean): Builder {
            // Count and rate are each added only when non-null, while "review_text" is always
            // added. The rate is sent as its Double string, e.g. 4.5 gives "4.5".
            count?.let {
                tracker.setCustomNumber("irevnum", count)
            }

            rate?.let {
                tracker.putCustomString("irevrate", rate.toString())
            }

            tracker.setCustomBoolean("review_text", reviewText)

            return this
        }

        /**
         * Builds a [ItemDetailTrackerParam] with the given tracker param configuration.
         *
         * @return [ItemDetailTrackerParam] built.
         */
        fun build(): ItemDetailTrackerParam = tracker
    }

    /**
     * Do a deep copy of the current [ItemDetailTrackerParam] object.
     *
     * @return Deep copy of [ItemDetailTrackerParam]
     */
    fun deepCopy(): ItemDetailTrackerParam {
        // The copy round-trips through Gson JSON, so only state that Gson serializes is carried
        // over to the new instance.
        val mapString = Gson().toJson(this)
        return Gson().fromJson(mapString, ItemDetailTrackerParam::class.java)
    }
}
