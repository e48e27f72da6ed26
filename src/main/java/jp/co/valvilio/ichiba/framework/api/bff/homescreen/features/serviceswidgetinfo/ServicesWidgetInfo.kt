/*
 * Pairs widget data with a feature error that is also passed to BaseModel, and reports empty when
 * there are no items.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.serviceswidgetinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.BaseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServicesWidgetInfo(
    @SerializedName("data") val data: ServicesWidgetData? = null,
    @SerializedName("error") override var error: BFFFeatureError? = null
) : BaseModel(error), Parcelable {

    override fun isEmptyData(): Boolean {
        // True when data or items is null or has zero entries; a list holding only nulls still
        // counts as non-empty.
        return data?.items.isNullOrEmpty()
    }
}
