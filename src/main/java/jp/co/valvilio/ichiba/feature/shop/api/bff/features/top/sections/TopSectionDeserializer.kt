/*
 * Turns one top-page section JSON object into the matching TopSection subclass, or null.
 * deserialize reads the type string, SectionType.fromType maps it to a registry object, and that
 * object's parse runs its own Gson over the whole object into the paired class. That Gson carries
 * a DisplayFormat adapter, so nested display formats go through DisplayFormatDeserializer.
 * Unrecognised type strings give a bare Unknown section instead of null.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.top.sections

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException

import java.lang.reflect.Type

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * How Section deserializer works:
 * 1. Initial deserialization only read the JsonObject.
 * 2. Read section type
 * 3. Match it with supported section type. Compare with their type value
 * 4. Parse the JsonObject only if section type is supported
 *
 * Only parse supported section type and parse each section type with its own section class.
 */
@IgnoreTestReportGenerated
class TopSectionDeserializer : JsonDeserializer<TopSection> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): TopSection? {
        // asJsonObject throws IllegalStateException when the element is not a JSON object, for
        // example an array, and nothing here catches it.
        val jsonObject = json?.asJsonObject
        // A missing type key yields null rather than an Unknown section.
        val jsonType = jsonObject?.get("type")?.asString ?: return null
        @Suppress("ComplexCondition")
        if (jsonObject != null && jsonType != null) {
            val sectionType = SectionType.fromType(jsonType)
            return sectionType.parse(jsonObject)
        }
        return null
    }

    /**
     * Registry pairing each type string with the class its JSON is parsed into; several entries
     * share a class (banners, images, item lists), so the class alone doesn't tell those sections
     * apart.
     */
    sealed class SectionType(val type: String, val sectionClass: Class<out TopSection>) {
        object Title : SectionType("TITLE", SectionTitle::class.java)
        object Text : SectionType("TEXT", SectionText::class.java)
        object Hyperlink : SectionType("HYPERLINK", SectionLink::class.java)
        object ShopNotice : SectionType("SHOP_NOTICE", SectionNotice::class.java)
        object InShopRanking : SectionType("IN_SHOP_RANKING", SectionRanking::class.java)
        object ItemReview : SectionType("ITEM_REVIEW", SectionItemReviews::class.java)

        object SmallCommonBanners : SectionType("SMALL_COMMON_BANNERS", SectionBanner::class.java)
        object LargeCommonBanners : SectionType("LARGE_COMMON_BANNERS", SectionBanner::class.java)

        object SmallImage : SectionType("SMALL_IMAGE", SectionImageList::class.java)
        object LargeImage : SectionType("LARGE_IMAGE", SectionImageList::class.java)

        object FeaturedItems : SectionType("FEATURED_ITEMS", SectionItemList::class.java)
        object ItemList : SectionType("ITEM_LIST", SectionItemList::class.java)
        object InShopCategory : SectionType("IN_SHOP_CATEGORY", SectionItemList::class.java)
        object InShopKeywords : SectionType("IN_SHOP_KEYWORDS", SectionKeywords::class.java)

        object Recommendation : SectionType("RECOMMENDATION", SectionItemList::class.java)
        object Coupon : SectionType("COUPON", SectionCoupon::class.java)

        /**
         * Fallback for any unmatched string; parse returns it without calling Gson.
         */
        object Unknown : SectionType("UNKNOWN", TopSection::class.java)

        /**
         * Each SectionType object has its own lazy delegate, so a separate Gson is built the first
         * time that type is parsed. The deserialization context is never used, so only the adapter
         * registered here applies inside a section.
         */
        val gson by lazy {
            GsonBuilder()
                .registerTypeAdapter(DisplayFormat::class.java, DisplayFormatDeserializer())
                .create()
        }

        fun parse(jsonObject: JsonObject): TopSection? {
            return try {
                // Unknown keeps just the type string; order and every other field in the JSON are
                // discarded.
                if (this is Unknown) {
                    return TopSection(type = SectionType.Unknown.type)
                }
                gson.fromJson(jsonObject, this.sectionClass)
            } catch (e: JsonSyntaxException) {
                null
            }
        }

        companion object {
            /**
             * Matching is exact and case-sensitive, so "title" maps to Unknown. A new SectionType
             * object must also be added here, or its string resolves to Unknown.
             */
            fun fromType(type: String): SectionType {
                return when (type) {
                    Title.type -> Title
                    Text.type -> Text
                    Hyperlink.type -> Hyperlink
                    ShopNotice.type -> ShopNotice
                    InShopRanking.type -> InShopRanking
                    ItemReview.type -> ItemReview
                    SmallCommonBanners.type -> SmallCommonBanners
                    LargeCommonBanners.type -> LargeCommonBanners
                    SmallImage.type -> SmallImage
                    LargeImage.type -> LargeImage
                    FeaturedItems.type -> FeaturedItems
                    ItemList.type -> ItemList
                    InShopCategory.type -> InShopCategory
                    InShopKeywords.type -> InShopKeywords
                    Recommendation.type -> Recommendation
                    Coupon.type -> Coupon
                    else -> Unknown
                }
            }
        }
    }

    /**
     * Reads the element as a string and leaves its meaning to DisplayFormat.parse; a null element
     * passes null through.
     */
    class DisplayFormatDeserializer : JsonDeserializer<DisplayFormat> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext
        ): DisplayFormat? {
            return DisplayFormat.parse(
                jsonValue = json?.asString
            )
        }
    }
}
