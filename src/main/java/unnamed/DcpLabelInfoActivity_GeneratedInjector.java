package unnamed;

import jp.co.valvilio.ichiba.feature.search.filter.screens.dcplabel.DcpLabelInfoActivity;

/**
 * Hilt_DcpLabelInfoActivity casts its component to this in order to inject DcpLabelInfoActivity.
 */
public interface DcpLabelInfoActivity_GeneratedInjector {
  void injectDcpLabelInfoActivity(DcpLabelInfoActivity dcpLabelInfoActivity);
}
