/*
 * Wraps the genre widget's item list read from the items key; both the list and each entry in it
 * may be null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.genrewidgetinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class Data(
    @field:SerializedName("items")
    val items: List<GenreWidgetItem?>? = null
) : Parcelable
