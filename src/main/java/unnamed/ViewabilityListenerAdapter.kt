package unnamed

import com.valvilio.android.ads.runa.ViewabilityProvider

/**
 * A viewability listener that runs the given function (if any) when viewability is established.
 */
class ViewabilityListenerAdapter(private val listener: (() -> Unit)?) : ViewabilityProvider.ViewabilityListener {
    override fun onEstablished() {
        listener?.invoke()
    }
}
