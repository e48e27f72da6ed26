/*
 * Starts the top screen's loads in the given scope. Two tokens are read first, in order, and then
 * each loader is launched as its own concurrent coroutine, with the set of loaders chosen by login
 * state.
 */
package jp.co.valvilio.ichiba.feature.top

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class StartupCoroutine(
    private val viewModel: TopFragmentViewModel,
    private val forceRefresh: Boolean
) {
    suspend fun invoke(scope: CoroutineScope) {
        // The token is fetched only for logged-in users. Otherwise null is passed on to the
        // experiments and banner fetch.
        val apicToken = if (viewModel.isLoggedIn()) {
            viewModel.fetchApicToken()
        } else {
            null
        }
        // Any failure reading the cookie, whether thrown or returned, becomes null and does not
        // abort startup.
        val gatewayToken: String? = runCatching {
            viewModel.trackingRepository.getRpCookie().getOrNull()?.value
        }.getOrNull()

        // Kept as a Deferred and handed to AdLoadingAction below.
        val appInfoDeferred = scope.async { AppInfoConfigLoader(viewModel).invoke(this) }
        if (viewModel.isLoggedIn()) {
            // The member info result is shared with the coupon count loader as a Deferred.
            val memberInfo = scope.async { MemberInfoLoader(viewModel, forceRefresh).invoke(this) }
            scope.launch { CouponCountLoader(viewModel, forceRefresh, memberInfo).invoke(this) }
            scope.launch { TopFragmentViewModelBookmarkLoad(viewModel, forceRefresh).invoke(this) }
            scope.launch { TopFragmentViewModelBrowsingHistoryLoad(viewModel, forceRefresh).invoke(this) }
        } else {
            scope.launch { TopFragmentViewModelHomeScreenLoad(viewModel, forceRefresh).invoke(this) }
        }

        scope.launch { FetchExperimentsAndBanner(viewModel, apicToken, gatewayToken).invoke(this) }
        scope.launch { FetchRankingItems(viewModel, forceRefresh).invoke(this) }
        scope.launch { FetchDisplayAds(viewModel, forceRefresh).invoke(this) }
        scope.launch { MaintenanceInfoLoader(viewModel, forceRefresh).invoke(this) }
        scope.launch { NotificationCountLoader(viewModel).invoke(this) }
        scope.launch { AdLoadingAction(viewModel, appInfoDeferred).invoke(this) }
        scope.launch { SokuhaiConfigLoader(viewModel).invoke(this) }
    }
}
