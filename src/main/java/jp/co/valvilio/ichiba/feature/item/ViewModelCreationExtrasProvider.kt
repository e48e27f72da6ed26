/*
 * Supplies view-model creation extras: the caller's producer if one was given, otherwise the host
 * activity's defaults.
 */
package jp.co.valvilio.ichiba.feature.item

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback applies only when the producer is null; requireActivity throws if detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity()
            .defaultViewModelCreationExtras
    }
}
