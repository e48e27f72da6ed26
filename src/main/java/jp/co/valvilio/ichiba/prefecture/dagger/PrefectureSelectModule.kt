/*
 * Dagger module that adds PrefectureSelectViewModel to the multibound ViewModel map, keyed by its
 * class.
 */
package jp.co.valvilio.ichiba.prefecture.dagger

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.common.dagger.ViewModelKey
import jp.co.valvilio.ichiba.prefecture.PrefectureSelectViewModel

@Module
abstract class PrefectureSelectModule {

    @Binds
    @IntoMap
    @ActivityScope
    @ViewModelKey(PrefectureSelectViewModel::class)
    abstract fun bindViewModel(viewModel: PrefectureSelectViewModel): ViewModel

}
