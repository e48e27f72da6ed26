/*
 * Wires the item detail cart layer into Dagger by binding each cart contract interface to its
 * helper class. The companion object supplies the repository and the network object it wraps. A
 * request for AddToCartRepository first builds AddToCartNetwork from BffApi and CookieHelper, then
 * hands it to AddToCartRepositoryImpl. Every binding here carries ActivityScope, so a component
 * with that scope gives out one shared instance of each for its lifetime.
 */
package jp.co.valvilio.ichiba.item.dagger

import dagger.Binds
import dagger.Module
import dagger.Provides
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.common.cookie.CookieHelper
import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.AddToCartContract
import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.BulkAddToCartContract
import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.CartHelperContract
import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.FlyingCartContract
import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.GoToCartContract
import jp.co.valvilio.ichiba.item.iteminfo.cart.helpers.CartHelper
import jp.co.valvilio.ichiba.item.iteminfo.cart.helpers.addtocart.AddToCartHelper
import jp.co.valvilio.ichiba.item.iteminfo.cart.helpers.addtocart.FlyingCartHelper
import jp.co.valvilio.ichiba.item.iteminfo.cart.helpers.bulkaddtocart.BulkAddToCartHelper
import jp.co.valvilio.ichiba.item.iteminfo.cart.helpers.gotocart.GoToCartHelper
import jp.co.valvilio.ichiba.item.iteminfo.cart.respository.AddToCartRepository
import jp.co.valvilio.ichiba.item.iteminfo.cart.respository.AddToCartRepositoryImpl
import jp.co.valvilio.ichiba.item.iteminfo.cart.service.AddToCartNetwork

@Module
abstract class CartModule {

    @ActivityScope
    @Binds
    abstract fun bindAddToCartContract(addToCartHelper: AddToCartHelper): AddToCartContract

    @ActivityScope
    @Binds
    abstract fun bindBulkAddToCartContract(
        bulkAddToCartHelper: BulkAddToCartHelper
    ): BulkAddToCartContract

    @ActivityScope
    @Binds
    abstract fun bindCartHelperContract(cartHelper: CartHelper): CartHelperContract

    @ActivityScope
    @Binds
    abstract fun bindFlyingCartContract(
        flyingCartHelper: FlyingCartHelper
    ): FlyingCartContract

    @ActivityScope
    @Binds
    abstract fun bindGoToCartContract(goToCartHelper: GoToCartHelper): GoToCartContract

    @Module
    companion object {
        @Provides
        @ActivityScope
        fun providesAddToCartRepositoryImpl(
            addToCartNetwork: AddToCartNetwork
        ): AddToCartRepository =
            AddToCartRepositoryImpl(addToCartNetwork)

        /**
         * This module provides neither BffApi nor CookieHelper, so the component graph it is
         * installed in must supply both.
         */
        @Provides
        @ActivityScope
        fun providesAddToCartServiceNetwork(
            bffApi: BffApi,
            cookieHelper: CookieHelper
        ): AddToCartNetwork =
            AddToCartNetwork(bffApi, cookieHelper)
    }

}
