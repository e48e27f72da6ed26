/*
 * Cuts the text-selection action menu down to select all, copy and share. Each time the mode is
 * prepared, every other item is removed. Creating the mode always succeeds, and clicks are left to
 * the text view.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.selectabletextview

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.core.view.children
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "It is UI related")
class TextSelectionActionModeCallback : ActionMode.Callback {
    private val allowedItems: List<Int> = listOf(
        android.R.id.selectAll,
        android.R.id.copy,
        android.R.id.shareText
    )

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        // Returning false lets the text view carry out the kept actions itself.
        return false
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode?) {}

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Collect first so that removing items does not skip the following ones
        menu?.children?.filter {
            // An item is dropped when its id is not in allowedItems; a null menu is skipped
            // entirely.
            !allowedItems.contains(it.itemId)
        }?.toList()?.forEach {
            menu.removeItem(it.itemId)
        }
        return true
    }
}
