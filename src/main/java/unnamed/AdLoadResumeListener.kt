/*
 * Turns the ad loader's completion callback into a coroutine result: the loaded ad views passed to
 * onAllLoadsFinished resume the caller suspended on this continuation.
 */
package unnamed

import com.valvilio.android.ads.runa.AdLoader
import com.valvilio.android.ads.runa.AdLoaderStateListener
import com.valvilio.android.ads.runa.AdView
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * A suspendable version of listening to Runa AdLoader callbacks
 */
class AdLoadResumeListener(
    private val continuation: Continuation<List<AdView>>,
) : AdLoaderStateListener() {
    override fun onAllLoadsFinished(
        adLoader: AdLoader,
        loadedAdViews: List<AdView>,
    ) {
        // The list is handed back as reported by the loader.
        continuation.resume(loadedAdViews)
    }
}
