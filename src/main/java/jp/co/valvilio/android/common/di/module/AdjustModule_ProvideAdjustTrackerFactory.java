/*
 * Dagger factory for the AdjustTracker binding that forwards to AdjustModule.provideAdjustTracker,
 * which picks the mock tracker or the network tracker. The constructor or create() stores three
 * providers. get() resolves only the MockService and passes the two tracker providers through
 * unresolved, so the module builds just the tracker it chooses. proxyProvideAdjustTracker is the
 * static entry point, and it also rejects a null result.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.adjust.AdjustTrackerImplMock;
import jp.co.valvilio.android.adjust.AdjustTrackerImplNetwork;
import jp.co.valvilio.sdtd.mock.MockService;

public final class AdjustModule_ProvideAdjustTrackerFactory implements Factory<AdjustTracker> {
  public final Provider<MockService> mockServiceProvider;

  public final Provider<AdjustTrackerImplNetwork> adjustTrackerImplNetworkProvider;

  public final Provider<AdjustTrackerImplMock> adjustTrackerImplMockProvider;

  public AdjustModule_ProvideAdjustTrackerFactory(
      Provider<MockService> mockServiceProvider,
      Provider<AdjustTrackerImplNetwork> adjustTrackerImplNetworkProvider,
      Provider<AdjustTrackerImplMock> adjustTrackerImplMockProvider) {
    this.mockServiceProvider = mockServiceProvider;
    this.adjustTrackerImplNetworkProvider = adjustTrackerImplNetworkProvider;
    this.adjustTrackerImplMockProvider = adjustTrackerImplMockProvider;
  }

  @Override
  public AdjustTracker get() {
    // Passing providers rather than instances means the tracker that is not chosen is never
    // constructed on a call.
    return proxyProvideAdjustTracker(
        mockServiceProvider.get(), adjustTrackerImplNetworkProvider, adjustTrackerImplMockProvider);
  }

  /**
   * Static creation point that takes the same three providers as the constructor.
   */
  public static AdjustModule_ProvideAdjustTrackerFactory create(
      Provider<MockService> mockServiceProvider,
      Provider<AdjustTrackerImplNetwork> adjustTrackerImplNetworkProvider,
      Provider<AdjustTrackerImplMock> adjustTrackerImplMockProvider) {
    return new AdjustModule_ProvideAdjustTrackerFactory(
        mockServiceProvider, adjustTrackerImplNetworkProvider, adjustTrackerImplMockProvider);
  }

  /**
   * Proxies {@link AdjustModule#provideAdjustTracker(MockService, Provider, Provider)}.
   */
  public static AdjustTracker proxyProvideAdjustTracker(
      MockService mockService,
      Provider<AdjustTrackerImplNetwork> adjustTrackerImplNetworkProvider,
      Provider<AdjustTrackerImplMock> adjustTrackerImplMockProvider) {
    // If provideAdjustTracker returns null, this throws a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        AdjustModule.provideAdjustTracker(
            mockService, adjustTrackerImplNetworkProvider, adjustTrackerImplMockProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
