package unnamed;

import jp.co.valvilio.ichiba.feature.memberinformation.MemberInformationActivity;

/**
 * Hilt_MemberInformationActivity casts its component to this in order to inject
 * MemberInformationActivity.
 */
public interface MemberInformationActivityComponent {
  void inject(MemberInformationActivity memberInformationActivity);
}
