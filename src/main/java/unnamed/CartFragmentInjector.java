package unnamed;

import jp.co.valvilio.ichiba.feature.webview.cart.CartFragment;

/**
 * Hilt_CartFragment casts its component to this in order to inject CartFragment.
 */
public interface CartFragmentInjector {
  void injectCartFragment(CartFragment cartFragment);
}
