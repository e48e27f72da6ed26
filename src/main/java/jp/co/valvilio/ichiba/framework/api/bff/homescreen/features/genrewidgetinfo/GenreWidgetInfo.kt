/*
 * Carries the genre widget's data and an optional error, read from the keys data and error, and
 * hands the error to BaseModel.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.genrewidgetinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.BaseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenreWidgetInfo(
    @field:SerializedName("data")
    val data: Data? = null,
    @field:SerializedName("error")
    override var error: BFFFeatureError? = null
) : BaseModel(error), Parcelable {
    /**
     * True when data or its item list is null or empty; a list holding only null items still
     * counts as non-empty.
     */
    override fun isEmptyData(): Boolean = data?.items.isNullOrEmpty()
}
