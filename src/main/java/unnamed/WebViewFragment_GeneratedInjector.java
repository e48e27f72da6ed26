package unnamed;

import jp.co.valvilio.ichiba.feature.webview.WebViewFragment;

/**
 * Hilt_WebViewFragment casts its component to this in order to inject WebViewFragment.
 */
public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
