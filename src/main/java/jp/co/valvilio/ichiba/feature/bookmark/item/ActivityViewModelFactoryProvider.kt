/*
 * Returns the host activity's default view model factory, read through requireActivity on each
 * call, so it fails if the fragment is detached.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
