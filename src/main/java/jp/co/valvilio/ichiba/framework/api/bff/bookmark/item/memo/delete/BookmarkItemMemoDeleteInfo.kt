/*
 * Carries one feature's outcome as two nullable parts, "data" and "error", each null when absent.
 * Callers must check both, because nothing here enforces that exactly one is set.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.memo.delete

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BookmarkItemMemoDeleteInfo(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable
