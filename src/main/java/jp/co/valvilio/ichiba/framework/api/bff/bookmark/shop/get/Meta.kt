/*
 * Holds the hits and offset values Gson reads from JSON; either stays null when its key is
 * missing, and the class is Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class Meta(
    @SerializedName("hits") val hits: Int? = null,
    @SerializedName("offset") val offset: Int? = null,
) : Parcelable
