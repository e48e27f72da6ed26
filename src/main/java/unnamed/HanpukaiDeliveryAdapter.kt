package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** One delivery of a hanpukai (subscription series) item: its [number] in the series and the item [name]. */
data class HanpukaiDeliveryItem(val number: Int, val name: String)

/**
 * The rows of HanpukaiDeliveryItemDetailsView: each delivery's number and item, styled for the
 * item page or the purchase overlay ([screenType]).
 */
class HanpukaiDeliveryAdapter(private val screenType: DisplayMode) :
    RecyclerView.Adapter<HanpukaiDeliveryAdapter.ViewHolder>() {

    private val items = mutableListOf<HanpukaiDeliveryItem>()

    fun setItems(items: List<HanpukaiDeliveryItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.hanpukai_delivery_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val style = when (screenType) {
            DisplayMode.NORMAL -> StyleResourceIds.DeliveryTextStyle_Large
            DisplayMode.OVERLAY -> StyleResourceIds.DeliveryTextStyle_Small
        }
        holder.index.setTextAppearance(style)
        holder.name.setTextAppearance(style)
        holder.index.text = item.number.toString()
        holder.name.text = item.name
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val index: TextView = view.findViewById(R.id.delivery_item_index)
        val name: TextView = view.findViewById(R.id.delivery_item_name)
    }
}
