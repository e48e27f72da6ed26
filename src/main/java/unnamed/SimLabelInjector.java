package unnamed;

import jp.co.valvilio.ichiba.feature.search.widget.RakutenSimLabel;

/**
 * Hilt_RakutenSimLabel casts its component to this in order to inject RakutenSimLabel.
 */
public interface SimLabelInjector {
  void injectRakutenSimLabel(RakutenSimLabel rakutenSimLabel);
}
