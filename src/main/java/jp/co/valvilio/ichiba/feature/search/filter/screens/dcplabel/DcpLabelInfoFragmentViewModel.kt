/*
 * Holds the state of a filter info screen. loadNavigatorParam restores a DcpLabelNavigatorParam
 * from a Bundle, and the two getters then look up the help title and description by property name
 * in its filter info. trackPageView sends a page view and then records this page as the latest
 * referrer. Call loadNavigatorParam before the getters, or they return empty strings.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.dcplabel

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.search.filter.screens.dcplabel.navigation.DcpLabelNavigatorParam
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import kotlinx.coroutines.launch

class DcpLabelInfoFragmentViewModel(
    app: Application,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    /**
     * Stays null until loadNavigatorParam finds a value; while it is null, both getters return "".
     */
    var navigatorParam: DcpLabelNavigatorParam? = null

    fun getHelpDescription(): String {
        // Returns the value of the first property whose name matches. A null properties list, null
        // entries, no match or a null value all give "".
        return navigatorParam?.filterInfo?.properties?.find { property ->
            property?.name == HELP_DESCRIPTION
        }?.value ?: ""
    }

    fun getHelpTitle(): String {
        return navigatorParam?.filterInfo?.properties?.find { property ->
            property?.name == HELP_TITLE
        }?.value ?: ""
    }

    fun loadNavigatorParam(savedInstanceState: Bundle?) {
        // A null Bundle or a missing key sets the field back to null and replaces any earlier
        // value.
        navigatorParam = savedInstanceState?.getParcelableCompat(
            EXTRA_PARAM,
            DcpLabelNavigatorParam::class.java
        )
    }

    fun trackPageView() {
        viewModelScope.launch {
            // The referrer is updated only after the send returns, in the same coroutine, and is
            // skipped if viewModelScope is cancelled first.
            trackingRepository.sendTrackingCatching(buildTrackingParam())
            TrackingState.latestReferrer =
                TrackingUtil.createReferrer(
                    null,
                    PAGE_NAME
                )
        }
    }

    @VisibleForTesting
    fun buildTrackingParam(): TrackingParam {
        // Each call builds a new parameter with the same fixed fields.
        return trackingParam {
            acc = 101
            aid = 1
            eventType = EventType.PageView
            page = PAGE_NAME
        }
    }

    companion object {
        /**
         * Compared against each property name in the filter info.
         */
        const val HELP_DESCRIPTION = "help_description"
        const val HELP_TITLE = "help_title"

        /**
         * Bundle key under which the DcpLabelNavigatorParam is stored.
         */
        const val EXTRA_PARAM = "EXTRA_PARAM"
        private const val PAGE_NAME = "dcp_info"
    }
}
