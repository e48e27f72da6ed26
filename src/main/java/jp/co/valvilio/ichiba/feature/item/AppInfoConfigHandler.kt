package jp.co.valvilio.ichiba.feature.item

import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse

class AppInfoConfigHandler(
    private val model: ItemFragmentViewModel
) : (AppInfoConfigResponse?) -> Unit {

    /**
     * The config content is ignored; any result, including null, reloads the item (retry).
     */
    fun onAppInfoConfigLoaded(config: AppInfoConfigResponse?) {
        model.retry()
    }

    override fun invoke(p1: AppInfoConfigResponse?) {
        onAppInfoConfigLoaded(p1)
    }
}
