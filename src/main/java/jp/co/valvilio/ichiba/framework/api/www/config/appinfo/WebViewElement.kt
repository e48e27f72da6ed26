/*
 * Reads an XML "element" entry into a parcelable record holding an action code, a regular
 * expression and an optional list of further expressions. The raw action string stays private, and
 * getAction turns it into a typed Action by passing it to Action.parse, which matches it against
 * each object's code.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@IgnoreTestReportGenerated("There is nothing to test")
@Parcelize
@Root(strict = false, name = "element")
data class WebViewElement(
        @field:Element(required = false, name = "action")
        private var action: String? = null,

        @field:Element(required = false, name = "regular_expression")
        var regularExpression: String? = null,

        @field:ElementList(inline = false, required = false, entry = "element", name = "regular_expression_from")
        var regularExpressionFrom: List<String>? = null

) : Parcelable {

  /**
   * Parses again on every call instead of caching the result, so a null or unknown action gives
   * None, while "14" gives OpenAndCloseWebView.
   */
  fun getAction(): Action = Action.parse(action)

  sealed class Action(open val value: String) : Parcelable {

    // Codes "6", "9" and "13" have no object here, so parse returns None for them.
    companion object {
      // Unknown or missing values fall back to None
      fun parse(value: String?): Action = when (value) {
        OpenExternalBrowser.OpenSimply.value -> OpenExternalBrowser.OpenSimply
        ShowError.value -> ShowError
        OpenItemDetail.value -> OpenItemDetail
        GoToHome.value -> GoToHome
        // Code "5" maps to None directly, which gives the same result as the else branch.
        None.value -> None
        OpenShopTop.value -> OpenShopTop
        Logout.value -> Logout
        RedirectItemDetail.value -> RedirectItemDetail
        OpenContentsPage.value -> OpenContentsPage
        OpenShopTopicsList.value -> OpenShopTopicsList
        OpenExternalBrowser.OpenAndCloseWebView.value -> OpenExternalBrowser.OpenAndCloseWebView
        else -> None
      }
    }

    // Groups the two external-browser actions so callers can read closeWebView, which is false for
    // code "1" and true for code "14".
    sealed class OpenExternalBrowser(override val value: String, val closeWebView: Boolean) : Action(value) {

      @Parcelize
      object OpenSimply : OpenExternalBrowser("1", false)

      // Opens the URL in an external browser and closes the WebView.
      @Parcelize
      object OpenAndCloseWebView : OpenExternalBrowser("14", true)
    }

    @Parcelize
    object ShowError : Action("2")

    @Parcelize
    object OpenItemDetail : Action("3")

    @Parcelize
    object GoToHome : Action("4")

    @Parcelize
    object None : Action("5")

    @Parcelize
    object OpenShopTop : Action("7")

    @Parcelize
    object Logout : Action("8")

    @Parcelize
    object RedirectItemDetail : Action("10")

    @Parcelize
    object OpenContentsPage : Action("11")

    @Parcelize
    object OpenShopTopicsList : Action("12")
  }
}
