/*
 * Registers TagSelectFragmentViewModel in Dagger's ViewModel map under its own class key, so code
 * that injects that map can look it up by class; the binding is activity-scoped.
 */
package jp.co.valvilio.ichiba.search.tagselect.dagger

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.common.dagger.ViewModelKey
import jp.co.valvilio.ichiba.search.tagselect.TagSelectFragmentViewModel

@Module
abstract class TagSelectModule {

    @ActivityScope
    @Binds
    @IntoMap
    @ViewModelKey(TagSelectFragmentViewModel::class)
    abstract fun bindViewModel(viewModel: TagSelectFragmentViewModel): ViewModel
}
