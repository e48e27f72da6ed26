/*
 * Wraps a Gson-parsed layout response whose data and error stay private, exposing sections and
 * layout ID through the data object plus simple checks over them.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.top

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.feature.shop.shared.api.sections.TopSection
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Top section info schema class.
 */
@IgnoreTestReportGenerated
@Parcelize
data class LayoutsInfo(

    @SerializedName("data")
    private val data: TopSectionsData? = null,

    @SerializedName("error")
    private val error: BFFFeatureError? = null,
) : Parcelable {

    val sections: List<TopSection?>?
        get() = data?.sections

    val layoutId: String?
        get() = data?.layoutId

    fun hasError() = error != null
    /**
     * Null entries never match the type, and a missing sections list yields false.
     */
    fun hasSectionOfType(sectionType: String): Boolean = sections?.any { it?.type == sectionType }
        ?: false

    /**
     * True when data is missing, sections is null, or the list is empty; null entries still count
     * as content.
     */
    fun isSectionListEmpty() = sections.isNullOrEmpty()
}
