/*
 * Constructs the get task factory for the object graph: attach requests a Provider-wrapped login
 * service binding, getDependencies reports it for validation, and get hands that provider to the
 * factory constructor, so attach has to run before get.
 */
package jp.co.valvilio.android.common.task;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Binding that constructs
 * {@code jp.co.valvilio.android.common.task.BrowsingHistoryGetTaskFactory} from its injected dependencies.
 */
public final class BrowsingHistoryGetTaskFactory$$InjectAdapter extends Binding<BrowsingHistoryGetTaskFactory> implements Provider<BrowsingHistoryGetTaskFactory> {
  private Binding<Provider<LoginService>> loginServiceProvider;

  public BrowsingHistoryGetTaskFactory$$InjectAdapter() {
    // False marks this binding as not singleton, so each request builds a new factory around the
    // same provider binding.
    super("jp.co.valvilio.android.common.task.BrowsingHistoryGetTaskFactory", "members/jp.co.valvilio.android.common.task.BrowsingHistoryGetTaskFactory", false, BrowsingHistoryGetTaskFactory.class);
  }

  @Override
  public void attach(Linker linker) {
    loginServiceProvider = (Binding<Provider<LoginService>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.sdtd.user.LoginService>", BrowsingHistoryGetTaskFactory.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(loginServiceProvider);
  }

  @Override
  public BrowsingHistoryGetTaskFactory get() {
    BrowsingHistoryGetTaskFactory result = new BrowsingHistoryGetTaskFactory(loginServiceProvider.get());
    return result;
  }
}
