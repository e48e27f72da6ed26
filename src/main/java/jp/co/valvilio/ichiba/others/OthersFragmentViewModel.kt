package jp.co.valvilio.ichiba.others

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import jp.co.valvilio.android.config.manager.ConfigManager
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.others.api.OthersItemResponse
import jp.co.valvilio.ichiba.others.api.OthersParam
import jp.co.valvilio.ichiba.others.recyclerview.OthersAdapterHeader
import jp.co.valvilio.ichiba.others.recyclerview.OthersAdapterItem
import jp.co.valvilio.ichiba.others.recyclerview.OthersAdapterSection
import jp.co.valvilio.ichiba.others.repository.OthersRepository
import jp.co.valvilio.sdtd.user.LoginService

/**
 * The Others tab's menu: the sections of the local item list for the current login state, loaded
 * again when the login state changes.
 */
class OthersFragmentViewModel @Inject constructor(
    app: Application,
    private val ratTracker: RatTracker,
    private val othersRepository: OthersRepository,
    private val loginService: LoginService,
    val configManager: ConfigManager
) : CoreViewModel(app) {

    private val _sections = MutableLiveData<ArrayList<OthersAdapterSection>>()

    val sections: LiveData<ArrayList<OthersAdapterSection>>
        get() = _sections

    private var loading: Disposable? = null

    fun loadItems() {
        loading?.dispose()
        loading = othersRepository.getOthersItem(OthersParam(loginService.isLoggedIn()))
            .compose(Transformers.defaultAndroidSingle())
            .subscribe({ _sections.value = toSections(it) }, { Logger.error(it) })
    }

    /**
     * One adapter section per response section, its items in order; a section without items is
     * kept with its header alone.
     */
    fun toSections(response: OthersItemResponse): ArrayList<OthersAdapterSection> =
        ArrayList(response.sections.orEmpty().map { section ->
            OthersAdapterSection(
                OthersAdapterHeader(section.title),
                ArrayList(section.items.orEmpty().map { OthersAdapterItem(it) })
            )
        })

    override fun onLoginStateChanged(isLogin: Boolean) {
        loadItems()
    }

    fun trackPageView() {
        ratTracker.track(PageViewTrackerParam().apply { setPageName("others") })
        RatConstants.value = RatFormatter.joinSscAndPgn(null, "others")
    }

    override fun onCleared() {
        loading?.dispose()
        super.onCleared()
    }
}
