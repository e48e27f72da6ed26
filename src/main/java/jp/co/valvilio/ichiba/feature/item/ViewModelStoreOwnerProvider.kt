/*
 * Returns the host activity's ViewModelStore on each call; requireActivity throws
 * IllegalStateException if detached.
 */
package jp.co.valvilio.ichiba.feature.item

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreOwnerProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
