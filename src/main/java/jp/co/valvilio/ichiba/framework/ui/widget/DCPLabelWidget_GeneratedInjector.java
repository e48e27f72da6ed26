/*
 * Declares the single call a component uses to inject a DCPLabelWidget.
 */
package jp.co.valvilio.ichiba.framework.ui.widget;

public interface DCPLabelWidget_GeneratedInjector {
  void injectDCPLabelWidget(DCPLabelWidget dCPLabelWidget);
}
