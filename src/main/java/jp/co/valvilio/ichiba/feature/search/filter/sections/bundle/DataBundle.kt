/*
 * Holds three optional config responses for the search filter in one parcelable value, and each is
 * null until its update action sets it.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.bundle

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.GenreKaimawariData
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsResponse
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so all three response types must be types that
 * Parcelize can write.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class DataBundle(
    val appInfoConfig: AppInfoConfigResponse? = null,
    val eventSettings: EventSettingsResponse? = null,
    val genreKaimawariConfig: GenreKaimawariData? = null
) : Parcelable
