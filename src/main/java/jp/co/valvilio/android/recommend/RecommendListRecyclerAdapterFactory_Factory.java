/*
 * Supplies RecommendListRecyclerAdapterFactory to the injection framework. get and newInstance
 * both return a new factory on every call, since the factory has no dependencies.
 */
package jp.co.valvilio.android.recommend;

import dagger.internal.Factory;

public final class RecommendListRecyclerAdapterFactory_Factory
    implements Factory<RecommendListRecyclerAdapterFactory> {

  @Override
  public RecommendListRecyclerAdapterFactory get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    static {
      new RecommendListRecyclerAdapterFactory_Factory();
    }
  }

  public static RecommendListRecyclerAdapterFactory newInstance() {
    return new RecommendListRecyclerAdapterFactory();
  }
}
