/*
 * Base for queued requests that keep success and failure callbacks without owning them. Subclasses
 * read the callbacks back in retry. Either one may come back null once it has been
 * garbage-collected or was never given.
 */
package com.valvilio.gap.ads.mission_core.api.model.pending

import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import java.lang.ref.WeakReference

// Callbacks are held through weak references.
abstract class BasePendingRequest<T>(success: T?, failed: ((RakutenRewardAPIError) -> Unit)?) :
    IBasePendingRequest {
    private val weakSuccessCallback = WeakReference(success)
    private val weakFailureCallback = WeakReference(failed)
    fun getSuccessCallback() = weakSuccessCallback.get()
    fun getFailureCallback() = weakFailureCallback.get()
}
