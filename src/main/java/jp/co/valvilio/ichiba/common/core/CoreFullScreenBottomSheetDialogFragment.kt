/*
 * Full-screen variant of the bottom sheet. It sets the dialog's peek height from a dimension
 * resource. Once the fragment view is attached to a window, it sets that view's height to the host
 * activity's content height minus a spacing dimension.
 */
package jp.co.valvilio.ichiba.common.core

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import jp.co.valvilio.ichiba.common.R

open class CoreFullScreenBottomSheetDialogFragment : CoreBottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as? BottomSheetDialog)?.let {
                // The peek height is set only when the fragment has a context; otherwise the
                // behavior keeps its existing value.
                this@CoreFullScreenBottomSheetDialogFragment.context?.let { bottomOrderContext ->
                    it.behavior.peekHeight = bottomOrderContext.resources.getDimensionPixelSize(R.dimen.bottom_sheet_peek_height)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                // This cast throws unless the host activity is a CoreActivity, because
                // getContentView is needed.
                val parent = activity as CoreActivity
                val contentView = parent.getContentView()
                // This falls back to 0 when the content view is absent.
                val mainHeight = contentView?.measuredHeight ?: 0
                val spacing = context?.resources?.getDimensionPixelSize(R.dimen.spacing_xxxlarge) ?: 0
                val lp = view.layoutParams
                // For example, a content height of 1920 px and a spacing of 96 px give a sheet
                // height of 1824 px.
                lp.height = mainHeight - spacing
                // Assigning the params back is what applies the new height to the view.
                view.layoutParams = lp
            }

            override fun onViewDetachedFromWindow(view: View) {
                // No-op
            }
        })
    }
}
