package jp.co.valvilio.ichiba.framework.ui.debug

import android.view.LayoutInflater
import android.view.View

/** [DebugPanelProvider] that attaches and shows a debug panel. */
interface DefaultDebugPanelProvider : DebugPanelProvider {

    /**
     * Attaches the debug panel to the [view].
     *
     * @param layoutInflater to inflate the view.
     * @param view Parent view that debug panel will be attached to.
     * @return the resulting view.
     */
    fun attachDebugPanel(layoutInflater: LayoutInflater, view: View): View

    /**
     * Shows the debug panel if [attachDebugPanel] was called.
     *
     * @param rootView Parent view that debug panel will be attached to.
     */
    fun showDebugPanel(rootView: View) {
        // empty by default
    }
}
