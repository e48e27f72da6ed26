package jp.co.valvilio.android.notification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.NotifSettingsListItemCheckableViewBinding
import jp.co.valvilio.ichiba.views.BaseListItemCheckableView
import jp.co.valvilio.ichiba.views.ListViewHelper
import jp.co.valvilio.ichiba.views.ListViewSubTitle

/**
 * View class used for constructing Notification Checkable Item View.
 */
class NotificationSettingsItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) :
        BaseListItemCheckableView(context, attrs, defStyle), ListViewSubTitle {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view.
     */
    private val binding: NotifSettingsListItemCheckableViewBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.notif_settings_list_item_checkable_view, this,
                    true)

    override val checkBox: CheckBox = binding.checkBox

    override val radioButton: RadioButton = binding.radioButton

    /**
     * @return Controllable TextView, allows future changes to the text.
     */
    override fun getTitle(): TextView = binding.ichibaListItemTitle

    override fun getBinding(): NotifSettingsListItemCheckableViewBinding = binding

    /**
     * @return this view
     */
    override fun getView(): View = this

    /**
     * The TextView that is the subtitle for the View
     */
    val subtitleView: TextView = binding.ichibaListItemSubtitle

    /**
     * The ImageView showing the icon
     */
    val iconView: ImageView = binding.ichibaListItemIcon

    /**
     * The separator section seen below a [BaseListItemView]
     */
    val bottomSeparator: View = binding.listItemViewBottomSeparator

    init {
        // Every click on this view goes through handleClick.
        super.setOnClickListener { handleClick(it) }
        //Set Title
        setTitle(attributes.title)


        // Icon and subtitle come from the attributes the base class parsed from the XML.
        with(ListViewHelper) {
            iconView.setIconResource(attributes.iconId)

            //set subtitle
            subtitleView.setSubtitle(attributes.subTitle)
        }

        //Set up the checkbox
        setCheckBox()
    }

    /**
     * Sets the ability to see the separator between one view and another or not
     *
     * @param flag true : shows separator, false : don't show separator
     */
    override fun setIsSeparatorShowing(flag: Boolean) {
        with(ListViewHelper) { bottomSeparator.setShowing(flag) }
    }

    /**
     * @param id Sets the text of the subtitle for this View
     */
    override fun setSubtitle(id: Int?) {
        with(ListViewHelper) { subtitleView.setSubtitleId(id) }
    }



    /**
     * @param text Sets the text of the subtitle for this view
     */
    override fun setSubtitle(text: String?) {
        with(ListViewHelper) { subtitleView.setSubtitle(text) }
    }


    /**
     * Set the TextView for the Title of [BaseListItemView]
     *
     * @param title Title string that is being displayed
     */
    override fun setTitle(title: String?) {
        // A null title leaves the current text unchanged.
        if (title != null) {
            super.setTitle(title)
        }
    }

    /**
     * Set TextView for the Title of [BaseListItemView]
     *
     * @param id The resource id containing the title
     */
    override fun setTitle(id: Int?) {
        super.setTitleId(id)
    }
}
