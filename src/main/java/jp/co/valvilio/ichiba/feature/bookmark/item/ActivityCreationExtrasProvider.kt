/*
 * Supplies view model creation extras: the given provider's result when non-null, otherwise the
 * host activity's default extras, so the fragment must be attached.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(private val extrasProvider: (Function0<CreationExtras?>)?, private val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke() = extrasProvider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
