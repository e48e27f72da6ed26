/*
 * Holds the payload of a layouts response: a layout id, widget sections and navigation entries.
 * Every field is nullable and defaults to null, and both lists may hold null elements, so readers
 * must check each level.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.features.layoutsInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.TopSection
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class LayoutsInfoData(
    @SerializedName("navigations")
    val navigations: List<Navigation?>? = null,
    @SerializedName("widgets")
    val widgets: List<TopSection?>? = null,
    @SerializedName("layoutId")
    val layoutId: String? = null
) : Parcelable
