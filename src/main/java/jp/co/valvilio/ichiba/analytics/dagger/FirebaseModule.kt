/*
 * Dagger module that builds the Firebase tracker from the FirebaseAnalytics instance for the app
 * Context and the injected AnalyticsHelper.
 */
package jp.co.valvilio.ichiba.analytics.dagger

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import jp.co.valvilio.android.common.di.scope.AppScope
import jp.co.valvilio.ichiba.analyics.core.helper.AnalyticsHelper
import jp.co.valvilio.ichiba.analyics.firebase.FirebaseTracker
import jp.co.valvilio.ichiba.analyics.firebase.FirebaseTrackerNetworkImpl
import jp.co.valvilio.sdtd.mock.MockService

@Module
class FirebaseModule {

    /**
     * AppScope makes the component hand out one shared tracker for the life of that scope.
     */
    @AppScope
    @Provides
    fun provideFirebaseTracker(
        context: Context,
        analyticsHelper: AnalyticsHelper,
        mockService: MockService
    ): FirebaseTracker {
            return FirebaseTrackerNetworkImpl(FirebaseAnalytics.getInstance(context), analyticsHelper)
    }
}
