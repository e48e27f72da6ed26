/*
 * Lists the items of a hanpukai buying club in a RecyclerView. The screen mode comes from an XML
 * attribute (1 means OVERLAY, anything else means NORMAL). That mode decides the header's text
 * appearance and is handed to the adapter. setUp changes the mode and rebuilds both. bindItems
 * shows or hides the container and gives the adapter numbered items.
 */
package jp.co.valvilio.ichiba.feature.item.widget.pricepoints

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.buyingClub.BuyingClubData
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.DisplayMode
import unnamed.HanpukaiDeliveryAdapter
import unnamed.HanpukaiDeliveryItem
import unnamed.HanpukaiDeliveryItemDetailsBinding
import unnamed.PointStyleables
import unnamed.StyleResourceIds

internal class HanpukaiDeliveryItemDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding = HanpukaiDeliveryItemDetailsBinding.inflate(LayoutInflater.from(context), this, true)
    private var screenType: DisplayMode = DisplayMode.NORMAL
    private var adapter: HanpukaiDeliveryAdapter? = null

    init {
        context.obtainStyledAttributes(
            attrs,
            PointStyleables.PricePointScreenType, 0, 0,
        ).apply {
            val type = getInt(PointStyleables.PricePointScreenType_screenType, 0)
            screenType = if (type == 1) DisplayMode.OVERLAY else DisplayMode.NORMAL
            // screenType has to be assigned first, because both calls read it.
            updateTextStyle()
            setupRecyclerView()
            recycle()
        }
    }

    fun updateTextStyle() {
        val textStyle = when (screenType) {
            // NORMAL uses the large style and OVERLAY uses the small one.
            DisplayMode.NORMAL -> StyleResourceIds.DeliveryTextStyle_Large
            DisplayMode.OVERLAY -> StyleResourceIds.DeliveryTextStyle_Small
        }
        binding.deliveryText.setTextAppearance(textStyle)
    }

    fun setupRecyclerView() {
        // Every call builds a new adapter and layout manager and swaps them into the list.
        adapter = HanpukaiDeliveryAdapter(screenType)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because inside run, adapter would refer to the
            // RecyclerView's own property.
            adapter = this@HanpukaiDeliveryItemDetailsView.adapter
        }
    }

    fun bindItems(buyingClub: BuyingClubData?) {
        // The container is visible only when displayItems is exactly true; null hides it.
        binding.hanpukaiDeliveryItemDetailsContainerContent.visibleElseGone(
            buyingClub?.displayItems == true,
        )
        // Numbers the items from 1: the first item becomes HanpukaiDeliveryItem(1, item). A null
        // club or a null item list gives an empty list.
        val items = buyingClub?.items?.mapIndexed { index, item ->
            HanpukaiDeliveryItem(index + 1, item)
        }.orEmpty()
        adapter?.setItems(items)
    }

    fun setUp(screenType: DisplayMode) {
        this.screenType = screenType
        updateTextStyle()
        setupRecyclerView()
    }
}
