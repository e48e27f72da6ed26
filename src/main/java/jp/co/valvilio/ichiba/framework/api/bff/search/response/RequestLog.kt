package jp.co.valvilio.ichiba.framework.api.bff.search.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The search request as the server read it (question) or applied it (appliedQuestion); logged whole
 * through toString.
 */
@Parcelize
data class RequestLog(
    @SerializedName("offset")
    val offset: Int? = null,
    @SerializedName("imageSearchItems")
    val imageSearchItems: String? = null
) : Parcelable
