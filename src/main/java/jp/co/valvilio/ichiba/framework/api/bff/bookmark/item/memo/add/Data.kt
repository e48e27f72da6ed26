/*
 * Innermost payload, so its string sits at the JSON path itemBookmarkAddMemoInfo.data.data inside
 * the body.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.memo.add

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Both fields stay null when Gson finds no matching key.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Data(
    @SerializedName("data")
    val data: String? = null,
    @SerializedName("status")
    val status: Status? = null
) : Parcelable
