package unnamed;

import jp.co.valvilio.ichiba.feature.mission.list.MissionListFragment;

/**
 * Hilt_MissionListFragment casts its component to this in order to inject MissionListFragment.
 */
public interface MissionListFragmentComponent {
  void inject(MissionListFragment missionListFragment);
}
