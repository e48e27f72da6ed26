package unnamed;

import jp.co.valvilio.ichiba.feature.barcodescanner.BarcodeScannerActivity;

/**
 * Hilt_BarcodeScannerActivity casts its component to this in order to inject
 * BarcodeScannerActivity.
 */
public interface ActivityComponent {
  void injectActivity(BarcodeScannerActivity barcodeScannerActivity);
}
