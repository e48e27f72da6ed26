/*
 * Carries the recommend filter settings from XML: a module score kept as text and a nested
 * disclaimer message element. It is passed around as a Parcelable, both values are optional, and
 * unknown elements are ignored.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Root(name = "recommend_filter", strict = false)
data class RecommendFilter(
    @field:Element(name = "module_score", required = false)
    private var moduleScore: String? = null,
    @field:Element(name = "disclaimer_message", required = false)
    private var disclaimerMessage: RecommendFilterDisclaimerMessage? = null
) : Parcelable {
    fun getDisclaimerMessage(): RecommendFilterDisclaimerMessage? = disclaimerMessage

    /**
     * The module score as a number, or null when absent or not numeric.
     */
    fun getModuleScore(): Int? = moduleScore?.toIntOrNull()
}
