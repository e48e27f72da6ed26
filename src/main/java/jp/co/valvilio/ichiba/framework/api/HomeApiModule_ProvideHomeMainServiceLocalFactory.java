package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.home.HomeMainServiceLocal;

import unnamed.DependencyProvider;
import unnamed.ProviderConverter;
import unnamed.Providers;
import unnamed.SourceProvider;

/**
 * Supplies the HomeMainServiceLocal that HomeApiModule.INSTANCE builds from a Context. No result
 * is kept between calls, so every get() asks the provider again and calls the module again.
 */
public final class HomeApiModule_ProvideHomeMainServiceLocalFactory implements DependencyProvider {
  private final DependencyProvider<Context> contextProvider;

  public HomeApiModule_ProvideHomeMainServiceLocalFactory(DependencyProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeMainServiceLocal get() {
    // The Context is resolved here rather than in the constructor.
    return provideHomeMainServiceLocal(contextProvider.get());
  }

  public static HomeApiModule_ProvideHomeMainServiceLocalFactory create(DependencyProvider<Context> contextProvider) {
    return new HomeApiModule_ProvideHomeMainServiceLocalFactory(contextProvider);
  }
  public static HomeApiModule_ProvideHomeMainServiceLocalFactory create(SourceProvider<Context> contextProvider) {
    return new HomeApiModule_ProvideHomeMainServiceLocalFactory(ProviderConverter.asProvider(contextProvider));
  }

  /**
   * Static, so a caller that already holds a Context can skip the factory. The module's result
   * passes through Providers.checkNotNull before it is returned.
   */
  public static HomeMainServiceLocal provideHomeMainServiceLocal(Context context) {
    return Providers.checkNotNull(HomeApiModule.INSTANCE.provideHomeMainServiceLocal(context));
  }
}
