package unnamed;

import jp.co.valvilio.ichiba.feature.shop.contentpage.ContentPageActivity;

/**
 * Hilt_ContentPageActivity casts its component to this in order to inject ContentPageActivity.
 */
public interface ContentPageActivityInjector {
  void inject(ContentPageActivity activity);
}
