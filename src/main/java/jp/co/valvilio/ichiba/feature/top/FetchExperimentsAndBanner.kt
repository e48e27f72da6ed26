/*
 * Checks an experiment through the pitari repository and, depending on the result, either loads
 * the MNO banner content or records an empty banner. Either way, the outcome goes into the shared
 * top-state builder under the view model's refresh mutex, and the rebuilt state is published.
 */
package jp.co.valvilio.ichiba.feature.top

import jp.co.valvilio.ichiba.framework.sdk.pitari.experiments.ExperimentsParam
import jp.co.valvilio.ichiba.framework.sdk.pitari.mno.MNOBanner
import jp.co.valvilio.lib.extensions.coSet
import kotlinx.coroutines.sync.withLock

internal class FetchExperimentsAndBanner(
    private val viewModel: TopFragmentViewModel,
    private val experimentKey: String,
    private val experimentValue: String,
) {

    suspend operator fun invoke() {
        // An exception here is captured rather than thrown, so a failed check takes the else
        // branch just like a false result.
        val experiments = runCatching {
            viewModel.pitariRepository.fetchExperiments(
                ExperimentsParam(
                    experimentKey = experimentKey,
                    experimentValue = experimentValue
                )
            )
        }
        // The banner is only requested when the experiment is enabled
        if (experiments.getOrNull() == true) {
            val banner = runCatching {
                viewModel.pitariRepository.getContent(contentClass = MNOBanner::class.java)
            }
            viewModel.refreshMutex.withLock {
                viewModel.topStateBuilder.setMnoBanner(
                    result = ResponseInfoHolder(
                        response = banner.getOrNull(),
                        exception = banner.exceptionOrNull()
                    )
                )
                viewModel.topStateLiveData.coSet(viewModel.topStateBuilder.build())
            }
        } else {
            // The response is always null here; exception holds the experiment failure, or null
            // when the experiment returned anything other than true.
            viewModel.refreshMutex.withLock {
                viewModel.topStateBuilder.setMnoBanner(
                    result = ResponseInfoHolder(
                        response = null,
                        exception = experiments.exceptionOrNull()
                    )
                )
                viewModel.topStateLiveData.coSet(viewModel.topStateBuilder.build())
            }
        }
    }
}
