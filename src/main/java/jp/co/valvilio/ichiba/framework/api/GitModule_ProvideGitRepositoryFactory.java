package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.git.GitRepository;
import jp.co.valvilio.ichiba.framework.api.service.git.GitServiceLocal;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.ProviderAdapters;
import unnamed.Providers;

/**
 * Supplies a GitRepository from a GitServiceLocal. Unlike the network factories, it has no BffApi
 * dependency.
 */
public final class GitModule_ProvideGitRepositoryFactory implements Provider3 {
  private final Provider3<GitServiceLocal> localServiceProvider;

  public GitModule_ProvideGitRepositoryFactory(Provider3<GitServiceLocal> localServiceProvider) {
    this.localServiceProvider = localServiceProvider;
  }

  /**
   * The local service is requested on each call, so any reuse depends on the supplied provider.
   */
  @Override
  public GitRepository get() {
    return provideGitRepository(localServiceProvider.get());
  }

  /**
   * Provider4 overload. It adapts its argument before storing.
   */
  public static GitModule_ProvideGitRepositoryFactory create(
                                              Provider4<GitServiceLocal> localServiceProvider) {
    return new GitModule_ProvideGitRepositoryFactory(ProviderAdapters.adapt(localServiceProvider));
  }

  public static GitModule_ProvideGitRepositoryFactory create(
                                              Provider3<GitServiceLocal> localServiceProvider) {
    return new GitModule_ProvideGitRepositoryFactory(localServiceProvider);
  }

  /**
   * This static path is also used by get().
   */
  public static GitRepository provideGitRepository(GitServiceLocal localService) {
    return Providers.checkNotNull(
        GitModule.INSTANCE.provideGitRepository(localService));
  }
}
