package jp.co.valvilio.android.common.task.product;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.api.app.ichiba.IchibaClient;

/**
 * Binding for {@link ProductSearchTaskFactory}.
 */
public final class ProductSearchTaskFactory$$InjectAdapter extends Binding<ProductSearchTaskFactory>
    implements Provider<ProductSearchTaskFactory> {

  private Binding<Provider<IchibaClient>> clientProvider;

  public ProductSearchTaskFactory$$InjectAdapter() {
    // The arguments are the provide key, the members key, false for not a singleton, and the
    // class. Because it is not a singleton, each get() builds a new factory.
    super("jp.co.valvilio.android.common.task.product.ProductSearchTaskFactory", "members/jp.co.valvilio.android.common.task.product.ProductSearchTaskFactory", false, ProductSearchTaskFactory.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key must match the Provider binding's string form exactly. Linking fails if nothing in
    // the graph provides IchibaClient.
    clientProvider = (Binding<Provider<IchibaClient>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.api.app.ichiba.IchibaClient>", ProductSearchTaskFactory.class, getClass().getClassLoader());
  }

  /**
   * Collects the dependencies of this binding.
   *
   * @param getBindings Set of dependencies for this binding. Add objects
   *    directly required by this binding to this collection.
   * @param injectMembersBindings Set of "injectMembers" dependencies
   *    for this binding.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    getBindings.add(clientProvider);
  }

  /**
   * Creates a new factory backed by the linked client provider.
   */
  @Override
  public ProductSearchTaskFactory get() {
    // clientProvider.get() returns the Provider itself, not a client. Clients are taken later, one
    // per created task.
    return new ProductSearchTaskFactory(clientProvider.get());
  }
}
