/*
 * Factory functions that build search-related objects from the context, repositories, preferences,
 * cookie helper and session manager passed in. Each call constructs a new instance and keeps no
 * state of its own.
 */
package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.feature.search.common.SearchPreferences
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository
import jp.co.valvilio.ichiba.framework.api.repository.prefecture.PrefectureRepository
import jp.co.valvilio.ichiba.framework.api.repository.search.SearchRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper
import jp.co.valvilio.ichiba.framework.environment.supersale.SuperSalePreferences
import jp.co.valvilio.ichiba.framework.search.SearchHistoryHelper

object SearchModule {

    /**
     * Preferences are built directly from the given context.
     */
    fun createSearchPreferences(context: Context) = SearchPreferences(context)

    /**
     * Returns a SearchRepositoryHelper, not a view model type, passing the four arguments in the
     * same order.
     */
    fun createSearchViewModel(
        searchRepository: SearchRepository,
        trackingRepository: TrackingRepository,
        cookieHelper: CookieHelper,
        superSalePreferences: SuperSalePreferences
    ) = SearchRepositoryHelper(
            searchRepository,
            trackingRepository,
            cookieHelper,
            superSalePreferences
        )

    /**
     * Returns a PrefectureProvider built from the member, prefecture and session arguments in that
     * order.
     */
    fun createMemberInfoHandler(
        memberRepository: MemberRepository,
        prefectureRepository: PrefectureRepository,
        sessionManager: SessionManager
    ) = PrefectureProvider(
            memberRepository,
            prefectureRepository,
            sessionManager
        )

    /**
     * Exposes a new SearchHistoryConditionHelper through the SearchHistoryHelper type.
     */
    fun createSearchHistoryHelper(): SearchHistoryHelper = SearchHistoryConditionHelper()
}
