/*
 * Models one service entry parsed by Gson and maps its numeric id onto a small closed set of known
 * services. Parcelize lets entries travel in Android bundles and intents.
 */
package jp.co.valvilio.ichiba.api.rproduct

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class RProduct(
    @SerializedName(value = "id")
    val id: Int? = null,

    @SerializedName(value = "image")
    val image: String? = null,

    @SerializedName(value = "name")
    val name: String? = null,

    @SerializedName(value = "summary")
    val summary: String? = null,

    @SerializedName(value = "url")
    val url: String? = null,

    @SerializedName(value = "actionImage")
    val actionImage: String? = null,

    @SerializedName(value = "actionText")
    val actionText: String? = null,

    @SerializedName(value = "new")
    val isNew: Boolean = false,

    @SerializedName(value = "payload")
    val payload: Map<String, String>? = null,
) : Parcelable {
    /**
     * Recomputed on every read from id; a null id or any id other than 1 or 2 yields null.
     */
    val service: Service?
        get() = Service.fromValue(id)

    /**
     * Each subclass is a parcelable singleton carrying its id; a new service also needs a branch
     * in fromValue.
     */
    sealed class Service(val value: Int): Parcelable {
        companion object {
            /**
             * Example: 2 returns RPay, while 3 or null returns null.
             */
            fun fromValue(value: Int?): Service? = when (value) {
                PointBarcode.value -> PointBarcode
                RPay.value -> RPay
                else -> null
            }
        }

        @Parcelize
        object PointBarcode: Service(1)

        @Parcelize
        object RPay: Service(2)
    }
}
