/*
 * Builds BookmarkAddTask instances, taking the injected dependencies from providers and the
 * callback from the caller.
 */
package jp.co.valvilio.android.common.task;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.android.bookmark.BookmarkSharedPreference;
import jp.co.valvilio.api.app.ichiba.IchibaClient;
import jp.co.valvilio.sdtd.user.LoginService;

public final class BookmarkAddTaskFactory {
  /**
   * Providers are kept instead of instances, so each create call asks for the dependencies again.
   * Whether that gives a fresh or a shared object depends on how each binding is scoped.
   */
  private final Provider<IchibaClient> ichibaClientProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<BookmarkSharedPreference> bookmarkPreferencesProvider;

  @Inject
  public BookmarkAddTaskFactory(
      Provider<IchibaClient> ichibaClientProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<BookmarkSharedPreference> bookmarkPreferencesProvider
  ) {
    this.ichibaClientProvider = ichibaClientProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.bookmarkPreferencesProvider = bookmarkPreferencesProvider;
  }

  /**
   * A null callback is accepted, because the task checks for null before each callback.
   */
  public BookmarkAddTask create(BookmarkAddTask.BookmarkAddCallback callback) {

    return new BookmarkAddTask(
        ichibaClientProvider.get(),
        loginServiceProvider.get(),
        bookmarkPreferencesProvider.get(),
        callback
    );
  }


}
