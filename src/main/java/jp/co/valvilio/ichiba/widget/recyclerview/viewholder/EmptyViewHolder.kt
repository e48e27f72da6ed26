package jp.co.valvilio.ichiba.widget.recyclerview.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds a view that needs no binding: [BaseAdapter]'s header, footer and the placeholder of its
 * other rows.
 */
class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
