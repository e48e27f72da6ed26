/*
 * Supplies ReviewTaskFactory instances to Dagger's object graph. attach asks the linker for three
 * provider bindings (IchibaClient, LoginService and Environment), getDependencies reports all
 * three so the graph can check them, and get builds a factory from the providers they yield.
 * attach must run before getDependencies or get, since both read the fields that attach fills.
 */
package jp.co.valvilio.android.common.task;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.api.app.ichiba.IchibaClient;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Dagger Injection Adapter.
 */
public final class ReviewTaskFactory$$InjectAdapter extends Binding<ReviewTaskFactory> implements
    Provider<ReviewTaskFactory> {
  private Binding<Provider<IchibaClient>> ichibaClientBinding;
  private Binding<Provider<LoginService>> loginServiceBinding;
  private Binding<Provider<Environment>> environmentBinding;

  public ReviewTaskFactory$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get builds a new factory.
    super("jp.co.valvilio.android.common.task.ReviewTaskFactory", "members/jp.co.valvilio.android.common.task.ReviewTaskFactory", false, ReviewTaskFactory.class);
  }

  @Override
  public void attach(Linker linker) {
    ichibaClientBinding = (Binding<Provider<IchibaClient>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.api.app.ichiba.IchibaClient>", ReviewTaskFactory.class, getClass().getClassLoader());
    loginServiceBinding = (Binding<Provider<LoginService>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.sdtd.user.LoginService>", ReviewTaskFactory.class, getClass().getClassLoader());
    environmentBinding = (Binding<Provider<Environment>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.android.config.environment.Environment>", ReviewTaskFactory.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(ichibaClientBinding);
    getBindings.add(loginServiceBinding);
    getBindings.add(environmentBinding);
  }

  @Override
  public ReviewTaskFactory get() {
    // The argument order must match the ReviewTaskFactory constructor: client, login service,
    // environment. Only providers are passed here; the actual services are fetched later, per
    // task.
    return new ReviewTaskFactory(ichibaClientBinding.get(), loginServiceBinding.get(), environmentBinding.get());
  }
}
