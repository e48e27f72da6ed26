/*
 * Progress view whose content is a single inflated settings recycler layout, created on first
 * request and reused afterwards; prepare() does nothing.
 */
package jp.co.valvilio.android.notification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.views.SmartProgressView

class NotificationSettingsProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SmartProgressView(context, attrs, defStyle) {
    internal var rootView: View? = null

    override fun getContentView(): View {
        // Inflated with no parent, only once; later calls return the same view.
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.notif_settings_recycler_view, null)
        }

        return rootView as View
    }

    override fun prepare() {}
}
