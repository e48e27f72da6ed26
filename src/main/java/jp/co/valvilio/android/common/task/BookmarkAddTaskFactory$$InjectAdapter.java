/*
 * Dagger binding that builds BookmarkAddTaskFactory instances. attach looks up the Provider
 * bindings for IchibaClient, LoginService and BookmarkSharedPreference by key, getDependencies
 * reports them as constructor dependencies, and get or newInstance passes the three providers to
 * the factory constructor. attach must run before newInstance, because the binding fields stay
 * null until then.
 */
package jp.co.valvilio.android.common.task;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.bookmark.BookmarkSharedPreference;
import jp.co.valvilio.api.app.ichiba.IchibaClient;
import jp.co.valvilio.sdtd.user.LoginService;

public final class BookmarkAddTaskFactory$$InjectAdapter extends Binding implements Provider {
  private Binding<Provider<IchibaClient>> ichibaClientProviderBinding;
  private Binding<Provider<LoginService>> loginServiceProviderBinding;
  private Binding<Provider<BookmarkSharedPreference>> bookmarkPreferencesProviderBinding;

  @Override
  public Object get() {
    return newInstance();
  }

  public BookmarkAddTaskFactory$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so each get builds a new factory.
    super("jp.co.valvilio.android.common.task.BookmarkAddTaskFactory", "members/jp.co.valvilio.android.common.task.BookmarkAddTaskFactory", false, BookmarkAddTaskFactory.class);
  }

  @Override
  public void attach(Linker linker) {
    ichibaClientProviderBinding = (Binding<Provider<IchibaClient>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.api.app.ichiba.IchibaClient>", BookmarkAddTaskFactory.class, getClass().getClassLoader());
    loginServiceProviderBinding = (Binding<Provider<LoginService>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.sdtd.user.LoginService>", BookmarkAddTaskFactory.class, getClass().getClassLoader());
    bookmarkPreferencesProviderBinding = (Binding<Provider<BookmarkSharedPreference>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.android.bookmark.BookmarkSharedPreference>", BookmarkAddTaskFactory.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set injectDependencies, Set injectMembersDependencies) {
    // All three are listed as constructor dependencies because the factory receives them through
    // its constructor.
    injectDependencies.add(ichibaClientProviderBinding);
    injectDependencies.add(loginServiceProviderBinding);
    injectDependencies.add(bookmarkPreferencesProviderBinding);
  }

  public BookmarkAddTaskFactory newInstance() {
    return new BookmarkAddTaskFactory(ichibaClientProviderBinding.get(), loginServiceProviderBinding.get(), bookmarkPreferencesProviderBinding.get());
  }
}
