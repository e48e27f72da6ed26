/*
 * Dagger subcomponent, scoped to the activity, that uses the buy-again and popup-menu modules to
 * inject a BuyAgainFragment.
 */
package jp.co.valvilio.ichiba.buyagain.dagger

import dagger.Subcomponent
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.buyagain.BuyAgainFragment
import jp.co.valvilio.ichiba.widget.popupmenu.dagger.PopupMenuModule

@ActivityScope
@Subcomponent(modules = [BuyAgainModule::class, PopupMenuModule::class])
interface BuyAgainComponent {
    fun inject(fragment: BuyAgainFragment)
}
