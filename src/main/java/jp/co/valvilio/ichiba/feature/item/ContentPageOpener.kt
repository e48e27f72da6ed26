/*
 * Opens a content page URL: fetches the ContentPageNavigator from the fragment's view model
 * factory, builds an intent that carries only the URL, and starts it from the fragment.
 */
package jp.co.valvilio.ichiba.feature.item

import androidx.fragment.app.FragmentActivity
import jp.co.valvilio.ichiba.framework.navigation.navigator.ContentPageNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ContentPageNavigatorParam

class ContentPageOpener(
    private val fragment: ItemFragment,
    private val activity: FragmentActivity
) : (String) -> Unit {
    override operator fun invoke(contentPageUrl: String) {
        val navigator =
            fragment.itemViewModel.navigatorFactory.get(ContentPageNavigator::class.java)
        // If the navigator or the intent is null, the call returns without starting anything.
        navigator?.let { nav ->
            val intent = nav.createIntent(
                activity, ContentPageNavigatorParam(
                    null, null, null, contentPageUrl, null, null, null
                )
            )
            intent?.let {
                fragment.startActivity(it)
            }
        }
    }
}
