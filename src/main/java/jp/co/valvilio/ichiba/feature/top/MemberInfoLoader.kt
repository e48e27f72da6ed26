/*
 * Loads member information, stores the response or its failure in the shared top state under the
 * refresh mutex, publishes the rebuilt state, and returns the response to the caller.
 */
package jp.co.valvilio.ichiba.feature.top

import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.lib.extensions.coSet
import kotlinx.coroutines.sync.withLock

internal class MemberInfoLoader(
    private val viewModel: TopFragmentViewModel,
    private val forceRefresh: Boolean
) {
    suspend fun load(): MemberInfoResponse? {
        // runCatching turns any thrown exception into a failed result, so the state is still
        // updated and load returns null instead of throwing.
        val result =
            runCatching {
                viewModel.memberRepository.getMemberInformation(
                    MemberInfoParam(true, true),
                    forceRefresh
                )
            }
        viewModel.refreshMutex.withLock {
            viewModel.topStateBuilder.setMemberInfo(ResponseInfoHolder(result.getOrNull(), result.exceptionOrNull()))
            viewModel.topStateLiveData.coSet(viewModel.topStateBuilder.build())
        }
        return result.getOrNull()
    }
}
