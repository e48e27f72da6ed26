/*
 * Turns one JSON object into a TopSection subclass chosen by the object's "type" string. The outer
 * deserializer reads "type", maps it through SectionType.find to one of the singleton SectionType
 * objects, and that object builds the section. Each SectionType holds its target class and lazily
 * creates its own Gson that registers DisplayFormatDeserializer, so any DisplayFormat field inside
 * a section goes through DisplayFormat.parse. Several type strings share one target class; for
 * example, SMALL_IMAGE and LARGE_IMAGE both yield SectionImageList.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.api.sections

import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.DisplayFormat

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
class TopSectionDeserializer : JsonDeserializer<TopSection> {
    /**
     * Returns null when json is null or has no "type" member. Otherwise the result depends
     * entirely on the SectionType that the string resolves to.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TopSection? =
        json?.asJsonObject?.run {
            // Inside run, this is the whole JsonObject, so the chosen class is filled from every
            // field, including "type" itself.
            this["type"]?.asString?.let { type: String ->
                SectionType.find(type).toSection(this)
            }
        }

    sealed class SectionType(
        val type: String,
        private val sectionClass: Class<out TopSection>
    ) {
        /**
         * Built on the first toSection call of each singleton and reused after that; the outer
         * deserialization context is not used here.
         */
        private val gson by lazy {
            GsonBuilder()
                .registerTypeAdapter(DisplayFormat::class.java, DisplayFormatDeserializer())
                .create()
        }

        // Unknown sections are built directly; malformed JSON yields null.
        fun toSection(jsonObject: JsonObject): TopSection? =
            try {
                // UnknownType never reaches Gson. It passes its own type, "UNKNOWN", rather than
                // the received string, so "FOO" becomes TopSection("UNKNOWN").
                when (this) {
                    is UnknownType -> TopSection(type)
                    else -> gson.fromJson(jsonObject, sectionClass)
                }
            } catch (e: JsonSyntaxException) {
                // Only JsonSyntaxException is turned into null; other exceptions from Gson
                // propagate to the caller.
                null
            }

        /**
         * Each object pairs the exact wire string with the class that Gson fills for it.
         */
        object TitleType : SectionType("TITLE", SectionTitle::class.java)
        object TextType : SectionType("TEXT", SectionText::class.java)
        object HyperlinkType : SectionType("HYPERLINK", SectionLink::class.java)
        object ShopNoticeType : SectionType("SHOP_NOTICE", SectionNotice::class.java)
        object InShopRankingType : SectionType("IN_SHOP_RANKING", SectionRanking::class.java)
        object ItemReviewType : SectionType("ITEM_REVIEW", SectionItemReviews::class.java)
        /**
         * The small and large banner types both produce SectionBanner, so only the "type" field in
         * the JSON tells them apart afterwards.
         */
        object SmallCommonBannersType :
            SectionType("SMALL_COMMON_BANNERS", SectionBanner::class.java)
        object LargeCommonBannersType :
            SectionType("LARGE_COMMON_BANNERS", SectionBanner::class.java)
        object SmallImageType : SectionType("SMALL_IMAGE", SectionImageList::class.java)
        object LargeImageType : SectionType("LARGE_IMAGE", SectionImageList::class.java)
        object FeaturedItemsType : SectionType("FEATURED_ITEMS", SectionItemList::class.java)
        object FilteredItemListType : SectionType("FILTERED_ITEM_LIST", SectionItemList::class.java)
        object ItemListType : SectionType("ITEM_LIST", SectionItemList::class.java)
        object InShopCategoryType : SectionType("IN_SHOP_CATEGORY", SectionItemList::class.java)
        object InShopKeywordsType : SectionType("IN_SHOP_KEYWORDS", SectionKeywords::class.java)
        object RecommendationType : SectionType("RECOMMENDATION", SectionItemList::class.java)
        object CouponType : SectionType("COUPON", SectionCoupon::class.java)
        object TargetingLargeImageType : SectionType(
            "TARGETING_LARGE_IMAGE",
            SectionTargetingLargeImage::class.java
        )
        object VideoType : SectionType("VIDEO", SectionVideo::class.java)
        /**
         * Its class is never used for parsing, because toSection handles UnknownType before
         * calling Gson.
         */
        object UnknownType : SectionType("UNKNOWN", TopSection::class.java)

        companion object {
            // Any unrecognised type string falls back to UnknownType.
            fun find(type: String): SectionType =
                when (type) {
                    // Matching is exact and case-sensitive, so "title" falls through to
                    // UnknownType.
                    TitleType.type -> TitleType
                    TextType.type -> TextType
                    HyperlinkType.type -> HyperlinkType
                    ShopNoticeType.type -> ShopNoticeType
                    InShopRankingType.type -> InShopRankingType
                    ItemReviewType.type -> ItemReviewType
                    SmallCommonBannersType.type -> SmallCommonBannersType
                    LargeCommonBannersType.type -> LargeCommonBannersType
                    SmallImageType.type -> SmallImageType
                    LargeImageType.type -> LargeImageType
                    FeaturedItemsType.type -> FeaturedItemsType
                    ItemListType.type -> ItemListType
                    FilteredItemListType.type -> FilteredItemListType
                    InShopCategoryType.type -> InShopCategoryType
                    InShopKeywordsType.type -> InShopKeywordsType
                    RecommendationType.type -> RecommendationType
                    CouponType.type -> CouponType
                    TargetingLargeImageType.type -> TargetingLargeImageType
                    VideoType.type -> VideoType
                    else -> UnknownType
                }
        }
    }

    /**
     * Used only by the per-type Gson. A null element passes null to DisplayFormat.parse.
     */
    class DisplayFormatDeserializer :
        JsonDeserializer<DisplayFormat> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): DisplayFormat? = DisplayFormat.parse(json?.asString)
    }
}
