package unnamed;

import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.TagSelectFragment;

/**
 * Hilt_TagSelectFragment casts its component to this in order to inject TagSelectFragment.
 */
public interface TagSelectFragmentComponent {
  void inject(TagSelectFragment tagSelectFragment);
}
