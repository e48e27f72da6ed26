/*
 * Binds an image grid widget on a content page. The RecyclerView gets three columns on tablets and
 * two otherwise, and each bind feeds the widget's images to the single adapter. columnCount is
 * exposed so the click listener can turn an item's index into a column and a row.
 * bindEventTriggers must run before any clicks for that count to match the layout.
 */
package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageAdapter
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget
import jp.co.valvilio.lib.ui.recyclerview.decorator.ItemMarginDecorator
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ContentGridSection :
    BaseWidgetBinder<CarouselBinding>() {
    private val adapter: GridItemAdapter = GridItemAdapter()
    var columnCount = 2
        private set

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEventTriggers(
        binding: CarouselBinding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener
    ) {
        val context = binding.root.context
        // This is set here because the tablet flag needs a context; until then the count stays 2.
        columnCount = if (context.resources
                .getBoolean(R.bool.isTablet)
        ) 3 else 2
        binding.recyclerView.let {
            it.layoutManager = GridLayoutManager(context, columnCount)
            it.adapter = adapter
            it.setHasFixedSize(true)
            it.addItemDecoration(
                ItemMarginDecorator(
                    context,
                    R.dimen.spacing_medium,
                    true
                )
            )
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindData(
        binding: CarouselBinding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener,
        data: ContentPageViewWidget?
    ) {
        // Other widget kinds are ignored, and the previous items stay in place.
        if (data !is ContentPageViewWidget.ImageSmallVertical) {
            return
        }
        adapter.setItems(data.images)
        adapter.itemClickListener = GridItemClickListener(
            data,
            this,
            eventTriggerListener
        )
    }

}
