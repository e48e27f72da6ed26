/*
 * Declares the title, subtitle and separator setters a row such as ListItemSwitchView exposes, by
 * string or resource id.
 */
package jp.co.valvilio.ichiba.views

import android.view.View

interface ListViewSubTitle {
    fun setSubtitle(id: Int?)
    fun getView(): View
    fun setIsSeparatorShowing(flag: Boolean)
    fun setSubtitle(subtitle:String?)
    fun setTitle(id: Int?)
    fun setTitle(title: String?)
}
