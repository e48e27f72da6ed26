/*
 * Holds a successful search result: execution info, the question as asked and as applied, the
 * result modules, and a request id. Every field is nullable.
 */
package jp.co.valvilio.ichiba.bff.search.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.search.response.module.SearchDynamicModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.RequestLog
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(
    @SerializedName("executionInfo") val executionInfo: ExecutionInfo? = null,
    @SerializedName("question") val question: RequestLog? = null,
    @SerializedName("appliedQuestion") val appliedQuestion: RequestLog? = null,
    @SerializedName("modules") val module: List<SearchDynamicModule>? = null,
    @SerializedName("requestId") val requestId: String? = null,
) : Parcelable
