/*
 * Declares the single method a component uses to inject this label.
 */
package jp.co.valvilio.ichiba.framework.ui.widget;

public interface RakutenSimLabel_GeneratedInjector {
  void injectRakutenSimLabel(RakutenSimLabel rakutenSimLabel);
}
