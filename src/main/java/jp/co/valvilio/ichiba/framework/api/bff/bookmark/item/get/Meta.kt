/*
 * Carries the metadata block of the bookmark list response: a hit count, an offset, the "ss" flag
 * and its start and end times, mapped from JSON by name.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a null default, so a missing JSON key stays null. The ss times are
 * kept as raw strings and are not parsed here.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Meta(
    @SerializedName("hits")
    val hits: Int? = null,
    @SerializedName("ss")
    val ss: Boolean? = null,
    @SerializedName("offset")
    val offset: Int? = null,
    @SerializedName("ssEndTime")
    val ssEndTime: String? = null,
    @SerializedName("ssStartTime")
    val ssStartTime: String? = null
):
    Parcelable
