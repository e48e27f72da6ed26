/*
 * Supplies ProductCodeSearchTaskFactory instances to Dagger's object graph. attach asks the linker
 * for the Provider<IchibaClient> binding, getDependencies reports that binding so the graph can
 * check it, and get builds a factory from the provider the binding yields. attach must run before
 * get, since get reads the field that attach fills.
 */
package jp.co.valvilio.android.common.task;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.api.app.ichiba.IchibaClient;

/**
 * A Dagger Injection Adapter.
 */
public final class ProductCodeSearchTaskFactory$$InjectAdapter
    extends Binding<ProductCodeSearchTaskFactory> implements Provider<ProductCodeSearchTaskFactory> {
  private Binding<Provider<IchibaClient>> ichibaClientBinding;

  public ProductCodeSearchTaskFactory$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get call builds a new factory.
    super("jp.co.valvilio.android.common.task.ProductCodeSearchTaskFactory", "members/jp.co.valvilio.android.common.task.ProductCodeSearchTaskFactory", false, ProductCodeSearchTaskFactory.class);
  }

  @Override
  public void attach(Linker linker) {
    ichibaClientBinding = (Binding<Provider<IchibaClient>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.api.app.ichiba.IchibaClient>", ProductCodeSearchTaskFactory.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(ichibaClientBinding);
  }

  @Override
  public ProductCodeSearchTaskFactory get() {
    // The IchibaClient itself is not fetched here; the factory draws it from the provider later,
    // once per created task.
    return new ProductCodeSearchTaskFactory(ichibaClientBinding.get());
  }
}
