/*
 * Wraps a genre recommendation payload and a BFF feature error in one Parcelable model, passes the
 * error to BaseModel, and reports emptiness by the widget list.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.genrewidgetrecommendation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.BaseModel
import kotlinx.parcelize.Parcelize

/**
 * GenreWidgetRecommendation data holder class
 *
 * @property data Genre recommendation data
 * @property error Error code & message
 */
@Parcelize
data class GenreWidgetRecommendation(
    @SerializedName("data") val data: GenreBTAData? = null,
    @SerializedName("error") override var error: BFFFeatureError? = null,
) : BaseModel(error), Parcelable {
    /**
     * Empty when data, widgets or the widget list's entries are missing; a list holding only null
     * widgets still counts as non-empty.
     */
    override fun isEmptyData(): Boolean {
        return data?.widgets.isNullOrEmpty()
    }
}
