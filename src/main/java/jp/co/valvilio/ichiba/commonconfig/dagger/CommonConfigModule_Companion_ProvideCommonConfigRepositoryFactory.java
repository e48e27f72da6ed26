/*
 * Supplies CommonConfigRepository by taking one network service and one cache service from its
 * providers and handing them to provideCommonConfigRepository on CommonConfigModule's Companion
 * object. Preconditions.checkNotNull turns a null result into a NullPointerException with a fixed
 * message, so consumers never receive null from this factory.
 */
package jp.co.valvilio.ichiba.commonconfig.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.commonconfig.repository.CommonConfigRepository;
import jp.co.valvilio.ichiba.commonconfig.services.CommonConfigServiceCache;
import jp.co.valvilio.ichiba.commonconfig.services.CommonConfigServiceNetwork;

public final class CommonConfigModule_Companion_ProvideCommonConfigRepositoryFactory implements Factory<CommonConfigRepository> {
  public Provider<CommonConfigServiceNetwork> networkServiceProvider;

  public Provider<CommonConfigServiceCache> cacheServiceProvider;

  @Override
  public CommonConfigRepository get() {
    return provideCommonConfigRepository(networkServiceProvider.get(), cacheServiceProvider.get());
  }

  public static CommonConfigRepository provideCommonConfigRepository(
      CommonConfigServiceNetwork networkService, CommonConfigServiceCache cacheService) {
    return Preconditions.checkNotNull(CommonConfigModule.Companion.provideCommonConfigRepository(networkService, cacheService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
