/*
 * Holds one name/value pair that Gson maps from JSON; a key missing from the JSON leaves its field
 * null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.productsearch

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductSearchProductDetail(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("value")
    val value: String? = null
) : Parcelable
