/*
 * Supplies the unqualified CartBadgeManager binding by delegating to
 * CartBadgeModule.selectCartBadgeManager. get() resolves only the mock type eagerly and forwards
 * the network and mock providers unresolved, so the module method decides which of the two gets
 * built. The static helper rejects a null selection with a NullPointerException.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.common.di.module.CartBadgeModule.CartBadgeMockType;

public final class CartBadgeModule_ProvideCartBadgeManagerFactory implements Factory<CartBadgeManager> {
  public final Provider<CartBadgeMockType> mockTypeProvider;

  /**
   * Passed as the network argument of selectCartBadgeManager. Swapping it with mockManagerProvider
   * would invert the selection.
   */
  public final Provider<CartBadgeManager> networkManagerProvider;

  public final Provider<CartBadgeManager> mockManagerProvider;

  public CartBadgeModule_ProvideCartBadgeManagerFactory(
      Provider<CartBadgeMockType> mockTypeProvider,
      Provider<CartBadgeManager> networkManagerProvider,
      Provider<CartBadgeManager> mockManagerProvider) {
    this.mockTypeProvider = mockTypeProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.mockManagerProvider = mockManagerProvider;
  }

  @Override
  public CartBadgeManager get() {
    // Calling get() on the manager providers here would build both implementations whatever the
    // mock type, which would defeat the lazy choice.
    return provideCartBadgeManager(mockTypeProvider.get(), networkManagerProvider, mockManagerProvider);
  }

  public static CartBadgeModule_ProvideCartBadgeManagerFactory create(
      Provider<CartBadgeMockType> mockTypeProvider,
      Provider<CartBadgeManager> networkManagerProvider,
      Provider<CartBadgeManager> mockManagerProvider) {
    return new CartBadgeModule_ProvideCartBadgeManagerFactory(mockTypeProvider, networkManagerProvider, mockManagerProvider);
  }

  public static CartBadgeManager provideCartBadgeManager(CartBadgeMockType type,
      Provider<CartBadgeManager> networkManagerProvider,
      Provider<CartBadgeManager> mockManagerProvider) {
    return Preconditions.checkNotNull(CartBadgeModule.selectCartBadgeManager(type, networkManagerProvider, mockManagerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
