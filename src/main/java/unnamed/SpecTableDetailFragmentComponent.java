package unnamed;

import jp.co.valvilio.ichiba.feature.item.section.spectable.detail.SpecTableDetailFragment;

/**
 * Hilt_SpecTableDetailFragment casts its component to this in order to inject
 * SpecTableDetailFragment.
 */
public interface SpecTableDetailFragmentComponent {
  void inject(SpecTableDetailFragment specTableDetailFragment);
}
