/*
 * Supplies a GitServiceLocal to Dagger by passing an Android Context from its provider to
 * GitModule.INSTANCE; get() resolves the context on every call and forwards it to the static
 * method.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.git.GitServiceLocal;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GitModule_ProvideGitServiceLocalFactory implements Factory {
  private final Provider<Context> contextProvider;

  public GitModule_ProvideGitServiceLocalFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GitServiceLocal get() {
    return provideGitServiceLocal(contextProvider.get());
  }

  public static GitModule_ProvideGitServiceLocalFactory create(Provider<Context> contextProvider) {
    return new GitModule_ProvideGitServiceLocalFactory(contextProvider);
  }

  /**
   * A null from the module becomes a NullPointerException via checkNotNullFromProvides instead of
   * a null local service.
   */
  public static GitServiceLocal provideGitServiceLocal(Context context) {
    return Preconditions.checkNotNullFromProvides(
        GitModule.INSTANCE.provideGitServiceLocal(context));
  }
}
