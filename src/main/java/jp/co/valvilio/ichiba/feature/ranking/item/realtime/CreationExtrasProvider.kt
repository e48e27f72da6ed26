/*
 * Yields the creation extras for a ViewModel, preferring the supplied function and otherwise using
 * the host activity's defaults.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.realtime

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val function: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The fallback applies only when function itself is null.
        return function?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
