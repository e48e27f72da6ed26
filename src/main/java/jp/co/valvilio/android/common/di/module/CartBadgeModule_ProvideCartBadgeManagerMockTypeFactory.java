/*
 * Supplies the CartBadgeMockType by asking a MockService, through
 * CartBadgeModule.provideCartBadgeMockType, for the enum stored under the mock key. This value
 * drives both the mock count and the choice between the network and mock managers. The static
 * helper throws NullPointerException if the lookup yields null.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.common.di.module.CartBadgeModule.CartBadgeMockType;
import jp.co.valvilio.sdtd.mock.MockService;

public final class CartBadgeModule_ProvideCartBadgeManagerMockTypeFactory implements Factory<CartBadgeMockType> {
  public final Provider<MockService> mockServiceProvider;

  public CartBadgeModule_ProvideCartBadgeManagerMockTypeFactory(
      Provider<MockService> mockServiceProvider) {
    this.mockServiceProvider = mockServiceProvider;
  }

  @Override
  public CartBadgeMockType get() {
    // Each call queries MockService again; this factory caches nothing.
    return provideCartBadgeMockType(mockServiceProvider.get());
  }

  public static CartBadgeModule_ProvideCartBadgeManagerMockTypeFactory create(
      Provider<MockService> mockServiceProvider) {
    return new CartBadgeModule_ProvideCartBadgeManagerMockTypeFactory(mockServiceProvider);
  }

  public static CartBadgeMockType provideCartBadgeMockType(MockService mockService) {
    return Preconditions.checkNotNull(CartBadgeModule.provideCartBadgeMockType(mockService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
