/*
 * Item page RAT tracker parameter built step by step. The Builder's init block first fills page
 * view defaults, then each with* call writes one more value into the same instance and returns the
 * builder for chaining. build() hands out that instance, and deepCopy gives a separate object
 * through a JSON round trip.
 */
package jp.co.valvilio.ichiba.item.analytics.rat

import com.google.gson.Gson
import jp.co.valvilio.ichiba.common.rat.impl.RatPageViewReferrerRetainer
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam

class ItemDetailTrackerParam :
    RatTrackerParam(),
    RatPageViewReferrerRetainer,
    ItemDetailTrackerParamContract {

    /**
     * Returns an exact copy of this object.
     */
    fun deepCopy(): ItemDetailTrackerParam {
        // Serializing to JSON and parsing back with Gson means only the state Gson writes and
        // reads survives, and nested values in the copy are new objects.
        val json = Gson().toJson(this)
        return Gson().fromJson(
            json,
            ItemDetailTrackerParam::class.java
        )
    }

    class Builder {
        /**
         * This is initialized before the init block below runs, since Kotlin runs property
         * initializers and init blocks in declaration order.
         */
        val trackerParam = ItemDetailTrackerParam()

        /**
         * Returns the same instance every time, so with* calls made after build() still change an
         * already built parameter.
         */
        fun build(): ItemDetailTrackerParam = trackerParam

        fun withShopUrl(shopUrl: String?): Builder {
            trackerParam.putParam("shopurl", shopUrl)
            return this
        }

        fun withPgn(pgn: String?): Builder {
            trackerParam.setPageName(pgn)
            return this
        }

        fun withItem(itemId: Long, shopId: Long): Builder {
            // Stored as shop id, slash, item id in a one-element array, so shop 12 and item 345
            // give 12/345.
            trackerParam.putParam("itemid", arrayOf(shopId.toString() + "/" + itemId))
            return this
        }

        fun withGenre(genreId: Long): Builder {
            trackerParam.putParam("igenre", arrayOf(genreId.toString()))
            return this
        }

        fun withPrice(price: Float): Builder {
            trackerParam.putParam("price", floatArrayOf(price))
            return this
        }

        fun withReviews(
            revNum: Int?,
            revRate: Double?,
            hasReviewText: Boolean
        ): Builder {
            // A null count or rate is skipped, but review_text is always written.
            revNum?.let {
                trackerParam.setCustomNumber("irevnum", it)
            }
            revRate?.let {
                trackerParam.putCustomString("irevrate", it.toString())
            }
            trackerParam.setCustomBoolean("review_text", hasReviewText)
            return this
        }
        fun withAsurakuItem(asurakuFlag: Int): Builder {
            trackerParam.setCustomNumber("asuraku_item_flg", asurakuFlag)
            return this
        }
        fun withCouponNum(couponNum: Int?): Builder {
            couponNum?.let {
                trackerParam.setCustomNumber("coupon_num", it)
            }
            return this
        }
        fun withDealItem(dealFlag: Int): Builder {
            trackerParam.setCustomNumber("deal_item_flg", dealFlag)
            return this
        }
        fun withDeliveryText(hasSCPMessage: Boolean): Builder {
            // Booleans in these setters are stored as custom numbers 1 or 0 rather than as custom
            // booleans, unlike review_text.
            trackerParam.setCustomNumber("delivery_text_flg", if (hasSCPMessage) 1 else 0)
            return this
        }
        fun withMovieItem(movieFlag: Int): Builder {
            trackerParam.setCustomNumber("movie_item_flg", movieFlag)
            return this
        }
        fun withShopGenre(shopGenreId: String?): Builder {
            trackerParam.putParam("sgenre", shopGenreId)
            return this
        }

        fun withTags(mercahndiseTags: IntArray?): Builder {
            mercahndiseTags?.let { it ->
                val sb = StringBuilder()
                // Joins the tags with slashes and no trailing slash, so [3, 7] gives 3/7. An empty
                // array still writes a single empty string, while null writes nothing.
                for (i in it.indices) {
                    val tag = it[i]
                    sb.append(tag.toString())
                    if (i != it.size - 1) {
                        sb.append("/")
                    }
                }
                trackerParam.putParam("itag", arrayOf(sb.toString()))
            }
            return this
        }

        fun withOriginalPrice(originalPrice: String?): Builder {
            originalPrice?.let {
                trackerParam.putCustomString("original_price", it)
            }
            return this
        }

        fun withMakerContent(hasMakerContentInfo: Boolean): Builder {
            trackerParam.setCustomNumber("MC_item_flg", if (hasMakerContentInfo) 1 else 0)
            return this
        }

        fun withBundleItem(hasBundleRecommendItem: Boolean): Builder {
            trackerParam.setCustomNumber("bundle_item_flg", if (hasBundleRecommendItem) 1 else 0)
            return this
        }

        fun withBtoItem(hasBtoItem: Boolean): Builder {
            trackerParam.setCustomNumber("BTO_item_flg", if (hasBtoItem) 1 else 0)
            return this
        }
        fun withGiftItem(flag: Int): Builder {
            trackerParam.setCustomNumber("gift_item_flg", flag)
            return this
        }
        fun withSearchRppDisplayAbTest(abTestPattern: String?): Builder {
            abTestPattern?.let {
                trackerParam.putCustomString("search_rpp_display_ab_test", it)
            }
            return this
        }

        /**
         * Runs once when the Builder is created, before any with* call, so every built parameter
         * starts as version 2 of a shop_item pv with an item_view conversion of 1, an empty
         * rancode and disabled set to true.
         */
        init {
            trackerParam.version = 2L
            trackerParam.setPageType("shop_item")
            trackerParam.setSsc("shop")
            trackerParam.eventType = "pv"
            trackerParam.setConversionNumber("item_view", 1)
            trackerParam.putParam("rancode", "")
            trackerParam.disabled = true
        }
    }
}
