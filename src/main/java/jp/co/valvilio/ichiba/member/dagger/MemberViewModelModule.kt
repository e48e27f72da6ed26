/*
 * Adds MemberInformationFragmentViewModel to Dagger's ViewModel multibinding map under its class
 * key, so code that injects the map can look it up by class.
 */
package jp.co.valvilio.ichiba.member.dagger

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.common.dagger.ViewModelKey
import jp.co.valvilio.ichiba.member.information.MemberInformationFragmentViewModel

@Module
abstract class MemberViewModelModule {

    @Binds
    @IntoMap
    @ActivityScope
    @ViewModelKey(MemberInformationFragmentViewModel::class)
    abstract fun binViewModel(viewModel: MemberInformationFragmentViewModel): ViewModel
}
