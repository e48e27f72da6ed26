package unnamed;

import jp.co.valvilio.ichiba.feature.review.item.medialist.details.MediaListDetailsFragment;

/**
 * Hilt_MediaListDetailsFragment casts its component to this in order to inject
 * MediaListDetailsFragment.
 */
public interface MediaListDetailsFragmentComponent {
  void injectMediaListDetailsFragment(MediaListDetailsFragment mediaListDetailsFragment);
}
