/*
 * Shows maintenance info as a vertical list. The widget inflates its own layout into itself and
 * attaches a vertical LinearLayoutManager. Its adapter is public, so callers can supply the data.
 */
package jp.co.valvilio.ichiba.top.sections.maintenance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.WidgetTopEmergencyBinding

class TopEmergencyWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout as a child of this FrameLayout.
     */
    val binding = DataBindingUtil.inflate<WidgetTopEmergencyBinding>(
        LayoutInflater.from(context),
        R.layout.widget_top_emergency,
        this,
        true
    )
    val adapter: TopMaintenanceInfoAdapter = TopMaintenanceInfoAdapter()

    init {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because inside apply, a plain adapter would mean the
            // RecyclerView's own property.
            adapter = this@TopEmergencyWidget.adapter
        }
    }
}
