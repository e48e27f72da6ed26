package jp.co.valvilio.ichiba.feature.search.filter.sections.bundle

import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.GenreKaimawariData
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsResponse
import unnamed.BaseAction

/**
 * Actions that update the [DataBundle] held in the search state.
 */
sealed class DataBundleActions : BaseAction(
    DataBundleActions::class.java.simpleName
) {
    /**
     * Event that fires for setting app info config
     *
     * @property payload [AppInfoConfigResponse]
     */
    data class UpdateAppInfoConfig(
        val payload: AppInfoConfigResponse?
    ) : DataBundleActions()

    /**
     * Event that fires for setting event settings config
     *
     * @property payload [EventSettingsResponse]
     */
    data class UpdateEventSettingsConfig(
        val payload: EventSettingsResponse?
    ) : DataBundleActions()

    /**
     * Event that fires for setting genre kaimawari config
     *
     * @property payload [GenreKaimawariData]
     */
    data class UpdateGenreKaimawariConfig(
        val payload: GenreKaimawariData?
    ) : DataBundleActions()
}
