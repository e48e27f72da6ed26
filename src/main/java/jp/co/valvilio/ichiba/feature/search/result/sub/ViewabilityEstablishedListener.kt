/*
 * Implements ViewabilityProvider's listener interface and ignores the established-viewability
 * callback.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub

import com.valvilio.android.ads.runa.ViewabilityProvider

class ViewabilityEstablishedListener : ViewabilityProvider.ViewabilityListener {
    override fun onEstablished() {
        // no-op
    }
}
