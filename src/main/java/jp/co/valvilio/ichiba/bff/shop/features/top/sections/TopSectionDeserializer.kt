/*
 * Turns one JSON element of the shop top response into a TopSection by reading its "type" string,
 * finding the matching SectionType object, and letting that object's Gson bind the JSON to its
 * target class. Each SectionType pairs one type string with one class, and several strings share a
 * class, such as the two banner types and the three item list types. Any DisplayFormat value
 * inside a section is decoded by DisplayFormatDeserializer. A missing type, an unknown type or
 * malformed section content gives null instead of an exception.
 */
package jp.co.valvilio.ichiba.bff.shop.features.top.sections



import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.DisplayFormat
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Link
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type

/**
 * This deserializer is responsible for parsing the TopSections from the json response
 */
class TopSectionDeserializer : JsonDeserializer<TopSection> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TopSection? {
        // Gson's asJsonObject throws if the element is not a JSON object, so arrays and primitives
        // are not turned into null here.
        val jsonObject = json?.asJsonObject
        val sectionType = jsonObject?.get("type")?.asString

        // Both checks are needed before parsing. For example, {"type":"SMALL_IMAGE"} resolves to
        // ImageSmall and becomes a SectionImageList, while {"type":"VIDEO"} matches no entry, so
        // parse returns null and so does this method.
        return if (sectionType == null || jsonObject == null) null
        else SectionType.parse(sectionType)?.fromJsonToSection(jsonObject)
    }

    /**
     * Each object's type string is what the response sends and what fromJsonToSection copies into
     * parentType; sectionClass is the class Gson builds.
     */
    sealed class SectionType(val type: String, private val sectionClass: Class<out TopSection>) {

        /**
         * The property is declared on the sealed class, so each object builds its own Gson lazily
         * on its first fromJsonToSection call.
         */
        val gson: Gson by lazy {
            GsonBuilder()
                .registerTypeAdapter(DisplayFormat::class.java, DisplayFormatDeserializer())
                .create()
        }

        object Title: SectionType("TITLE", SectionTitle::class.java)
        object Text: SectionType("TEXT", SectionText::class.java)
        object Link: SectionType("HYPERLINK", SectionLink::class.java)
        object ShopNotice: SectionType("SHOP_NOTICE", SectionNotice::class.java)
        object ItemRanking: SectionType("IN_SHOP_RANKING", SectionRanking::class.java)
        object ItemReviews: SectionType("ITEM_REVIEW", SectionItemReviews::class.java)

        /**
         * These two share SectionBanner and differ only in the type string written into
         * parentType, as do the image and item list groups below.
         */
        object BannerSmall: SectionType("SMALL_COMMON_BANNERS", SectionBanner::class.java)
        object BannerLarge: SectionType("LARGE_COMMON_BANNERS", SectionBanner::class.java)

        object ImageSmall: SectionType("SMALL_IMAGE", SectionImageList::class.java)
        object ImageLarge: SectionType("LARGE_IMAGE", SectionImageList::class.java)

        object FeaturedItems: SectionType("FEATURED_ITEMS", SectionItemList::class.java)
        object ItemList: SectionType("ITEM_LIST", SectionItemList::class.java)
        object InShopCategory: SectionType("IN_SHOP_CATEGORY", SectionItemList::class.java)

        companion object {
            /**
             * This is a linear, case-sensitive exact match over the thirteen objects. A null or
             * unlisted string matches none of them, and the list order does not matter because no
             * two type strings are the same.
             */
            fun parse(type: String?): SectionType? {
                return listOf(
                    Title,
                    Text,
                    Link,
                    ShopNotice,
                    ItemRanking,
                    ItemReviews,
                    BannerSmall,
                    BannerLarge,
                    ImageSmall,
                    ImageLarge,
                    FeaturedItems,
                    ItemList,
                    InShopCategory
                ).find { type == it.type }
            }
        }

        /**
         * deepCopy keeps the caller's JsonObject free of the added key. Only JsonSyntaxException
         * is caught, so other exceptions from Gson still reach the caller.
         */
        fun fromJsonToSection(jsonObject: JsonObject): TopSection? {
            return try {
                // The response has no parentType key. It is given this section's type, because a
                // Parcel keeps only the constructor's values, and the banner, image and item list
                // sections pass parentType up as their type.
                gson.fromJson(jsonObject.deepCopy().apply { addProperty("parentType", type) }, sectionClass)
            } catch (e: JsonSyntaxException) {
                // malformed section content is skipped
                null
            }
        }
    }

    /**
     * The raw element is read as a string and passed to DisplayFormat.parse. A null element passes
     * null through.
     */
    class DisplayFormatDeserializer: JsonDeserializer<DisplayFormat> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): DisplayFormat {
            return DisplayFormat.parse(json?.asString)
        }
    }
}
