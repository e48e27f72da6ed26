/*
 * Builds the mission list and unclaimed-mission fragments and intents, and opens the mission list
 * only after a consent step. showMissionListOrShowTermsDialog asks RakutenReward for consent, and
 * in that callback it checks the MissionManager's consent state before starting
 * MissionListActivity. The navigator's param travels to that activity as the "EXTRA_PARAM" extra.
 */
package jp.co.valvilio.ichiba.feature.mission

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import com.valvilio.gap.ads.mission_core.RakutenReward
import jp.co.valvilio.ichiba.feature.mission.list.MissionListActivity
import jp.co.valvilio.ichiba.feature.mission.list.MissionListFragment
import jp.co.valvilio.ichiba.feature.mission.unclaimed.MissionUnclaimedActivity
import jp.co.valvilio.ichiba.feature.mission.unclaimed.MissionUnclaimedFragment
import jp.co.valvilio.ichiba.framework.mission.MissionManager
import jp.co.valvilio.ichiba.framework.navigation.navigator.MissionNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.MissionNavigatorParam

class MissionNavigatorImpl(private val missionManager: MissionManager) :
    MissionNavigator {

    override fun createMissionListFragment(): Fragment = MissionListFragment()

    override fun createMissionUnclaimedFragment(): Fragment = MissionUnclaimedFragment()

    override fun createMissionUnclaimedIntent(context: Context): Intent =
        Intent(context, MissionUnclaimedActivity::class.java)

    override fun showMissionListOrShowTermsDialog(
        context: Context,
        param: MissionNavigatorParam?
    ) {
        // The activity is started from the callback, so it opens only after the consent request
        // finishes, and only if consent is then recorded; otherwise nothing is shown.
        RakutenReward.requestForConsent {
            if (missionManager.isUserConsentProvided()) {
                val intent = createMissionListIntent(context, param)
                context.startActivity(intent)
            }
        }
    }

    /**
     * The intent builder is public so tests can check its target and extra without starting an
     * activity.
     */
    @VisibleForTesting
    fun createMissionListIntent(
        context: Context,
        param: MissionNavigatorParam?
    ): Intent {
        return Intent(context, MissionListActivity::class.java).apply {
            // A null param is still put under "EXTRA_PARAM", so the receiving activity must handle
            // a missing value.
            putExtra("EXTRA_PARAM", param)
        }
    }
}
