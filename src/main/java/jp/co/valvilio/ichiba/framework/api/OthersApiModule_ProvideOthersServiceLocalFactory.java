package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.others.OthersServiceLocal;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.Providers;
import unnamed.ProviderConverter;

/**
 * OthersServiceLocal needs only a Context, which is requested from the provider each time get()
 * runs.
 */
public final class OthersApiModule_ProvideOthersServiceLocalFactory implements Provider3 {
  private final Provider3<Context> contextProvider;

  public OthersApiModule_ProvideOthersServiceLocalFactory(Provider3<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OthersServiceLocal get() {
    return provideOthersServiceLocal(contextProvider.get());
  }

  public static OthersApiModule_ProvideOthersServiceLocalFactory create(
      Provider4<Context> contextProvider) {
    return new OthersApiModule_ProvideOthersServiceLocalFactory(ProviderConverter.toProvider(contextProvider));
  }

  public static OthersApiModule_ProvideOthersServiceLocalFactory create(
      Provider3<Context> contextProvider) {
    return new OthersApiModule_ProvideOthersServiceLocalFactory(contextProvider);
  }

  /**
   * Static entry for callers that already hold a Context. It goes straight to
   * OthersApiModule.INSTANCE.
   */
  public static OthersServiceLocal provideOthersServiceLocal(Context context) {
    return Providers.checkNonNull(OthersApiModule.INSTANCE.provideOthersServiceLocal(context));
  }
}
