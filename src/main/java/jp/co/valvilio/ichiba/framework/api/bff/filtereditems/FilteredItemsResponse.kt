package jp.co.valvilio.ichiba.framework.api.bff.filtereditems

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.filtereditems.features.Item
import kotlinx.parcelize.Parcelize

/**
 * Root response for the Filtered Items endpoint.
 */
@Parcelize
data class FilteredItemsResponse(
    @SerializedName("status")
    val status: String? = null,

    @SerializedName("body")
    val body: FilteredItemsBody? = null
) : Parcelable {

    /**
     * Extract the list of [jp.co.valvilio.ichiba.framework.api.bff.filtereditems.features.Item]s from [FilteredItemsBody] object
     *
     * @return A list of [List<Item>?] / Null.
     */
    val filteredItems: List<Item>?
        get() = body?.itemListInfo?.data?.items

    // A missing body counts as an error.
    fun hasError(): Boolean {
        // The null check must run first: because body is a val, Kotlin smart-casts it, so
        // body.hasError() is only reached on a non-null body. Reversing the order would not
        // compile without a safe call.
        return body == null || body.hasError()
    }
}
