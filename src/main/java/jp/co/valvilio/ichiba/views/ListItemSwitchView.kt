/*
 * Builds a list row with icon, title, subtitle and a switch by inflating its data-binding layout
 * into itself, and fills those parts from the attributes ListItemView parsed from XML. It
 * implements ListViewSubTitle so callers can set title and subtitle by text or resource id, and
 * the subtitle and separator calls go through ListViewHelper's extensions.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.ichiba.views.databinding.ListItemTitleSubtitleWithSwitchViewBinding

class ListItemSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) :
    ListItemView(context, attrs, defStyle), ListViewSubTitle {

    private val binding = DataBindingUtil.inflate<ListItemTitleSubtitleWithSwitchViewBinding>(
        LayoutInflater.from(context),
        R.layout.list_item_title_subtitle_with_switch_view, this, true
    )
    /**
     * setSubtitle and setIsSeparatorShowing act on whichever view these fields hold at call time,
     * so reassigning them sends those calls away from the binding's views.
     */
    var iconView: ImageView = binding.ichibaListItemIcon
    var subtitleView: TextView = binding.ichibaListItemSubtitle
    var bottomSeparator: View = binding.listItemViewBottomSeparator

    init {
        setTitle(attributes.title)
        with(ListViewHelper) {
            iconView.setIconResource(attributes.iconId)
            subtitleView.setSubtitle(attributes.subTitle)
        }
    }

    /**
     * Passing null, the default, removes any listener from the switch.
     */
    fun setSwitchChangeListener(listener: CompoundButton.OnCheckedChangeListener? = null) {
        binding.switchButton.setOnCheckedChangeListener(listener)
    }

    /**
     * Changing the checked state here also fires the listener set above, so set the status before
     * the listener when no callback is wanted.
     */
    fun setSwitchStatus(checked:Boolean){
        binding.switchButton.isChecked=checked
    }

    override fun getTitle(): TextView = binding.ichibaListItemTitle

    override fun setIsSeparatorShowing(flag: Boolean) {
        with(ListViewHelper) {
            bottomSeparator.setShowing(flag)
        }
    }

    override fun setTitle(title: String?) {
        title?.let {
            super.setTitle(it)
        }
    }

    /**
     * Null and ids of 0 or below leave the title unchanged.
     */
    override fun setTitle(id: Int?) {
        super.setTitleId(id)
    }


    override fun getBinding(): ListItemTitleSubtitleWithSwitchViewBinding = binding

    override fun getView(): View = this

    override fun setSubtitle(id: Int?) {
        with(ListViewHelper) {
            subtitleView.setSubtitleId(id)
        }
    }

    override fun setSubtitle(subtitle: String?) {
        with(ListViewHelper) {
            subtitleView.setSubtitle(subtitle)
        }
    }
}
