/*
 * Hosts a vertical list of emergency items inside a frame layout. Inflating the layout builds the
 * list view, and callers supply rows through the adapter this widget exposes.
 */
package jp.co.valvilio.ichiba.feature.top.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.TopEmergencyBinding

@IgnoreTestReportGenerated(reason = "It is UI related")
/**
 * Top screen widget that lists emergency (maintenance info) items.
 */
internal class TopEmergencyWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Inflated with attach set to true, so the layout becomes this frame's child during
     * construction, before the init block runs.
     */
    private val binding = TopEmergencyBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Public and fixed for the widget's lifetime; this is the same instance attached to the list
     * in init.
     */
    val adapter: TopEmergencyAdapter = TopEmergencyAdapter()

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }
}
