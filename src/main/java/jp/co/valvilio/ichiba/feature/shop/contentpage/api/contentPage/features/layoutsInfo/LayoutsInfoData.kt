/*
 * Parcelable Gson payload for a layout, holding navigation entries, widget sections and a layout
 * id; every field and each list element is nullable, so readers must handle null at both levels.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage.api.contentPage.features.layoutsInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.feature.shop.shared.api.sections.TopSection
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated
@Parcelize
data class LayoutsInfoData(
    @SerializedName("navigations") val navigations: List<Navigation?>? = null,
    @SerializedName("widgets") val widgets: List<TopSection?>? = null,
    @SerializedName("layoutId") val layoutId: String? = null,
) : Parcelable
