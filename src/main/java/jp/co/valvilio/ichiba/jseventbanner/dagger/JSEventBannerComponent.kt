/*
 * Dagger subcomponent in activity scope that builds objects from JSEventBannerModule, adds
 * AppComponent's provisions, and injects them into a JSEventBannerFragment.
 */
package jp.co.valvilio.ichiba.jseventbanner.dagger

import dagger.Subcomponent
import jp.co.valvilio.android.common.di.component.AppComponent
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.jseventbanner.JSEventBannerFragment

@ActivityScope
@Subcomponent(modules = [JSEventBannerModule::class])
interface JSEventBannerComponent : AppComponent {
    fun inject(fragment: JSEventBannerFragment)
}
