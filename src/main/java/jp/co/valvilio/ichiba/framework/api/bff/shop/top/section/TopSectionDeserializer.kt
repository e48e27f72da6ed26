/*
 * Turns one JSON section object into a typed TopSection. deserialize reads the object's "type"
 * string, and SectionType.parse maps it to one of the sealed singletons. That singleton then
 * decodes the whole object into its own model class with a lazily built Gson, which reads
 * DisplayFormat fields through DisplayFormatDeserializer. An unrecognized type string yields a
 * bare TopSection, and an object that Gson rejects with a syntax error yields null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.top.section

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type

class TopSectionDeserializer : JsonDeserializer<TopSection?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TopSection? {
        // The element must be a JSON object or null, because asJsonObject throws for any other
        // JSON kind.
        val jsonObject = json?.asJsonObject
        // A missing "type" key leaves type null, so the method returns null rather than guessing a
        // section kind.
        val type = jsonObject?.get("type")?.asString
        return if (jsonObject != null && type != null) {
            // For example, {"type":"TEXT", ...} maps to Text and is decoded as a SectionText.
            SectionType.parse(type).fromJsonToSection(jsonObject)
        } else {
            null
        }
    }

    class DisplayFormatDeserializer : JsonDeserializer<DisplayFormat?> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): DisplayFormat {
            // The raw string, or null when json is null, is passed straight to
            // DisplayFormat.parse.
            return DisplayFormat.parse(json?.asString)
        }
    }

    sealed class SectionType(
        val type: String,
        private val sectionClass: Class<out TopSection>
    ) {
        /**
         * Each SectionType singleton builds its own Gson on its first fromJsonToSection call and
         * reuses it afterwards; only the DisplayFormat adapter is registered on it.
         */
        val gson: Gson by lazy {
            GsonBuilder()
                .registerTypeAdapter(
                    DisplayFormat::class.java,
                    DisplayFormatDeserializer()
                )
                .create()
        }

        fun fromJsonToSection(jsonObject: JsonObject): TopSection? {
            // Malformed sections are dropped instead of failing the whole response
            return try {
                // Unknown skips Gson and returns a TopSection built from this object's own type,
                // "UNKNOWN", not from the string that arrived in the JSON.
                if (this is Unknown) {
                    TopSection(type)
                } else {
                    gson.fromJson(jsonObject, sectionClass)
                }
            } catch (e: JsonSyntaxException) {
                null
            }
        }

        companion object {
            /**
             * Matching is exact and case-sensitive, so null, "text" or any unlisted string all
             * fall through to Unknown.
             */
            fun parse(type: String?): SectionType {
                return when (type) {
                    Title.type -> Title
                    Text.type -> Text
                    Link.type -> Link
                    ShopNotice.type -> ShopNotice
                    ItemRanking.type -> ItemRanking
                    ItemReviews.type -> ItemReviews
                    BannerSmall.type -> BannerSmall
                    BannerLarge.type -> BannerLarge
                    ImageSmall.type -> ImageSmall
                    ImageLarge.type -> ImageLarge
                    FeaturedItems.type -> FeaturedItems
                    ItemList.type -> ItemList
                    FilteredItemList.type -> FilteredItemList
                    InShopCategory.type -> InShopCategory
                    Keywords.type -> Keywords
                    RecommendedItems.type -> RecommendedItems
                    Coupon.type -> Coupon
                    TargetingLargeImage.type -> TargetingLargeImage
                    Video.type -> Video
                    else -> Unknown
                }
            }
        }

        object Title : SectionType("TITLE", SectionTitle::class.java)

        object Text : SectionType("TEXT", SectionText::class.java)

        object Link : SectionType("HYPERLINK", SectionLink::class.java)

        object ShopNotice : SectionType("SHOP_NOTICE", SectionNotice::class.java)

        object ItemRanking : SectionType("IN_SHOP_RANKING", SectionRanking::class.java)

        object ItemReviews : SectionType("ITEM_REVIEW", SectionItemReviews::class.java)

        /**
         * BannerSmall and BannerLarge both decode into SectionBanner.
         */
        object BannerSmall : SectionType("SMALL_COMMON_BANNERS", SectionBanner::class.java)

        object BannerLarge : SectionType("LARGE_COMMON_BANNERS", SectionBanner::class.java)

        object ImageSmall : SectionType("SMALL_IMAGE", SectionImageList::class.java)

        object ImageLarge : SectionType("LARGE_IMAGE", SectionImageList::class.java)

        /**
         * FeaturedItems, ItemList, FilteredItemList, InShopCategory and RecommendedItems all
         * decode into SectionItemList.
         */
        object FeaturedItems : SectionType("FEATURED_ITEMS", SectionItemList::class.java)

        object ItemList : SectionType("ITEM_LIST", SectionItemList::class.java)

        object FilteredItemList : SectionType("FILTERED_ITEM_LIST", SectionItemList::class.java)

        object InShopCategory : SectionType("IN_SHOP_CATEGORY", SectionItemList::class.java)

        object Keywords : SectionType("IN_SHOP_KEYWORDS", SectionKeywords::class.java)

        object RecommendedItems : SectionType("RECOMMENDATION", SectionItemList::class.java)

        object Coupon : SectionType("COUPON", SectionCoupon::class.java)

        object TargetingLargeImage : SectionType("TARGETING_LARGE_IMAGE", SectionTargetingLargeImage::class.java)

        object Video : SectionType("VIDEO", SectionVideo::class.java)

        /**
         * The TopSection class given here is never passed to Gson, because fromJsonToSection
         * handles Unknown before it reaches Gson.
         */
        object Unknown : SectionType("UNKNOWN", TopSection::class.java)
    }
}
