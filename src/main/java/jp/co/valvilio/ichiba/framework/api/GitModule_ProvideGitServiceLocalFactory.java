package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.git.GitServiceLocal;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.ProviderAdapters;
import unnamed.Providers;

/**
 * Supplies a GitServiceLocal built from an Android Context, which is fetched on every get() call.
 */
public final class GitModule_ProvideGitServiceLocalFactory implements Provider3 {
  private final Provider3<Context> contextProvider;

  public GitModule_ProvideGitServiceLocalFactory(Provider3<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GitServiceLocal get() {
    return provideGitServiceLocal(contextProvider.get());
  }

  /**
   * Provider4 overload. The argument is adapted with ProviderAdapters.
   */
  public static GitModule_ProvideGitServiceLocalFactory create(Provider4<Context> contextProvider) {
    return new GitModule_ProvideGitServiceLocalFactory(ProviderAdapters.adapt(contextProvider));
  }

  public static GitModule_ProvideGitServiceLocalFactory create(Provider3<Context> contextProvider) {
    return new GitModule_ProvideGitServiceLocalFactory(contextProvider);
  }

  /**
   * This static path is used by get(). Its result passes through Providers.checkNotNull.
   */
  public static GitServiceLocal provideGitServiceLocal(Context context) {
    return Providers.checkNotNull(
        GitModule.INSTANCE.provideGitServiceLocal(context));
  }
}
