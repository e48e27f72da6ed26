/*
 * Shows a modal alert built around an inflated bookmark-limitation layout. Its positive button
 * opens the bookmark screen through a navigator looked up in the injected factory, and its
 * negative button just closes the dialog. The dialog is created and shown in one call through
 * showCatching.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import jp.co.valvilio.ichiba.framework.bookmark.BookmarkLimitationHandler
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkTab
import jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog
import jp.co.valvilio.ichiba.framework.ui.alertdialog.showCatching
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "It is UI related")
class BookmarkLimitationDialog(
    private val navigatorFactory: NavigatorFactory,
) : BookmarkLimitationHandler {

    override fun showDialog(context: Context, defaultTab: BookmarkTab?) {
        AlertDialog.Builder(
            context,
            R.style.Theme_Ichiba_AlertDialog_BookmarkLimitation
        )
            .setView(BookmarkLimitationBinding.inflate(LayoutInflater.from(context)).root)
            .setPositiveButton(R.string.bookmark_limitation_dialog_action) { _, _ ->
                val bookmarkNavigator = navigatorFactory[BookmarkNavigator::class.java]
                // With no tab given, the bookmark screen opens on BookmarkTab.Item.
                val param = BookmarkNavigatorParam(defaultTab ?: BookmarkTab.Item, true)
                // If the factory has no BookmarkNavigator, the safe call yields null and that null
                // is what gets passed to startActivity.
                context.startActivity(bookmarkNavigator?.createIntent(context, param))
            }
            .setNegativeButton(R.string.bookmark_limitation_dialog_dismiss) { _, _ -> }
            .create()
            .showCatching()
    }
}
