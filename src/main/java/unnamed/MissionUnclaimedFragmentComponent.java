package unnamed;

import jp.co.valvilio.ichiba.feature.mission.unclaimed.MissionUnclaimedFragment;

/**
 * Hilt_MissionUnclaimedFragment casts its component to this in order to inject
 * MissionUnclaimedFragment.
 */
public interface MissionUnclaimedFragmentComponent {
  void inject(MissionUnclaimedFragment missionUnclaimedFragment);
}
