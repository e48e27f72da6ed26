/*
 * Adds WebViewViewModel to a ViewModel map keyed by its class, so a factory that reads that map
 * can create it for the web view screen.
 */
package jp.co.valvilio.ichiba.webview.dagger

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.common.dagger.ViewModelKey
import jp.co.valvilio.ichiba.webview.main.WebViewViewModel

@Module
abstract class WebViewModule {

    @ActivityScope
    @Binds
    @IntoMap
    @ViewModelKey(WebViewViewModel::class)
    abstract fun bindViewModel(viewModel: WebViewViewModel): ViewModel

    @Module
    companion object {}
}
