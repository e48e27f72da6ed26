package unnamed;

import jp.co.valvilio.android.applinks.AppLinksActivity;

/**
 * Hilt_AppLinksActivity casts its component to this in order to inject AppLinksActivity.
 */
public interface AppLinksActivityInjector {
  void injectAppLinksActivity(AppLinksActivity appLinksActivity);
}
