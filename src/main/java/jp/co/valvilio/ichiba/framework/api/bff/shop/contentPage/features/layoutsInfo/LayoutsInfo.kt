/*
 * Wraps a layouts response that carries a data payload, an error, or neither, each nullable and
 * mapped from JSON by Gson field names. It is Parcelable so it can be passed in Android bundles.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.features.layoutsInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.TopSection
import kotlinx.parcelize.Parcelize

@Parcelize
data class LayoutsInfo(
    @SerializedName("data")
    val data: LayoutsInfoData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable {

    /**
     * Both getters read through data, so they return null whenever data is absent.
     */
    val layoutId: String?
        get() = data?.layoutId

    val widgets: List<TopSection?>?
        get() = data?.widgets
    /**
     * BFF Layouts Info request errors.
     */
    fun hasError() = error != null

    /**
     * Returns false when widgets is null. A null widgetsType matches null entries and entries
     * whose type is null, so [null] gives true.
     */
    fun hasWidgets(widgetsType: String?) = widgets?.any { it?.type == widgetsType } ?: false
}
