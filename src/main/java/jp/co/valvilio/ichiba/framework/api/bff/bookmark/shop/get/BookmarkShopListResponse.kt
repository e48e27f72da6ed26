/*
 * Gson-mapped reply of the bookmarked-shop list call, with shortcuts into the nested body.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BookmarkShopListResponse(
    @SerializedName("body")
    val body: Body? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable {

    val bookmarkShopInfo: BookmarkShopInfo?
        get() = body?.bookmarkShopInfo

    /**
     * Null when body, its bookmarkShopInfo or the error itself is absent, so a null here does not
     * by itself show that the body arrived.
     */
    val error: BFFFeatureError?
        get() = body?.bookmarkShopInfo?.error
}
