package com.valvilio.gap.ads.mission_core.modules

import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKAdModule
import com.valvilio.gap.ads.mission_core.service.AppLinkUrlService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Refreshes the URLs that ad pages open as app links; an empty answer keeps the known ones.
 */
class AppLinkUseCase(
    private val service: AppLinkUrlService,
    private val scope: CoroutineScope
) {
    operator fun invoke() {
        scope.launch {
            val urls = service.getAppLinkUrls().urls
            if (!urls.isNullOrEmpty()) {
                RewardSDKAdModule.setAppLinkUrls(urls)
            }
        }
    }
}
