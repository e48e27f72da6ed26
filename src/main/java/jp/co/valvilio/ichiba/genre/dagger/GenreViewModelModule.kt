/*
 * Registers the genre view models as entries in a Dagger map keyed by view-model class, using
 * @Binds with @IntoMap so that no factory code is written per class. GenreEventBannerFragment gets
 * its view model from ViewModelProvider with the injected DaggerViewModelFactory and passes
 * GenreEventBannerFragmentViewModel::class.java, which is one of the keys registered here. Each
 * concrete view model is built by its own @Inject constructor.
 */
package jp.co.valvilio.ichiba.genre.dagger

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.common.dagger.ViewModelKey
import jp.co.valvilio.ichiba.genre.eventbanner.GenreEventBannerFragmentViewModel
import jp.co.valvilio.ichiba.genre.ranking.GenreRankingFragmentViewModel
import jp.co.valvilio.ichiba.genre.ranking.child.GenreRankingChildFragmentViewModel
import jp.co.valvilio.ichiba.genre.ranking.root.GenreRankingRootFragmentViewModel
import jp.co.valvilio.ichiba.genre.search.child.GenreSearchChildFragmentViewModel
import jp.co.valvilio.ichiba.genre.search.main.GenreSearchMainFragmentViewModel
import jp.co.valvilio.ichiba.genre.search.root.GenreSearchRootFragmentViewModel
import jp.co.valvilio.ichiba.genre.top.GenreTopFragmentViewModel

@Module
internal abstract class GenreViewModelModule {

    @Binds
    @IntoMap
    @ActivityScope
    @ViewModelKey(GenreEventBannerFragmentViewModel::class)
    abstract fun bindEventBannerViewModel(viewModel: GenreEventBannerFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ActivityScope
    @ViewModelKey(GenreRankingFragmentViewModel::class)
    abstract fun bindRankingViewModel(viewModel: GenreRankingFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ActivityScope
    @ViewModelKey(GenreTopFragmentViewModel::class)
    abstract fun bindTopViewModel(viewModel: GenreTopFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ActivityScope
    @ViewModelKey(GenreSearchMainFragmentViewModel::class)
    abstract fun bindSearchMainViewModel(viewModel: GenreSearchMainFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ActivityScope
    @ViewModelKey(GenreRankingChildFragmentViewModel::class)
    abstract fun bindRankingChildViewModel(viewModel: GenreRankingChildFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ActivityScope
    @ViewModelKey(GenreSearchChildFragmentViewModel::class)
    abstract fun bindSearchChildViewModel(viewModel: GenreSearchChildFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ActivityScope
    @ViewModelKey(GenreRankingRootFragmentViewModel::class)
    abstract fun bindRankingRootViewModel(viewModel: GenreRankingRootFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ActivityScope
    @ViewModelKey(GenreSearchRootFragmentViewModel::class)
    abstract fun bindSearchRootViewModel(viewModel: GenreSearchRootFragmentViewModel): ViewModel
}
