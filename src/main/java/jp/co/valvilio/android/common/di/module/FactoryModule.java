/*
 * Dagger module that binds the FactoryManager interface to FactoryManagerImpl, one instance per
 * activity-scoped component. Including MemberModule means any component installing it also gets
 * member bindings.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.Provides;

import jp.co.valvilio.android.common.di.scope.ActivityScope;
import jp.co.valvilio.android.common.factory.FactoryManagerImpl;
import jp.co.valvilio.ichiba.member.dagger.MemberModule;
import jp.co.valvilio.ichiba.viewmodels.common.FactoryManager;

@dagger.Module(includes = MemberModule.class)
public class FactoryModule {
    @Provides @ActivityScope
    public static FactoryManager provideFactoryManager(FactoryManagerImpl impl) {
        return impl;
    }
}
