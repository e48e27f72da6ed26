package unnamed;

import jp.co.valvilio.ichiba.feature.shop.shared.section.announcement.AnnouncementDialogFragment;

/**
 * Hilt_AnnouncementDialogFragment casts its component to this in order to inject
 * AnnouncementDialogFragment.
 */
public interface AnnouncementDialogFragmentInjector {
  void inject(AnnouncementDialogFragment fragment);
}
