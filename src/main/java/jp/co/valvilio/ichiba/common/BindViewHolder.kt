/*
 * Generic base view holder typed by a data binding, with only a protected constructor.
 */
package jp.co.valvilio.ichiba.common

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

@Deprecated("")
open class BindViewHolder<T : ViewDataBinding> : RecyclerView.ViewHolder {
    protected constructor() : super(null)
}
