/*
 * Supplies the mock CartBadgeManager by handing a CartBadgeManagerMock and the configured mock
 * type to CartBadgeModule.provideMockCartBadgeManager. That method sets the mock's refresh
 * interval and item count before returning it. Each get() resolves the mock first and the type
 * second, and the static helper rejects a null result.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.cartbadge.CartBadgeManagerMock;
import jp.co.valvilio.android.common.di.module.CartBadgeModule.CartBadgeMockType;

public final class CartBadgeModule_ProvideCartBadgeManagerMockFactory implements Factory<CartBadgeManager> {
  public final Provider<CartBadgeManagerMock> mockProvider;

  public final Provider<CartBadgeMockType> mockTypeProvider;

  public CartBadgeModule_ProvideCartBadgeManagerMockFactory(
      Provider<CartBadgeManagerMock> mockProvider,
      Provider<CartBadgeMockType> mockTypeProvider) {
    this.mockProvider = mockProvider;
    this.mockTypeProvider = mockTypeProvider;
  }

  @Override
  public CartBadgeManager get() {
    // The returned object is the same CartBadgeManagerMock that mockProvider gave, with its count
    // set from the type. If that provider hands out a shared instance, each call resets its count.
    return provideMockCartBadgeManager(mockProvider.get(), mockTypeProvider.get());
  }

  public static CartBadgeModule_ProvideCartBadgeManagerMockFactory create(
      Provider<CartBadgeManagerMock> mockProvider, Provider<CartBadgeMockType> mockTypeProvider) {
    return new CartBadgeModule_ProvideCartBadgeManagerMockFactory(mockProvider, mockTypeProvider);
  }

  public static CartBadgeManager provideMockCartBadgeManager(CartBadgeManagerMock mock,
      CartBadgeMockType type) {
    return Preconditions.checkNotNull(CartBadgeModule.provideMockCartBadgeManager(mock, type), "Cannot return null from a non-@Nullable @Provides method");
  }
}
