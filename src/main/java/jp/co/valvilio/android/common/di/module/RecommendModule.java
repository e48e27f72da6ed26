/*
 * Dagger module that binds RecommendService to RecommendServiceNetwork, so anything depending on
 * the interface gets that implementation, one per activity-scoped component.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.Provides;

import jp.co.valvilio.android.common.di.scope.ActivityScope;
import jp.co.valvilio.android.recommend.service.RecommendService;
import jp.co.valvilio.android.recommend.service.RecommendServiceNetwork;

@dagger.Module
public class RecommendModule {
    @Provides
    @ActivityScope
    public static RecommendService provideRecommendService(RecommendServiceNetwork service) {
        return service;
    }
}
