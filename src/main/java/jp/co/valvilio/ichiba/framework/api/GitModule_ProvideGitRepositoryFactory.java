/*
 * Supplies a GitRepository to Dagger from a GitServiceLocal; get() pulls the local service from
 * its provider and passes it through the static provideGitRepository to GitModule.INSTANCE, with
 * no network dependency involved.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.git.GitRepository;
import jp.co.valvilio.ichiba.framework.api.service.git.GitServiceLocal;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GitModule_ProvideGitRepositoryFactory implements Factory {
  private final Provider<GitServiceLocal> localServiceProvider;

  public GitModule_ProvideGitRepositoryFactory(Provider<GitServiceLocal> localServiceProvider) {
    this.localServiceProvider = localServiceProvider;
  }

  @Override
  public GitRepository get() {
    return provideGitRepository(localServiceProvider.get());
  }

  public static GitModule_ProvideGitRepositoryFactory create(
                                              Provider<GitServiceLocal> localServiceProvider) {
    return new GitModule_ProvideGitRepositoryFactory(localServiceProvider);
  }

  /**
   * Calls the module singleton directly, and checkNotNullFromProvides throws a
   * NullPointerException if it returns null, so callers get either a repository or an exception.
   */
  public static GitRepository provideGitRepository(GitServiceLocal localService) {
    return Preconditions.checkNotNullFromProvides(
        GitModule.INSTANCE.provideGitRepository(localService));
  }
}
