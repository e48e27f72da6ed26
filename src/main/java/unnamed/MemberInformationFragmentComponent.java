package unnamed;

import jp.co.valvilio.ichiba.feature.memberinformation.MemberInformationFragment;

/**
 * Hilt_MemberInformationFragment casts its component to this in order to inject
 * MemberInformationFragment.
 */
public interface MemberInformationFragmentComponent {
  void inject(MemberInformationFragment memberInformationFragment);
}
