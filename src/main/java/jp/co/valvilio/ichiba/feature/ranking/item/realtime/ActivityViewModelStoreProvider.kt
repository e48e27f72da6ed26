/*
 * Returns the host activity's ViewModelStore, which scopes ViewModels created through it to the
 * activity rather than the fragment.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.realtime

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
