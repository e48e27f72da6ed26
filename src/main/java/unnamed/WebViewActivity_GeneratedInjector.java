package unnamed;

import jp.co.valvilio.ichiba.feature.webview.WebViewActivity;

/**
 * Hilt_WebViewActivity casts its component to this in order to inject WebViewActivity.
 */
public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
