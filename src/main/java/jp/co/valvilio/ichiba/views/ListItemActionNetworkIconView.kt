/*
 * Inflates a list row with a title and an action icon into itself and exposes its views through
 * the BaseListItemActionIconView overrides. The title and the action icon from the base class are
 * applied only when they are non-null.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.ichiba.views.databinding.ListItemActionNetworkIconViewBinding

/**
 * List item view with a title and an action icon.
 */
class ListItemActionNetworkIconView : BaseListItemActionIconView {
    private val binding: ListItemActionNetworkIconViewBinding
    private val actionIconView: ImageView
    private val titleContainerView: View
    private val titleView: TextView

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        val inflater = LayoutInflater.from(context)
        // Attaches the layout to this view; the fields below keep its children.
        binding = DataBindingUtil.inflate(inflater, R.layout.list_item_action_network_icon_view, this, true)!!
        actionIconView = binding.actionIcon
        titleContainerView = binding.titleContainer
        titleView = binding.titleText
        // A null title leaves the title view untouched.
        attributes.title?.let { setTitle(it) }
        actionResId?.let { setActionIcon(it) }
    }

    /**
     * Returns the action icon kept from the binding.
     */
    override val actionIcon: ImageView
        get() = actionIconView

    override val titleContainer: View
        get() = titleContainerView

    override fun getTitle(): TextView = titleView

    override fun getBinding(): ListItemActionNetworkIconViewBinding = binding
}
