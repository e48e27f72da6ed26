/*
 * Dagger subcomponent at activity scope that injects the benefits status fragment, using the
 * bindings of BenefitsStatusModule on top of AppComponent.
 */
package jp.co.valvilio.ichiba.benefitsstatus.dagger

import dagger.Subcomponent
import jp.co.valvilio.android.common.di.component.AppComponent
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.benefitsstatus.BenefitsStatusFragment

@Subcomponent(modules = [BenefitsStatusModule::class])
@ActivityScope
interface BenefitsStatusComponent : AppComponent {

    fun inject(benefitsStatusFragment: BenefitsStatusFragment)
}
