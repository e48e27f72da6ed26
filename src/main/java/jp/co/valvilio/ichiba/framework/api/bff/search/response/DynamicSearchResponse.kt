/*
 * Models a search response that Gson reads from the body and status keys, made Parcelable to pass
 * between components, with read-only shortcuts into the nested search data.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.search.request.DynamicSearchModules
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.IchibaSearchModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.Pagination
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.SearchDynamicModule
import kotlinx.parcelize.Parcelize

@Parcelize
data class DynamicSearchResponse(
    @SerializedName("body") val body: Body? = null,
    @SerializedName("status") val status: String? = null
) : Parcelable {
    /**
     * Takes the first module whose type matches Search, converts it with asIchibaSearchModule, and
     * gives null if the body, the module or any later step is missing.
     */
    val pagination: Pagination?
        get() = getModule(DynamicSearchModules.Search)
            ?.let { IchibaSearchModule.asIchibaSearchModule(it) }
            ?.data
            ?.pagination

    /**
     * These getters have no backing field, so each access reads the nested data again and
     * Parcelize leaves them out of the parcel.
     */
    val question: RequestLog?
        get() = body?.dynamicSearchInfo?.data?.question

    val appliedQuestion: RequestLog?
        get() = body?.dynamicSearchInfo?.data?.appliedQuestion
}
