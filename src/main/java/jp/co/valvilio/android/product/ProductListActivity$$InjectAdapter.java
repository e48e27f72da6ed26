package jp.co.valvilio.android.product;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.common.base.BaseListActivityWithCartBadge;
import jp.co.valvilio.android.common.task.ProductCodeSearchTaskFactory;
import jp.co.valvilio.android.common.task.product.ProductSearchTaskFactory;

/**
 * Activities are created by the system, so fields are filled through injectMembers on an existing
 * instance. get() is only for direct construction.
 */
public final class ProductListActivity$$InjectAdapter extends Binding<ProductListActivity> implements MembersInjector<ProductListActivity>, Provider<ProductListActivity> {
  private Binding<ProductCodeSearchTaskFactory> productCodeSearchTaskFactory;
  private Binding<ProductSearchTaskFactory> productSearchTaskFactory;
  private Binding<BaseListActivityWithCartBadge> baseActivity;

  public ProductListActivity$$InjectAdapter() {
    // The third argument is false, so this binding is not a singleton.
    super("jp.co.valvilio.android.product.ProductListActivity", "members/jp.co.valvilio.android.product.ProductListActivity", false, ProductListActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at runtime according to their
   * dependencies (children).
   * This method is called by the framework for each unique binding contained by this binding.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    productCodeSearchTaskFactory = (Binding<ProductCodeSearchTaskFactory>) linker.requestBinding("jp.co.valvilio.android.common.task.ProductCodeSearchTaskFactory", ProductListActivity.class, getClass().getClassLoader());
    productSearchTaskFactory = (Binding<ProductSearchTaskFactory>) linker.requestBinding("jp.co.valvilio.android.common.task.product.ProductSearchTaskFactory", ProductListActivity.class, getClass().getClassLoader());
    // The "members/" key asks for the superclass member injector. The flags allow it to have no
    // injections and to go unused.
    baseActivity = (Binding<BaseListActivityWithCartBadge>) linker.requestBinding("members/jp.co.valvilio.android.common.base.BaseListActivityWithCartBadge", ProductListActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Called by the framework for each unique binding contained by this binding.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go in the members set, because nothing here is constructor-injected.
    injectMembersBindings.add(productCodeSearchTaskFactory);
    injectMembersBindings.add(productSearchTaskFactory);
    injectMembersBindings.add(baseActivity);
  }

  /**
   * Returns a fully-initialized instance for this binding.
   * This method is used by the framework to inject instances.
   * Fields and methods of injectable classes are injected in dependency order.
   */
  @Override
  public ProductListActivity get() {
    ProductListActivity result = new ProductListActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects dependencies into the fields and methods of {@code t}. Does
   * nothing if no dependencies were requested for {@code t}. Dependencies are
   * required by default. If {@code t} has optional dependencies, they will be
   * ignored.
   *
   * @param t Class instance for injection.
   */
  @Override
  public void injectMembers(ProductListActivity t) {
    // Fields declared here are set first, then the superclass members are injected into the same
    // instance.
    t.productCodeSearchTaskFactory = productCodeSearchTaskFactory.get();
    t.productSearchTaskFactory = productSearchTaskFactory.get();
    baseActivity.injectMembers(t);
  }

}
