package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.local.help.HelpItem
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.CopyrightNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam

/**
 * The help category matched by a value.
 *
 * @property value value of the category
 * @property onItemClick action on help item click
 */
sealed class HelpCategory(
    val value: String,
    val onItemClick: ((Context, NavigatorFactory, HelpItem) -> Unit)? = null
) {

    // Empty Help Category, when no value is matched
    object EmptyCategory : HelpCategory(value = "")

    /* WebView Help Category with Click Action */
    object WebViewCategory : HelpCategory(
        value = "webview",
        onItemClick = { context, navigatorFactory, helpItem ->
            val intent = navigatorFactory.get(WebViewNavigator::class.java)?.createIntent(
                context, WebViewNavigatorParam(helpItem.payload?.target)
            )
            intent?.let { context.startActivity(it) }
        }
    )

    /* Copyright Help Category with Click Action */
    object CopyrightCategory : HelpCategory(
        value = "copyright",
        onItemClick = { context, navigatorFactory, _ ->
            val intent = navigatorFactory.get(CopyrightNavigator::class.java)?.createIntent(context)
            intent?.let { context.startActivity(it) }
        }
    )

    /**
     * Maps raw category values from help data to the categories declared above.
     */
    companion object {

        /**
         * Convert value text to specific HelpCategory
         *
         * @param value value text
         * @return a help category
         */
        fun fromValue(value: String): HelpCategory {
            // Matching is exact and case-sensitive; any unknown value gives EmptyCategory, which
            // has no click action.
            return when (value) {
                // Its click opens a web view on the item's payload target, which may be null; if
                // the factory returns no WebViewNavigator, nothing starts.
                HelpCategory.WebViewCategory.value -> HelpCategory.WebViewCategory
                HelpCategory.CopyrightCategory.value -> HelpCategory.CopyrightCategory
                else -> HelpCategory.EmptyCategory
            }
        }
    }
}
