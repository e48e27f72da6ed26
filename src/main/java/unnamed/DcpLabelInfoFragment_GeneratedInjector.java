package unnamed;

import jp.co.valvilio.ichiba.feature.search.filter.screens.dcplabel.DcpLabelInfoFragment;

/**
 * Hilt_DcpLabelInfoFragment casts its component to this in order to inject DcpLabelInfoFragment.
 */
public interface DcpLabelInfoFragment_GeneratedInjector {
  void injectDcpLabelInfoFragment(DcpLabelInfoFragment dcpLabelInfoFragment);
}
