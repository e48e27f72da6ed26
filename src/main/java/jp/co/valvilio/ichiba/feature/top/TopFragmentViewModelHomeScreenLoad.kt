/*
 * Loads home-screen content with Gender.Unknown and stores either the content or the failure in
 * the shared top state.
 */
package jp.co.valvilio.ichiba.feature.top

import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.lib.extensions.coSet
import kotlinx.coroutines.sync.withLock

internal suspend fun TopFragmentViewModel.loadHomeScreen(forceRefresh: Boolean) {
    val homeScreenContent = runCatching {
        // With two arguments, this call resolves to another loadHomeScreen overload, not to this
        // function.
        loadHomeScreen(forceRefresh, Gender.Unknown)
    }
    refreshMutex.withLock {
        topStateBuilder.setHomeScreenResponse(
            ResponseInfoHolder(
                responseContent = homeScreenContent.getOrNull(),
                error = homeScreenContent.exceptionOrNull()
            )
        )
        topStateLiveData.coSet(topStateBuilder.build())
    }
}
