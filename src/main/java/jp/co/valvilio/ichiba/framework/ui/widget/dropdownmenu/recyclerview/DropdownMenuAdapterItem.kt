/*
 * Holds one sort option and its checked state as a parcelable list item.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.dropdownmenu.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.ui.widget.SortButton
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import kotlinx.parcelize.Parcelize

@Parcelize
class DropdownMenuAdapterItem(
    val option: SortButton.SortOption,
    val isChecked: Boolean = false
) : Indexable, Parcelable {

    /**
     * Not a data class, so the index comes from the identity hash and differs for every instance.
     */
    override fun getIndex() = hashCode().toString()
}
