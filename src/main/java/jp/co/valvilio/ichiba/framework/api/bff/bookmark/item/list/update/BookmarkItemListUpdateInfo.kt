/*
 * A Parcelable result of the update feature that holds a Data from key "data" and a
 * BFFFeatureError from key "error".
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.update

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null, and nothing here requires exactly one of them to be set.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BookmarkItemListUpdateInfo(
    @field:SerializedName("data")
    val data: Data? = null,

    @field:SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable
