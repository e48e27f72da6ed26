/*
 * Reads an XML "element" entry holding an action code and a regular expression, keeps it
 * parcelable, and maps the raw action string onto a fixed set of Action objects. Action.parse
 * compares the string with each object's value, so getAction never returns null and unknown or
 * missing codes fall back to None.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

import org.simpleframework.xml.Root
import org.simpleframework.xml.Element

@Root(name = "element", strict = false)
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class UcWebViewElement(
    @field:Element(name = "action", required = false)
    private var action: String? = null,
    @field:Element(name = "regular_expression", required = false)
    var regularExpression: String? = null
) : Parcelable {
    fun getAction(): Action = Action.parse(action)

    sealed class Action(open val value: String) : Parcelable {
        companion object {
            /**
             * For example, "103" gives ItemDetail, while null or an unlisted code such as "104"
             * reaches the else branch and gives None.
             */
            fun parse(value: String?): Action = when (value) {
                ExternalBrowser.value -> ExternalBrowser
                ItemDetail.value -> ItemDetail
                IchibaWebview.value -> IchibaWebview
                Search.value -> Search
                else -> None
            }
        }

        // Fallback case; its value "-1" also parses back to None.
        @Parcelize
        object None : Action("-1")

        @Parcelize
        object ExternalBrowser : Action("101")

        @Parcelize
        object ItemDetail : Action("103")

        @Parcelize
        object IchibaWebview : Action("105")

        @Parcelize
        object Search : Action("115")
    }
}
