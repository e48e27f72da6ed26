/*
 * Supplies the ResponseDelivery from the static VolleyModule.provideResponseDelivery, which takes
 * no dependencies, so one shared factory object can serve every request for it.
 */
package jp.co.valvilio.android.common.di.module;

import com.android.volley.ResponseDelivery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VolleyModule_ProvideResponseDeliveryFactory implements Factory<ResponseDelivery> {
  public VolleyModule_ProvideResponseDeliveryFactory() {}

  @Override
  public ResponseDelivery get() {
    return provideResponseDelivery();
  }

  /**
   * Returns the holder's single instance instead of allocating one; the factory has no fields, so
   * sharing it changes no behaviour.
   */
  public static VolleyModule_ProvideResponseDeliveryFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ResponseDelivery provideResponseDelivery() {
    return Preconditions.checkNotNull(
        VolleyModule.provideResponseDelivery(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initializes this nested class on first use of getInstance, so INSTANCE is created
   * once, lazily, without explicit locking.
   */
  public static final class InstanceHolder {
    public static final VolleyModule_ProvideResponseDeliveryFactory INSTANCE =
        new VolleyModule_ProvideResponseDeliveryFactory();

    private InstanceHolder() {}

    public static VolleyModule_ProvideResponseDeliveryFactory getInstance() {
      return INSTANCE;
    }
  }
}
