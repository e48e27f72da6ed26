/*
 * Activity-scoped Dagger subcomponent that combines the PointRateModule, EventModule and
 * AffiliateModule bindings with its parent's to inject an AppLinksActivity.
 */
package jp.co.valvilio.android.common.di.component.subcomponent;

import dagger.Subcomponent;

import jp.co.valvilio.android.applinks.AppLinksActivity;
import jp.co.valvilio.android.benefitscalculation.dagger.PointRateModule;
import jp.co.valvilio.android.common.di.module.AffiliateModule;
import jp.co.valvilio.android.common.di.scope.ActivityScope;
import jp.co.valvilio.ichiba.event.dagger.EventModule;

@Subcomponent(
        modules = {
                PointRateModule.class,
                EventModule.class,
                AffiliateModule.class
        }
)
@ActivityScope
public interface AppLinksActivityComponent {

    // Fills the @Inject fields and methods of the activity passed in; each call injects one
    // activity instance.
    void inject(AppLinksActivity appLinksActivity);
}
