/*
 * Supplies rows for a units count dropdown. Each row is a recycled or newly inflated custom layout
 * whose name text shows the menu entry at that position.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * Dropdown adapter for units count selection
 */
internal class UnitsCountAdapter(
    context: Context,
    textViewResourceId: Int,
    private val menuList: List<String>
) : ArrayAdapter<String>(context, textViewResourceId, menuList) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuse the recycled row when one is available.
        val row = convertView ?: LayoutInflater
            .from(context)
            .inflate(R.layout.unitscount_dropdown_row, parent, false)

        // If the layout has no view with the name id, the row is returned without text.
        row.findViewById<TextView>(R.id.name)?.apply {
            // The position must lie within menuList.
            text = menuList[position]
        }

        return row
    }
}
