/*
 * Declares an incomplete library module that exposes the concrete guide implementation as the
 * singleton service interface.
 */
package jp.co.valvilio.android.common.guide;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(complete = false, library = true)
public class GuideModule {
    @Provides
    @Singleton
    GuideService provideGuideService(GuideServiceImpl guideService) {
        return guideService;
    }
}
