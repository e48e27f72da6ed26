/*
 * Holds one genre widget entry's image, text and link, read by Gson from the matching keys; each
 * defaults to null when its key is absent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.genrewidgetinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class GenreWidgetItem(
    @field:SerializedName("image")
    val image: String? = null,
    @field:SerializedName("text")
    val text: String? = null,
    @field:SerializedName("link")
    val link: String? = null
) : Parcelable
