package unnamed;

import jp.co.valvilio.ichiba.feature.mission.unclaimed.MissionUnclaimedActivity;

/**
 * Hilt_MissionUnclaimedActivity casts its component to this in order to inject
 * MissionUnclaimedActivity.
 */
public interface MissionUnclaimedActivityComponent {
  void inject(MissionUnclaimedActivity missionUnclaimedActivity);
}
