// Stand-in for the ad SDK maker's Open Measurement module (not served): holds one measurement
// session and starts it for a web view through the OM SDK stand-in.
package rakutenads.om

import android.webkit.WebView
import com.iab.omid.library.rakuten.adsession.AdEvents
import com.iab.omid.library.rakuten.adsession.AdSession
import com.iab.omid.library.rakuten.adsession.AdSessionConfiguration
import com.iab.omid.library.rakuten.adsession.AdSessionContext
import com.iab.omid.library.rakuten.adsession.CreativeType
import com.iab.omid.library.rakuten.adsession.ImpressionType
import com.iab.omid.library.rakuten.adsession.Owner
import com.iab.omid.library.rakuten.adsession.Partner

class OmSessionHolder : IOmClient {
    var partner: Partner? = null
    var adSession: AdSession? = null
    var adEvents: AdEvents? = null

    @Throws(OmStartException::class)
    fun start(webView: WebView) {
        try {
            val partner = partner ?: throw IllegalStateException("no partner")
            val configuration = AdSessionConfiguration.createAdSessionConfiguration(
                CreativeType.HTML_DISPLAY, ImpressionType.BEGIN_TO_RENDER, Owner.NATIVE, Owner.NONE, false
            )
            val session = AdSession.createAdSession(
                configuration, AdSessionContext.createHtmlAdSessionContext(partner, webView)
            )
            session.registerAdView(webView)
            adEvents = AdEvents.createAdEvents(session)
            adSession = session
            session.start()
        } catch (e: Exception) {
            throw OmStartException(e)
        }
    }
}
