/*
 * Binds ShopRepositoryWrapper to ShopRepositoryWrapperImpl in the singleton component; @Binds only
 * maps the type, so Hilt must be able to construct the implementation on its own.
 */
package jp.co.valvilio.ichiba.framework.api

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import jp.co.valvilio.ichiba.framework.api.repository.shop.ShopRepositoryWrapper
import jp.co.valvilio.ichiba.framework.api.repository.shop.ShopRepositoryWrapperImpl

@InstallIn(SingletonComponent::class)
@Module
interface ShopPreviewApiModule {
    @Binds
    fun bindShopRepositoryWrapper(shopRepositoryWrapperImpl: ShopRepositoryWrapperImpl): ShopRepositoryWrapper
}
