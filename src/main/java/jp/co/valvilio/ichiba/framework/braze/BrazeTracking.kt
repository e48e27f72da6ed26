/*
 * Names the Braze custom events and user attributes and builds the property or attribute map each
 * event sends. Each CustomEvent carries its event name and a toBrazeProperties result: the two
 * cart events share one item mapping, Purchase parses a JSON string, HomeView and the login pair
 * build small maps, and the rest fall back to empty properties. UserAttribute objects hold only
 * attribute name strings. AppEvent subclasses turn a caller-supplied key and value into a
 * one-entry map, and Logout yields null.
 */
package jp.co.valvilio.ichiba.framework.braze

import androidx.annotation.VisibleForTesting
import com.braze.models.outgoing.BrazeProperties
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONArray
import org.json.JSONObject

class BrazeTracking {
    /**
     * Every field is nullable, and a null field is kept as a null entry in the map handed to
     * BrazeProperties rather than being dropped.
     */
    data class BrazeItemInfo(
        val itemCode: String?,
        val genreId: Long?,
        val itemTitle: String?,
        val images: List<String>?,
        val itemUrl: String?,
        val hasHomeTownTaxTag: Boolean?,
    )

    /**
     * name is the Braze event name; subclasses that don't override toBrazeProperties send the
     * empty default properties.
     */
    sealed class CustomEvent(val name: String) {
        data object HomeView : CustomEvent("home_view") {
            /**
             * The url is a fixed constant, so every HomeView event reports the same value.
             */
            override fun toBrazeProperties(): BrazeProperties = BrazeProperties(
                mapOf("url" to "https://www.shop.example/")
            )
        }

        data object AddToBookmark : CustomEvent("add_to_bookmark")
        data object BingoGameArea : CustomEvent("bingo_gamearea")
        data object BingoOshirase : CustomEvent("bingo_oshirase")
        data object LuckyKuji : CustomEvent("luckykuji")
        data object Restock : CustomEvent("restock")

        /**
         * AddToCart and GoToCart differ only in event name, and both use
         * BrazeItemInfo.toBrazeProperties, so a change there changes both events.
         */
        class AddToCart(
            private val itemInfo: BrazeItemInfo,
            private val quantity: Int?,
        ) : CustomEvent("add_to_cart") {
            override fun toBrazeProperties(): BrazeProperties = itemInfo.toBrazeProperties(quantity)
        }

        class GoToCart(
            private val itemInfo: BrazeItemInfo,
            private val quantity: Int?,
        ) : CustomEvent("go_to_cart") {
            override fun toBrazeProperties(): BrazeProperties = itemInfo.toBrazeProperties(quantity)
        }

        /**
         * Login and Logout send the same app_ver key, and a null version becomes a null value.
         */
        class Login(private val appVersion: String?) : CustomEvent("login") {
            override fun toBrazeProperties(): BrazeProperties = BrazeProperties(mapOf("app_ver" to appVersion))
        }

        class Logout(private val appVersion: String?) : CustomEvent("logout") {
            override fun toBrazeProperties(): BrazeProperties = BrazeProperties(mapOf("app_ver" to appVersion))
        }

        class Purchase(
            private val json: String?,
            private val isNativeLogin: Boolean,
        ) : CustomEvent("purchase") {
            // Builds the properties from a purchase JSON: a single-entry "items" array
            // plus the native login flag and the transaction id.
            override fun toBrazeProperties(): BrazeProperties {
                // A null result means the JSON was absent or not an object, and every field
                // below is then null.
                val data = json?.let { JsonParser.parseString(it) } as? JsonObject
                // The array always holds exactly one object, even when data is null; org.json
                // drops keys put with null, so for {"itemId":"a1","quantity":2} the items array is
                // [{"item_id":"a1","quantity":2}].
                val jsonArray = JSONArray().apply {
                    val jsonObject = JSONObject().apply {
                        put("item_id", data?.get("itemId")?.asString)
                        put("quantity", data?.get("quantity")?.asInt)
                        put("price", data?.get("price")?.asInt)
                    }
                    put(jsonObject)
                }
                val properties = mapOf(
                    "items" to jsonArray,
                    "native_login" to isNativeLogin,
                    "transaction_id" to data?.get("transactionId")?.asString
                )
                return BrazeProperties(properties)
            }
        }

        /**
         * Only the first image is sent as item_image_url, which is null when images is null or
         * empty.
         */
        @VisibleForTesting
        fun BrazeItemInfo.toBrazeProperties(quantity: Int?): BrazeProperties = BrazeProperties(
            mapOf(
                "item_id" to itemCode,
                "genre_id" to genreId,
                "quantity" to quantity,
                "item_name" to itemTitle,
                "item_image_url" to images?.firstOrNull(),
                "item_url" to itemUrl,
                "htt_flag" to hasHomeTownTaxTag

            )
        )

        /**
         * Base implementation shared by every event without an override.
         */
        open fun toBrazeProperties(): BrazeProperties = BrazeProperties()
    }

    /**
     * These objects carry no value, only the attribute key string.
     */
    sealed class UserAttribute(val name: String) {
        data object DeviceId : UserAttribute("device_id")
        data object EasyId : UserAttribute("easy_id")
        data object LoginFlag : UserAttribute("login_flag")
        data object UcTest : UserAttribute("uc_test")
        data object DenyTypeItem : UserAttribute("deny_type_item")
        data object DenyTypeCampaign : UserAttribute("deny_type_campaign")
        data object DenyTypeRmesse : UserAttribute("deny_type_rmesse")
        data object DenyTypeMember : UserAttribute("deny_type_member")
        data object DenyTypeRemind : UserAttribute("deny_type_remind")
        data object DenyTypeDelivery : UserAttribute("deny_type_delivery")
    }

    /**
     * Keys come from the caller, not from UserAttribute, and each subclass with an override yields
     * a single-entry map.
     */
    sealed class AppEvent {
        class Uc(private val key: String, private val isUcEnabled: Boolean) : AppEvent() {
            override fun toUserAttributes(): Map<String, Boolean> = mapOf(key to isUcEnabled)
        }

        class Login(private val key: String, private val deviceID: Any?) : AppEvent() {
            override fun toUserAttributes(): Map<String, Any?> = mapOf(key to deviceID)
        }

        /**
         * Logout has no override, so its toUserAttributes returns null, not an empty map.
         */
        object Logout : AppEvent()

        class Launch(private val key: String, private val deviceID: Any?) : AppEvent() {
            override fun toUserAttributes(): Map<String, Any?> = mapOf(key to deviceID)
        }

        open fun toUserAttributes(): Map<String, Any?>? = null
    }
}
