/*
 * Binds CommunalService to its CommunalServicePrefs implementation, scoped to an activity.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.Module;
import dagger.Provides;

import jp.co.valvilio.android.common.di.scope.ActivityScope;
import jp.co.valvilio.android.common.preferences.CommunalService;
import jp.co.valvilio.android.common.preferences.CommunalServicePrefs;

@Module
public class CommunalModule {

    /**
     * Provides an implementation of CommunalService
     * @return CommunalService
     */
    @Provides
    @ActivityScope
    public CommunalService provideCommunalService(CommunalServicePrefs communalService) {
        return communalService;
    }

}
