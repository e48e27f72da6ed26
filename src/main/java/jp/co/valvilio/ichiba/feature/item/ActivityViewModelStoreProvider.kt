/*
 * Returns the host activity's ViewModelStore on each call; requireActivity throws
 * IllegalStateException if the fragment is detached.
 */
package jp.co.valvilio.ichiba.feature.item

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
