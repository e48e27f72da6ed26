/*
 * Returns the host activity's default ViewModel factory, not the fragment's own; requireActivity
 * throws if the fragment is detached.
 */
package jp.co.valvilio.ichiba.feature.item

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
