/*
 * Holds a link whose text is a list of strings, read from JSON by Gson and passable as a
 * Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.superdealcontentsinfo.aditem

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * The value list and the url default to null, so a missing key leaves them null rather than empty.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class TextItem(
    @SerializedName("value")
    val value: List<String>? = null,
    @SerializedName("url")
    val url: String? = null
) : Parcelable
