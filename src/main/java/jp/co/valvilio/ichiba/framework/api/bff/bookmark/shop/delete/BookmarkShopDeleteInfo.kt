/*
 * Pairs the returned data with a BFFFeatureError, read from the "data" and "error" keys; both
 * default to null, so callers must handle either or both missing.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.delete

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class BookmarkShopDeleteInfo(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable
