/*
 * Describes one help entry that Gson parses from JSON: a title resource name, an action, an
 * optional payload and a raw type string, which is turned into a typed value when read.
 */
package jp.co.valvilio.ichiba.framework.api.local.help

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
data class HelpItem(
    @SerializedName("titleResName") val titleResName: String? = null,
    @SerializedName("action") val action: String? = null,
    @SerializedName("payload") val payload: HelpItemPayload? = null,
    @SerializedName("type") private val _type: String? = null
) : Parcelable {

    /**
     * Recomputed from _type on each read. It is not a constructor property, so only _type is
     * parceled and compared by equals.
     */
    val type
        @IgnoreTestReportGenerated(reason = "This is just wrapper")
        get() = Type.parse(_type)

    sealed class Type(
        val value: String
    ) : Parcelable {
        @Parcelize
        object Item : Type("item")

        @Parcelize
        object AppVersion : Type("appversion")

        companion object {
            /**
             * Matches exactly and case-sensitively against each object's value: "item" gives Item,
             * "appversion" gives AppVersion, and null, "Item" or any other text gives null.
             */
            fun parse(value: String?): Type? {
                return when (value) {
                    Item.value -> Item
                    AppVersion.value -> AppVersion
                    else -> null
                }
            }
        }
    }
}
