package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.www.adroll.tracking.AdRollTrackingParam
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam

/**
 * Handler for search and category inflow urls (DefaultInflowLandingHandler).
 */
interface SearchCategoryLandingHelper {

    /**
     * Check is given url can be handled as inflow url.
     */
    fun canHandleInflowUrl(url: String?): Boolean

    /**
     * Handles a search inflow url whose path holds the keyword and genre.
     */
    suspend fun handleSearchInflow(context: Context, url: String, param: GeneralInflowHelperParam)

    /**
     * Handles a search result page url.
     */
    suspend fun handleSearchUrl(context: Context, url: String, param: GeneralInflowHelperParam)

    /**
     * Category counterpart of handleSearchUrl, taking the same parameters.
     */
    suspend fun handleCategoryUrl(context: Context, url: String, param: GeneralInflowHelperParam)

    /**
     * Handles AdRoll search inflow url.
     */
    suspend fun handleSearchUrlWithAdRoll(
        context: Context,
        url: String,
        param: GeneralInflowHelperParam,
        adRollTrackingParam: AdRollTrackingParam,
    )

    /**
     * Category counterpart of handleSearchUrlWithAdRoll, carrying the same AdRoll tracking
     * parameters.
     */
    suspend fun handleCategoryUrlWithAdRoll(
        context: Context,
        url: String,
        param: GeneralInflowHelperParam,
        adRollTrackingParam: AdRollTrackingParam,
    )
}
