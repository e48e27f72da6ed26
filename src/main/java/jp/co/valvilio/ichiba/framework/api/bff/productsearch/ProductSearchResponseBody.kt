/*
 * Wraps the reply body's productSearchInfo section, which stays null when that key is missing.
 */
package jp.co.valvilio.ichiba.framework.api.bff.productsearch

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class ProductSearchResponseBody(
    @SerializedName("productSearchInfo")
    val productSearchInfo: ProductSearchInfo? = null
) : Parcelable
