/*
 * Declares suspending operations that load ads for the top screen: Runa ad views for each adapter
 * view type, and display ads.
 */
package unnamed

import android.content.Context
import com.valvilio.android.ads.runa.AdView
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapterViewType
import jp.co.valvilio.ichiba.framework.api.rae.ads.display.DisplayAdsResponse
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import java.lang.ref.WeakReference

interface TopAdsSource {

    /**
     * The result is keyed by Runa view type and holds views through WeakReference, so the map does
     * not keep them alive. Existing views may be passed in, and null is allowed on input and
     * output.
     */
    suspend fun loadRunaAds(
        context: Context,
        adapterViewTypes: List<TopAdapterViewType>,
        appInfoConfigResponse: AppInfoConfigResponse,
        existingRunaAdViews: Map<TopAdapterViewType.RunaAdViewType, WeakReference<AdView>>?,
        rzCookie: String?
    ): Map<TopAdapterViewType.RunaAdViewType, WeakReference<AdView>>?

    suspend fun fetchDisplayAds(forceRefresh: Boolean): DisplayAdsResponse
}
