package jp.co.valvilio.ichiba.framework.api.local.others

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * The raw type string is kept private and exposed only through the parsed type.
 */
@Parcelize
data class OthersItem(
    @SerializedName("titleResName")
    val titleResName: String? = null,
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("payload")
    val payload: OthersItemPayload? = null,
    @SerializedName("type")
    private val _type: String? = null,
) : Parcelable {

    /**
     * This is re-parsed on every read. A missing or unknown raw value gives null.
     */
    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    val type: Type?
        get() = Type.parse(_type)

    sealed class Type(val value: String) : Parcelable {
        @Parcelize
        object Item : Type("item")

        @Parcelize
        object RunaAd : Type("runa_ad")

        companion object {
            /**
             * Parses a string into a Type object.
             *
             * @param value The string to parse.
             * @return The Type object corresponding to the given string, or null if no matching Type is found.
             */
            fun parse(value: String?): Type? {
                // Matching is exact and case-sensitive: only "item" maps to Item, while "Item"
                // gives null.
                return when (value) {
                    Item.value,
                    -> Item

                    RunaAd.value,
                    -> RunaAd

                    else -> null
                }
            }
        }
    }
}
