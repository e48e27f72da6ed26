/*
 * Forwards a URL clicked in the emergency adapter to the top adapter listener as an OpenUrl event;
 * without a listener the click is ignored.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.feature.top.widget.TopEmergencyAdapter

class EmergencyLinkListener(
    private val listener: TopAdapter.Listener?
) : TopEmergencyAdapter.OnUrlClickListener {

    override fun onUrlClick(url: String) {
        url?.let { listener?.onEvent(NavigationAction.OpenUrl(it)) }
    }
}
