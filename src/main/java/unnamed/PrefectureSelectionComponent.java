package unnamed;

import jp.co.valvilio.ichiba.feature.prefecture.selection.PrefectureSelectionActivity;

/**
 * Hilt_PrefectureSelectionActivity casts its component to this in order to inject
 * PrefectureSelectionActivity.
 */
public interface PrefectureSelectionComponent {
  void inject(PrefectureSelectionActivity prefectureSelectionActivity);
}
