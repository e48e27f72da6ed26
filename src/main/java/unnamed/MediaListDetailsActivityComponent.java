package unnamed;

import jp.co.valvilio.ichiba.feature.review.item.medialist.details.MediaListDetailsActivity;

/**
 * Hilt_MediaListDetailsActivity casts its component to this in order to inject
 * MediaListDetailsActivity.
 */
public interface MediaListDetailsActivityComponent {
  void injectMediaListDetailsActivity(MediaListDetailsActivity mediaListDetailsActivity);
}
