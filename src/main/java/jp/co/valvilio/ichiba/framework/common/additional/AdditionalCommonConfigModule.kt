package jp.co.valvilio.ichiba.framework.common.additional

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * [AdditionalCommonConfigHelper] module
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AdditionalCommonConfigModule {

    // Make sure we create singleton
    @Binds
    @Singleton
    abstract fun bindAdditionalCommonConfigHelper(
        helper: AdditionalCommonConfigHelperImpl
    ): AdditionalCommonConfigHelper
}
