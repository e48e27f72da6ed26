/*
 * Binds TagSelectFragmentViewModel as a ViewModel into a Dagger map multibinding, scoped to
 * ActivityScope.
 */
package jp.co.valvilio.ichiba.tag.dagger

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.tag.TagSelectFragmentViewModel

@Module
abstract class TagModule {
    @Binds
    @IntoMap
    @ActivityScope
    abstract fun bindViewModel(viewModel: TagSelectFragmentViewModel): ViewModel
}
