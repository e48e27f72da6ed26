/*
 * Supplies MockProviderGlobal objects. create returns the single shared factory held in
 * InstanceHolder, while each get builds a new MockProviderGlobal with its own list of definitions.
 */
package jp.co.valvilio.android.mock;

import dagger.internal.Factory;

public final class MockProviderGlobal_Factory implements Factory<MockProviderGlobal> {
  @Override
  public MockProviderGlobal get() {
    return newInstance();
  }

  public static MockProviderGlobal_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MockProviderGlobal newInstance() {
    return new MockProviderGlobal();
  }

  public static final class InstanceHolder {
    public static final MockProviderGlobal_Factory INSTANCE = new MockProviderGlobal_Factory();

    private InstanceHolder() {
    }

    public static MockProviderGlobal_Factory getInstance() {
      return INSTANCE;
    }
  }
}
