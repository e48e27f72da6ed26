package unnamed;

import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.TagSelectActivity;

/**
 * Hilt_TagSelectActivity casts its component to this in order to inject TagSelectActivity.
 */
public interface TagSelectActivityComponent {
  void inject(TagSelectActivity tagSelectActivity);
}
