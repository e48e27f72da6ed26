/*
 * Activity-scoped subcomponent that gathers the web view, purchase history, popup menu,
 * link-intercept and fingerprint modules. inject fills BaseWebViewFragment's injected members from
 * these modules and from what AppComponent exposes.
 */
package jp.co.valvilio.ichiba.webview.dagger

import dagger.Subcomponent
import jp.co.valvilio.android.common.di.component.AppComponent
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.purchasehistory.dagger.PurchaseHistoryModule
import jp.co.valvilio.ichiba.webview.main.ui.BaseWebViewFragment
import jp.co.valvilio.ichiba.widget.popupmenu.dagger.PopupMenuModule

@Subcomponent(
    modules = [
        WebViewModule::class,
        PurchaseHistoryModule::class,
        PopupMenuModule::class,
        LinkInterceptorModule::class,
        FingerPrintModule::class
    ]
)
@ActivityScope
interface WebViewComponent : AppComponent {

    fun inject(view: BaseWebViewFragment)
}
