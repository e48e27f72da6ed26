/*
 * Holds the free-text dialog's state as LiveData that the fragment both writes and observes:
 * styled description, raw input, error message and styled count.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.customizations.freetext

import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FreeTextViewModel : ViewModel() {

    val descriptionText: MutableLiveData<SpannableString> = MutableLiveData()
    val text: MutableLiveData<String> = MutableLiveData()
    val errorText: MutableLiveData<String> = MutableLiveData()
    val countText: MutableLiveData<SpannableString> = MutableLiveData()
    /**
     * A plain field rather than LiveData, so changes to it are not observed.
     */
    var choiceRequired: Boolean = false
}
