/*
 * Parcelable Gson model holding optional layout data or a feature error, with accessors that
 * return null instead of throwing when data is missing.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage.api.contentPage.features.layoutsInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated
@Parcelize
data class LayoutsInfo(
    @SerializedName("data") val data: LayoutsInfoData? = null,
    @SerializedName("error") val error: BFFFeatureError? = null,
) : Parcelable {
    fun getLayoutId() = data?.layoutId

    fun getWidgets() = data?.widgets
    fun isHasError(): Boolean {
        return error != null
    }
    /**
     * True only if some widget's type equals the argument; a null argument also matches null
     * entries or types, and absent data or widgets yields false.
     */
    fun hasWidgetType(widgetsType: String?) = getWidgets()?.any { it?.type == widgetsType } ?: false
}
