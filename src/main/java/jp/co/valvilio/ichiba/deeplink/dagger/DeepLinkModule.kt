/*
 * Dagger module that builds the DeepLinkHelper from the injected trackers, prefecture provider and
 * login manager.
 */
package jp.co.valvilio.ichiba.deeplink.dagger

import dagger.Module
import dagger.Provides
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager
import jp.co.valvilio.android.adjust.AdjustTracker
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.deeplink.helper.DeepLinkHelper
import kotlin.jvm.JvmStatic

@Module
abstract class DeepLinkModule {

    @Module
    companion object {

        @ActivityScope
        @Provides
        @JvmStatic
        fun provideDeepLinkHelper(
            adjustTracker: AdjustTracker,
            ratTracker: RatTracker,
            prefectureProvider: DefaultPrefectureProvider,
            ichibaLoginManager: IchibaInAppLoginManager
        ): DeepLinkHelper {
            return DeepLinkHelper(adjustTracker, ratTracker, prefectureProvider, ichibaLoginManager)
        }
    }
}
