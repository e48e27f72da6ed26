package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.genrewidgetrecommendation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.common.Ad
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * WidgetGenre
 *
 * @property title Title of the genre
 * @property id Widget id
 * @property itemCount Number of Ads
 * @property items List of AD objects
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Widget(
    @SerializedName("title") val title: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("itemCount") val itemCount: Int? = null,
    @SerializedName("items") val items: List<Ad?>? = null,
) : Parcelable
