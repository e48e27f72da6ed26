/*
 * Constructs the delete task factory for the object graph. attach requests Provider-wrapped
 * bindings for the login service and the browsing history preferences, getDependencies reports
 * both for validation, and get passes the two providers to the factory constructor. attach must
 * run first, since both fields are null until then.
 */
package jp.co.valvilio.android.common.task;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.browsinghistory.BrowsingHistorySharedPreferences;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Binding that constructs
 * {@code jp.co.valvilio.android.common.task.BrowsingHistoryDeleteTaskFactory} from its injected dependencies.
 */
public final class BrowsingHistoryDeleteTaskFactory$$InjectAdapter extends Binding<BrowsingHistoryDeleteTaskFactory> implements Provider<BrowsingHistoryDeleteTaskFactory> {
  private Binding<Provider<LoginService>> loginServiceProvider;
  private Binding<Provider<BrowsingHistorySharedPreferences>> browsingHistorySharedPreferencesProvider;

  public BrowsingHistoryDeleteTaskFactory$$InjectAdapter() {
    // False marks the factory binding as not singleton, so each request builds a new factory.
    super("jp.co.valvilio.android.common.task.BrowsingHistoryDeleteTaskFactory", "members/jp.co.valvilio.android.common.task.BrowsingHistoryDeleteTaskFactory", false, BrowsingHistoryDeleteTaskFactory.class);
  }

  @Override
  public void attach(Linker linker) {
    // Requesting the Provider keys rather than the plain types lets the factory put off resolving
    // these dependencies until each create call.
    loginServiceProvider = (Binding<Provider<LoginService>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.sdtd.user.LoginService>", BrowsingHistoryDeleteTaskFactory.class, getClass().getClassLoader());
    browsingHistorySharedPreferencesProvider = (Binding<Provider<BrowsingHistorySharedPreferences>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.android.browsinghistory.BrowsingHistorySharedPreferences>", BrowsingHistoryDeleteTaskFactory.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(loginServiceProvider);
    getBindings.add(browsingHistorySharedPreferencesProvider);
  }

  @Override
  public BrowsingHistoryDeleteTaskFactory get() {
    BrowsingHistoryDeleteTaskFactory result = new BrowsingHistoryDeleteTaskFactory(loginServiceProvider.get(), browsingHistorySharedPreferencesProvider.get());
    return result;
  }
}
