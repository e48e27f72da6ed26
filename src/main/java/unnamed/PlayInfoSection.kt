/*
 * Shows the play-info banner section in a grid. bindItem chooses visibility from the home screen
 * response and passes the banner data on to bindPlayInfo, which sets the title, span count, click
 * listener and adapter items. lastData holds the last bound data so that an equal response skips
 * rebinding. It is cleared whenever the section is hidden for missing data, so the next data binds
 * in full. bindPlayInfo casts the layout manager to GridLayoutManager, so onBind must run before
 * it.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import jp.co.valvilio.ichiba.feature.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.feature.top.sections.playinfo.recyclerview.TopPlayInfoAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.playinfo.Data
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class PlayInfoSection :
    TrackableViewItem<PlayInfoBinding>() {

    private val adapter = PlayInfoAdapter()

    /**
     * Set only after a full bind and reset to null whenever the banner data is absent.
     */
    private var lastData: Data? = null

    override fun createTrackingParam(binding: PlayInfoBinding): TrackingParam? {
        // A tracking parameter is produced only while the root view is visible.
        return if (binding.isVisible) AppTopTracking.LuckyKujiBingoTracking.trackingParam else null
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBind(binding: PlayInfoBinding) {
        super.onBind(binding)
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(binding.root.context, 1)
            adapter = this@PlayInfoSection.adapter
            addItemDecoration(jp.co.valvilio.ichiba.top.sections.playinfo.PlayInfoItemDecoration(binding.root.context))
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindPlayInfo(
        binding: PlayInfoBinding,
        listener: TopAdapter.Listener?,
        data: TopFragmentInfoHolder?
    ) {
        val TOP = data?.homeScreenResponse?.data?.playInfo?.data
        val banners = TOP?.banners?.filterNotNull()
        val items = banners?.map { TopPlayInfoAdapterItem(it) }
        val isTablet = binding.root.context.resources.getBoolean(R.bool.isTablet)

        // The section hides when there are no banners, when all of them are null, or when the list
        // is empty.
        if (TOP == null || items.isNullOrEmpty()) {
            lastData = null
            hide(binding)
            return
        }
        // This relies on Data equality, so the same data delivered twice keeps the existing items
        // and listener.
        if (lastData == TOP) return
        binding.apply {
            title.text = TOP.title
            (recyclerView.layoutManager as GridLayoutManager).apply {
                // For example, a tablet with 3 banners gets 2 columns, while a phone or a single
                // banner gets 1.
                spanCount = if (isTablet && items.size > 1) 2 else 1
            }
            adapter.apply {
                itemClickListener = object :
                    BaseAdapter.ItemClickListener<TopPlayInfoAdapterItem> {
                    override fun onItemClick(item: TopPlayInfoAdapterItem) {
                        listener?.onEvent(NavigationAction.OpenPlayBanner(item.data))
                    }
                }
                setItems(items)
            }
            lastData = TOP
        }
    }

    val PlayInfoBinding.isVisible get() = root.visibility == View.VISIBLE

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: PlayInfoBinding,
        listener: TopAdapter.Listener?,
        data: TopFragmentInfoHolder?
    ) {
        val responseHolder = data?.homeScreenResponse

        if (responseHolder == null) {
            // With no response, content that was already bound stays visible, and the section
            // hides only if nothing was bound.
            if (lastData == null) hide(binding)
        } else if (responseHolder.data?.playInfo?.data == null) {
            lastData = null
            hide(binding)
        } else {
            show(binding)
            // The section is shown first, but bindPlayInfo can still hide it if every banner is
            // null.
            bindPlayInfo(binding,listener,data)
        }
    }
}
