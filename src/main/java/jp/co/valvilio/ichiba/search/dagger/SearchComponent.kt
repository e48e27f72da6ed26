/*
 * Activity-scoped Dagger subcomponent through which the search screens' fragments get their
 * dependencies. It combines the bookmark, search, search view model, event, popup menu, ads and
 * genre modules, so one instance holds the repositories and view model bindings shared by every
 * fragment it injects. Because it extends AppComponent, it also exposes whatever that interface
 * declares. A fragment must call its own inject method before reading its injected members.
 */
package jp.co.valvilio.ichiba.search.dagger

import dagger.Subcomponent
import jp.co.valvilio.android.common.di.component.AppComponent
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.ads.dagger.AdsModule
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule
import jp.co.valvilio.ichiba.event.dagger.EventModule
import jp.co.valvilio.ichiba.genre.dagger.GenreModule
import jp.co.valvilio.ichiba.search.filter.sections.asuraku.SearchFilterAsurakuFragment
import jp.co.valvilio.ichiba.search.filter.sections.itemcondition.SearchFilterItemConditionFragment
import jp.co.valvilio.ichiba.search.filter.sections.review.SearchFilterReviewFragment
import jp.co.valvilio.ichiba.search.filter.sections.shop.SearchFilterShopFragment
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.activity.SearchFilterSortingFragment
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.popup.SearchFilterSortingPopupFragment
import jp.co.valvilio.ichiba.search.main.SearchMainFragment
import jp.co.valvilio.ichiba.search.refine.filter.SearchRefineFilterFragment
import jp.co.valvilio.ichiba.search.refine.history.SearchRefineHistoryFragment
import jp.co.valvilio.ichiba.search.refine.main.SearchRefineMainFragment
import jp.co.valvilio.ichiba.search.result.main.SearchResultMainFragment
import jp.co.valvilio.ichiba.search.result.sub.SearchResultFragment
import jp.co.valvilio.ichiba.search.suggestion.SearchSuggestionFragment
import jp.co.valvilio.ichiba.widget.popupmenu.dagger.PopupMenuModule

@ActivityScope
@Subcomponent(
    modules = [
        BookmarkModule::class,
        SearchModule::class,
        SearchViewModelModule::class,
        EventModule::class,
        PopupMenuModule::class,
        AdsModule::class,
        GenreModule::class
    ]
)
interface SearchComponent : AppComponent {
    fun injectAsurakuFilter(fragment: SearchFilterAsurakuFragment)
    fun injectSortingFilter(fragment: SearchFilterSortingFragment)
    fun injectSearchMain(fragment: SearchMainFragment)
    fun injectItemConditionFilter(fragment: SearchFilterItemConditionFragment)
    fun injectSortingPopup(fragment: SearchFilterSortingPopupFragment)
    fun injectShopFilter(fragment: SearchFilterShopFragment)
    fun injectReviewFilter(fragment: SearchFilterReviewFragment)
    fun injectResultMain(fragment: SearchResultMainFragment)
    fun injectRefineFilter(fragment: SearchRefineFilterFragment)
    fun injectRefineHistory(fragment: SearchRefineHistoryFragment)
    fun injectSuggestion(fragment: SearchSuggestionFragment)
    fun injectResult(fragment: SearchResultFragment)
    fun injectRefineMain(fragment: SearchRefineMainFragment)
}
