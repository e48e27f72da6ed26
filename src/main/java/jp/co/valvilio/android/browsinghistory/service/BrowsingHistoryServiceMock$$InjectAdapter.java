/*
 * Dagger binding that builds BrowsingHistoryServiceMock through its no-argument constructor. The
 * mock has no injected fields, so nothing is linked here, and get() just returns newInstance().
 */
package jp.co.valvilio.android.browsinghistory.service;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * Factory for BrowsingHistoryServiceMock.
 */
public final class BrowsingHistoryServiceMock$$InjectAdapter extends Binding<BrowsingHistoryServiceMock> implements Provider<BrowsingHistoryServiceMock> {

  public BrowsingHistoryServiceMock$$InjectAdapter() {
    // The true third argument marks the binding as a singleton, matching @Singleton on the mock,
    // so the graph reuses one instance.
    super("jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryServiceMock", "members/jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryServiceMock", true, BrowsingHistoryServiceMock.class);
  }

  public BrowsingHistoryServiceMock newInstance() {
    BrowsingHistoryServiceMock result = new BrowsingHistoryServiceMock();
    return result;
  }

  @Override
  public BrowsingHistoryServiceMock get() {
    BrowsingHistoryServiceMock result = newInstance();
    return result;
  }

}
