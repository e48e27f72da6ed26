package jp.co.valvilio.android.smartcoupon;

import com.android.volley.toolbox.ImageLoader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing a class's constructor.
 */
public final class SmartCouponAdapterFactory$$InjectAdapter extends Binding<SmartCouponAdapterFactory> implements Provider<SmartCouponAdapterFactory> {
  /**
   * Bound to a Provider rather than to ImageLoader, so the loader lookup waits until create runs.
   */
  private Binding<Provider<ImageLoader>> imageLoaderProvider;

  public SmartCouponAdapterFactory$$InjectAdapter() {
    // false marks this binding unscoped, so each get builds a new factory.
    super("jp.co.valvilio.android.smartcoupon.SmartCouponAdapterFactory", "members/jp.co.valvilio.android.smartcoupon.SmartCouponAdapterFactory", false, SmartCouponAdapterFactory.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    imageLoaderProvider = (Binding<Provider<ImageLoader>>) linker.requestBinding("javax.inject.Provider<com.android.volley.toolbox.ImageLoader>", SmartCouponAdapterFactory.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(imageLoaderProvider);
  }

  /**
   * Returns a fully-injected instance of this binding.
   */
  @Override
  public SmartCouponAdapterFactory get() {
    // imageLoaderProvider is assigned in attach. Calling get before linking would dereference
    // null.
    SmartCouponAdapterFactory result = new SmartCouponAdapterFactory(imageLoaderProvider.get());
    return result;
  }

}
