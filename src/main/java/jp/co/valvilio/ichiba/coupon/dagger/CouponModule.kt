/*
 * Dagger wiring for the coupon screen, scoped per activity. The abstract part binds the screen's
 * view model into a map of ViewModel classes. The companion object builds the data layer
 * bottom-up: a network service and a cache service are each created once per scope, then both are
 * handed to CouponRepositoryImpl, which serves as CouponRepository. The cache service reads the
 * logged-in user from LoginService and stores data through preferences and a cache manager that
 * both use the "Coupon" name.
 */
package jp.co.valvilio.ichiba.coupon.dagger

import android.content.Context
import androidx.lifecycle.ViewModel
import com.android.volley.RequestQueue
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.api.volley.IchibaClient
import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.common.cache.CacheManager
import jp.co.valvilio.ichiba.common.cache.CachePreferences
import jp.co.valvilio.ichiba.common.cache.CacheProvider
import jp.co.valvilio.ichiba.common.dagger.ViewModelKey
import jp.co.valvilio.ichiba.coupon.CouponFragmentViewModel
import jp.co.valvilio.ichiba.coupon.repository.CouponRepository
import jp.co.valvilio.ichiba.coupon.repository.CouponRepositoryImpl
import jp.co.valvilio.ichiba.coupon.services.CouponServiceCache
import jp.co.valvilio.ichiba.coupon.services.CouponServiceNetwork
import jp.co.valvilio.sdtd.user.LoginService
import kotlin.jvm.JvmStatic

@Module
abstract class CouponModule {
    /**
     * Binds [CouponFragmentViewModel]
     */
    @Binds
    @IntoMap
    @ViewModelKey(CouponFragmentViewModel::class)
    @ActivityScope
    abstract fun bindCouponViewModel(couponFragmentViewModel: CouponFragmentViewModel): ViewModel

    /**
     * Providers live in a companion object marked as a module, and JvmStatic makes them static
     * methods Dagger can call without an instance.
     */
    @Module
    companion object {
        /**
         * @return [CouponRepository]
         */
        @Provides
        @ActivityScope
        @JvmStatic
        fun provideCouponRepository(
            couponServiceNetwork: CouponServiceNetwork,
            couponServiceCache: CouponServiceCache
        ): CouponRepository = CouponRepositoryImpl(
            couponServiceNetwork,
            couponServiceCache
        )

        /**
         * @return [CouponServiceCache]
         */
        @Provides
        @ActivityScope
        @JvmStatic
        fun provideCouponServiceCache(
            context: Context,
            loginService: LoginService,
            cacheProvider: CacheProvider
        ): CouponServiceCache = CouponServiceCache(
            loginService,
            CachePreferences(
                context,
                COUPON_CACHE_PREF_NAME
            ),
            CacheManager(
                cacheProvider,
                COUPON_CACHE_BUCKET,
                true,
                true
            )
        )

        /**
         * @return [CouponServiceNetwork]
         */
        @Provides
        @ActivityScope
        @JvmStatic
        fun provideCouponServiceNetwork(
            ichibaClient: IchibaClient,
            requestQueue: RequestQueue,
            bffApi: BffApi
        ): CouponServiceNetwork = CouponServiceNetwork(
            ichibaClient,
            requestQueue,
            bffApi
        )

        /**
         * The preference file name and cache bucket name are separate constants even though both
         * hold the same string.
         */
        private const val COUPON_CACHE_PREF_NAME: String = "Coupon"
        private const val COUPON_CACHE_BUCKET: String = "Coupon"
    }
}
