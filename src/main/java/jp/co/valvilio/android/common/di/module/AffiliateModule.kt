/*
 * Dagger module that binds AffiliateService to AffiliateServiceImpl, built from the injected
 * cookie helper, Ichiba client and Volley request queue.
 */
package jp.co.valvilio.android.common.di.module

import com.android.volley.RequestQueue
import dagger.Module
import dagger.Provides
import jp.co.valvilio.android.applinks.affiliate.AffiliateService
import jp.co.valvilio.android.applinks.affiliate.AffiliateServiceImpl
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.api.volley.IchibaClient
import jp.co.valvilio.ichiba.common.cookie.CookieHelper

@Module
class AffiliateModule {

    /**
     * ActivityScope makes an activity-scoped component keep one instance, so all injections within
     * that component share it.
     */
    @Provides
    @ActivityScope
    fun provideAffiliateService(
            cookieHelper: CookieHelper,
            ichibaClient: IchibaClient,
            requestQueue: RequestQueue
    ): AffiliateService = AffiliateServiceImpl(cookieHelper, ichibaClient, requestQueue)
}
