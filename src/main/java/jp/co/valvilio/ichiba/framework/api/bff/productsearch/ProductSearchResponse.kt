/*
 * Holds the parsed product search reply. data and error reach into body.productSearchInfo and give
 * null when any step is missing, and error is rebuilt as a BFFFeatureError from the nested code
 * and message.
 */
package jp.co.valvilio.ichiba.framework.api.bff.productsearch

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class ProductSearchResponse(
    @SerializedName("body")
    val body: ProductSearchResponseBody? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable {
    val data: ProductSearchInfoData?
        get() = body?.productSearchInfo?.data
    val error: BFFFeatureError?
        get() = body?.productSearchInfo?.error?.let {
            BFFFeatureError(code = it.code, message = it.message)
        }
}
