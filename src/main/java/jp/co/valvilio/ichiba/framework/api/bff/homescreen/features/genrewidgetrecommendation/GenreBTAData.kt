package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.genrewidgetrecommendation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * GenreRecommendationData
 *
 * @property status Status code
 * @property numberOfSets Number of sets
 * @property widgets List of Genre recommended items
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class GenreBTAData(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("numberOfSets") val numberOfSets: Int? = null,
    @SerializedName("widgets") val widgets: List<Widget?>? = null,
) : Parcelable
