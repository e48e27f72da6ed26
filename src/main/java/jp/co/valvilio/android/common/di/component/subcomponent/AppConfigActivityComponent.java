/*
 * Activity-scoped Dagger subcomponent that adds the FingerPrintModule and SearchModule bindings to
 * its parent's and injects them into an AppSettingsActivity.
 */
package jp.co.valvilio.android.common.di.component.subcomponent;

import dagger.Subcomponent;

import jp.co.valvilio.android.common.di.module.FingerPrintModule;
import jp.co.valvilio.android.common.di.scope.ActivityScope;
import jp.co.valvilio.ichiba.search.dagger.SearchModule;
import jp.co.valvilio.ichiba.settings.AppSettingsActivity;

@Subcomponent(
        modules = {
                FingerPrintModule.class,
                SearchModule.class
        }
)
@ActivityScope
public interface AppConfigActivityComponent {

    // Fills the activity's @Inject members, so call it before those members are read.
    void inject(AppSettingsActivity appSettingsActivity);
}
