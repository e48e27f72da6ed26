package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface MissionNavigator : Navigator {

    /**
     * Shows the mission list, or the terms dialog instead.
     */
    fun showMissionListOrShowTermsDialog(context: Context, param: MissionNavigatorParam? = null)

    /**
     * Creates a fragment to open unclaimed mission.
     */
    fun createMissionUnclaimedFragment(): Fragment
    /**
     * Intent form of the unclaimed mission screen, for callers that start an activity rather than
     * host a fragment.
     */
    fun createMissionUnclaimedIntent(context: Context): Intent
    fun createMissionListFragment(): Fragment

}
