/*
 * Supplies the help screen with its data and does its page-view tracking. loadHelp and
 * loadGitInformation each launch a coroutine in viewModelScope and publish results through private
 * MutableLiveData, which the fragment observes as sections and gitInformation. The cart badge
 * LiveData is looked up from app-scoped state through a Hilt entry point, and any failure during
 * that lookup yields null. navigatorFactory is public so the fragment can pass it into each help
 * item's click action.
 */
package jp.co.valvilio.ichiba.feature.help

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.help.recyclerview.HelpSectionAdapterItem
import jp.co.valvilio.ichiba.framework.api.local.git.GitInformation
import jp.co.valvilio.ichiba.framework.api.local.help.HelpParam
import jp.co.valvilio.ichiba.framework.api.local.help.HelpResponse
import jp.co.valvilio.ichiba.framework.api.repository.git.GitRepository
import jp.co.valvilio.ichiba.framework.api.repository.help.HelpRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.CartState
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HelpFragmentViewModel @Inject constructor(
    application: Application,
    private val trackingRepository: TrackingRepository,
    private val helpRepository: HelpRepository,
    private val gitRepository: GitRepository,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(application) {
    /**
     * Keeps the last list that loaded successfully; a failed or null load leaves it unchanged.
     */
    private val mutableSections = MutableLiveData<ArrayList<HelpSectionAdapterItem>>()
    val sections: LiveData<ArrayList<HelpSectionAdapterItem>> = mutableSections.toLiveData()

    private val mutableGitInformation = MutableLiveData<GitInformation>()
    val gitInformation = mutableGitInformation.toLiveData()

    @VisibleForTesting
    fun toSectionItems(response: HelpResponse) = ArrayList(
        response.sections?.filterNotNull()?.map { HelpSectionAdapterItem(it) }.orEmpty()
    )

    @VisibleForTesting
    fun createTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.PageView
        section = ""
        page = "help"
    }

    fun getCartBadgeCount(): LiveData<Int?>? =
        runCatching {
            EntryPointAccessors.fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
                .appScopeStateProvider()
                .get(CartState::class.java)
        }.getOrNull()?.cartBadgeCount

    fun sendPageView() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(
                createTrackingParam()
            )
            // Set after the send call, so the shared referrer names help for whatever is tracked
            // next.
            TrackingState.latestReferrer = TrackingUtil.createReferrer(null, "help")
        }
    }

    fun loadHelp() {
        viewModelScope.launch {
            // Errors from the repository are swallowed, and a null response is ignored, so the
            // current sections remain on screen.
            runCatching {
                val response = helpRepository.getHelp(HelpParam())
                response?.let { mutableSections.value = toSectionItems(it) }
            }
        }
    }

    /**
     * The fragment calls this together with loadHelp and hands each value it receives to the
     * adapter.
     */
    fun loadGitInformation() {
        viewModelScope.launch {
            mutableGitInformation.coSet(gitRepository.getGitInformation())
        }
    }
}
