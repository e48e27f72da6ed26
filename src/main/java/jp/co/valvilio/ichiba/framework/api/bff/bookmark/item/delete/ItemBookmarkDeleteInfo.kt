/*
 * Models a Gson-parsed JSON payload with "data" and "error" keys, and is made Parcelable through
 * Parcelize so it can be passed in Android bundles.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.delete

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null, so a payload missing either key still builds, and callers must
 * null-check each field.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class ItemBookmarkDeleteInfo(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null,
) : Parcelable
