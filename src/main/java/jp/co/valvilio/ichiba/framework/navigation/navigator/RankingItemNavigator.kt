/*
 * Declares four fragment factories, main, realtime, daily and weekly, each taking a Bundle that
 * the caller supplies.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Bundle
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface RankingItemNavigator : Navigator {
    fun createMainFragment(bundle: Bundle): Fragment
    fun createRealtimeFragment(bundle: Bundle): Fragment
    fun createDailyFragment(bundle: Bundle): Fragment
    fun createWeeklyFragment(bundle: Bundle): Fragment
}
