/*
 * Registers every search screen view model into a Dagger map multibinding of ViewModel, keyed by
 * the class named in each ViewModelKey, so one map can supply any of them by class. Each method is
 * a @Binds declaration, so Dagger writes no factory body here and uses the concrete class's own
 * injectable constructor. Adding a screen means adding one more method with a new key; two methods
 * with the same key make Dagger fail at build time with a duplicate map key error.
 */
package jp.co.valvilio.ichiba.search.dagger

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.common.dagger.ViewModelKey
import jp.co.valvilio.ichiba.search.filter.sections.asuraku.SearchFilterAsurakuFragmentViewModel
import jp.co.valvilio.ichiba.search.filter.sections.itemcondition.SearchFilterItemConditionFragmentViewModel
import jp.co.valvilio.ichiba.search.filter.sections.review.SearchFilterReviewFragmentViewModel
import jp.co.valvilio.ichiba.search.filter.sections.shop.SearchFilterShopFragmentViewModel
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.activity.SearchFilterSortingFragmentViewModel
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.popup.SearchFilterSortingPopupFragmentViewModel
import jp.co.valvilio.ichiba.search.main.SearchMainFragmentViewModel
import jp.co.valvilio.ichiba.search.refine.filter.SearchRefineFilterFragmentViewModel
import jp.co.valvilio.ichiba.search.refine.history.SearchRefineHistoryFragmentViewModel
import jp.co.valvilio.ichiba.search.refine.main.SearchRefineMainFragmentViewModel
import jp.co.valvilio.ichiba.search.result.main.SearchResultMainFragmentViewModel
import jp.co.valvilio.ichiba.search.result.sub.SearchResultFragmentViewModel
import jp.co.valvilio.ichiba.search.suggestion.SearchSuggestionFragmentViewModel

@Module
internal abstract class SearchViewModelModule {
    @ActivityScope
    @ViewModelKey(SearchFilterAsurakuFragmentViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindAsurakuFilterViewModel(viewModel: SearchFilterAsurakuFragmentViewModel): ViewModel

    @ActivityScope
    @ViewModelKey(SearchFilterSortingFragmentViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindSortingFilterViewModel(viewModel: SearchFilterSortingFragmentViewModel): ViewModel

    /**
     * The key must name the same class as the parameter; a mismatch still compiles, but a lookup
     * by that class would hand back an object of another class.
     */
    @ActivityScope
    @ViewModelKey(SearchMainFragmentViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindSearchMainViewModel(viewModel: SearchMainFragmentViewModel): ViewModel

    @ActivityScope
    @ViewModelKey(SearchFilterItemConditionFragmentViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindItemConditionFilterViewModel(viewModel: SearchFilterItemConditionFragmentViewModel): ViewModel

    @ActivityScope
    @ViewModelKey(SearchFilterSortingPopupFragmentViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindSortingPopupViewModel(viewModel: SearchFilterSortingPopupFragmentViewModel): ViewModel

    @ActivityScope
    @ViewModelKey(SearchFilterShopFragmentViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindShopFilterViewModel(viewModel: SearchFilterShopFragmentViewModel): ViewModel

    @ActivityScope
    @ViewModelKey(SearchFilterReviewFragmentViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindReviewFilterViewModel(viewModel: SearchFilterReviewFragmentViewModel): ViewModel

    @ActivityScope
    @ViewModelKey(SearchResultMainFragmentViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindResultMainViewModel(viewModel: SearchResultMainFragmentViewModel): ViewModel

    @ActivityScope
    @ViewModelKey(SearchRefineFilterFragmentViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindRefineFilterViewModel(viewModel: SearchRefineFilterFragmentViewModel): ViewModel

    @ActivityScope
    @ViewModelKey(SearchRefineHistoryFragmentViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindRefineHistoryViewModel(viewModel: SearchRefineHistoryFragmentViewModel): ViewModel

    @ActivityScope
    @ViewModelKey(SearchSuggestionFragmentViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindSuggestionViewModel(viewModel: SearchSuggestionFragmentViewModel): ViewModel

    @ActivityScope
    @ViewModelKey(SearchResultFragmentViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindResultViewModel(viewModel: SearchResultFragmentViewModel): ViewModel

    /**
     * Declaration order carries no meaning for the map; if the map is injected with plain values
     * rather than Providers, all thirteen view models are built at once.
     */
    @ActivityScope
    @ViewModelKey(SearchRefineMainFragmentViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindRefineMainViewModel(viewModel: SearchRefineMainFragmentViewModel): ViewModel
}
