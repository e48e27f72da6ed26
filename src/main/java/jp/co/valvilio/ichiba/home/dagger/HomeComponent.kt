/*
 * Declares the Dagger subcomponent for the home screen, combining home, app-update-config and
 * common-config bindings under ActivityScope so HomeFragment can receive them.
 */
package jp.co.valvilio.ichiba.home.dagger

import dagger.Subcomponent
import jp.co.valvilio.android.common.di.component.AppComponent
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.appupdateconfig.dagger.AppUpdateConfigModule
import jp.co.valvilio.ichiba.commonconfig.dagger.CommonConfigModule
import jp.co.valvilio.ichiba.home.HomeFragment

/**
 * Dagger2 component for the home page
 */
@ActivityScope
@Subcomponent(modules = [HomeModule::class,
    AppUpdateConfigModule::class,
    CommonConfigModule::class])
interface HomeComponent : AppComponent {
    /**
     * Fills HomeFragment's injected members from this subcomponent's graph.
     */
    fun inject(fragment: HomeFragment)
}
