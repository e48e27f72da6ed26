/*
 * Gson maps the shop bookmark add response onto this Parcelable, and each field is nullable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.add

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BookmarkShopAddResponse(
    @SerializedName("body")
    val body: Body? = null,
    @SerializedName("status")
    val status: String? = null,
) : Parcelable {
    /**
     * Null whenever the body, its bookmarkShopAddInfo or the error is missing.
     */
    val error: BFFFeatureError?
        get() = body?.bookmarkShopAddInfo?.error
}
