package unnamed;

import jp.co.valvilio.ichiba.feature.mission.list.MissionListActivity;

/**
 * Hilt_MissionListActivity casts its component to this in order to inject MissionListActivity.
 */
public interface MissionListActivityComponent {
  void inject(MissionListActivity missionListActivity);
}
