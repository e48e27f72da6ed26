/*
 * Top-level delete response read from the "body" and "status" keys; status is a plain string
 * rather than a Status object, and either may be null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.delete

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class BookmarkShopDeleteResponse(
    @SerializedName("body")
    val body: Body? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable
