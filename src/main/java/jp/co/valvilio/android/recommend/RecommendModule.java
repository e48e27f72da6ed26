/*
 * Exposes RecommendServiceNetwork as the app-wide single RecommendService for
 * RecommendListActivity's injection.
 */
package jp.co.valvilio.android.recommend;

import dagger.Provides;

import javax.inject.Singleton;

import jp.co.valvilio.android.recommend.service.RecommendService;
import jp.co.valvilio.android.recommend.service.RecommendServiceNetwork;

/// Dagger module. Used for initiating injection
@dagger.Module(
        complete = false,
        library = true,
        injects = {
                RecommendListActivity.class
        }
)
public class RecommendModule {
    @Provides
    @Singleton
    RecommendService providesRecommendService(RecommendServiceNetwork impl) {
        // The implementation itself is returned, with no wrapping.
        return impl;
    }
}
