/*
 * Dagger subcomponent with an empty module list whose only injection target is ReferralReceiver.
 * That target relies on parent bindings or @Inject constructors.
 */
package jp.co.valvilio.android.common.di.component.subcomponent;

import dagger.Subcomponent;

import jp.co.valvilio.android.common.di.scope.ActivityScope;
import jp.co.valvilio.android.home.ReferralReceiver;

/**
 * アプリ起動時に使用するコンポーネント.
 */
@Subcomponent(modules = {
})
@ActivityScope
public interface StartupComponent {

    void inject(ReferralReceiver referralReceiver);
}
