/*
 * Dagger subcomponent with activity scope that injects the member information fragment, using the
 * view-model bindings from MemberViewModelModule.
 */
package jp.co.valvilio.ichiba.member.dagger

import dagger.Subcomponent
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.member.information.MemberInformationFragment

@ActivityScope
@Subcomponent(modules = [ MemberViewModelModule::class ])
interface MemberComponent {

    fun inject(fragment: MemberInformationFragment)
}
