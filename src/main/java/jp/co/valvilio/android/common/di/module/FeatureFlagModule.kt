/*
 * Chooses the FeatureFlag implementation from the build type.
 */
package jp.co.valvilio.android.common.di.module

import dagger.Module
import dagger.Provides
import jp.co.valvilio.android.BuildConfig
import jp.co.valvilio.android.common.di.scope.AppScope
import jp.co.valvilio.android.config.DebugFeatureFlag
import jp.co.valvilio.android.config.FeatureFlag
import jp.co.valvilio.android.config.ReleaseFeatureFlag

/**
 * Dagger module that provides a Feature Flag service
 */
@Module
object FeatureFlagModule {

    /**
     * Only the exact build type "debug" yields DebugFeatureFlag; release or any custom build type
     * falls through to ReleaseFeatureFlag, and AppScope keeps that one choice.
     */
    @Provides
    @AppScope
    @JvmStatic
    fun provideFeatureFlag(): FeatureFlag =
            when (BuildConfig.BUILD_TYPE) {
                "debug" -> DebugFeatureFlag()
                else -> ReleaseFeatureFlag()
            }
}
