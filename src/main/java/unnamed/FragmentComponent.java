package unnamed;

import jp.co.valvilio.ichiba.feature.barcodescanner.BarcodeScannerFragment;
import jp.co.valvilio.ichiba.feature.review.item.aisummary.topics.AISummaryTopicsMainFragment;

/**
 * Hilt_BarcodeScannerFragment and Hilt_AISummaryTopicsMainFragment cast their component to this in
 * order to inject BarcodeScannerFragment and AISummaryTopicsMainFragment.
 */
public interface FragmentComponent {
  void injectFragment(BarcodeScannerFragment barcodeScannerFragment);
  void injectFragment(AISummaryTopicsMainFragment aiSummaryTopicsMainFragment);
}
