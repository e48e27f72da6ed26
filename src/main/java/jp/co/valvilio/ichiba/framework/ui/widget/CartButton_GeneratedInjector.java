/*
 * Declares the single call a component uses to inject a CartButton.
 */
package jp.co.valvilio.ichiba.framework.ui.widget;

public interface CartButton_GeneratedInjector {
  void injectCartButton(CartButton cartButton);
}
