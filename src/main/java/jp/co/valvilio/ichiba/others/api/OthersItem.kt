/*
 * Holds one entry of the "others" list as read by Gson and passed between Android components as a
 * Parcelable. The raw action and type strings stay private and are turned into typed values each
 * time they are read.
 */
package jp.co.valvilio.ichiba.others.api

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OthersItem(
    @SerializedName("title") val title: String? = null,
    @SerializedName("action") private var _action: String? = null,
    @SerializedName("payload") val payload: OthersItemPayload? = null,
    @SerializedName("type") private val _type: String? = null
) : Parcelable {
    fun getAction(): OthersItemAction = OthersItemAction.fromKey(_action)
    /**
     * Returns null when the type is absent or unknown, so callers must handle a missing type.
     */
    fun getType(): Type? = Type.fromValue(_type)

    sealed class Type(val value: String) : Parcelable {
        @Parcelize
        object Item : Type("item")

        @Parcelize
        object RunaAd : Type("runa_ad")

        companion object {
            /**
             * Only exact matches map to an object, so "item" gives Item, while "Item", "banner" or
             * null give null.
             */
            fun fromValue(value: String?): Type? {
                return when (value) {
                    Item.value -> Item
                    RunaAd.value -> RunaAd
                    else -> null
                }
            }
        }
    }
}
