package jp.co.valvilio.ichiba.feature.shop.pointup

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

/**
 * PointUpActivity looks this up by class and hosts the fragment from createFragment().
 */
interface PointUpNavigator : Navigator {

    /**
     * It creates point up fragment.
     *
     * @return the created fragment.
     */
    fun createFragment(): Fragment

    /**
     * It creates intent from the given navigator param.
     *
     * @return the created intent.
     */
    fun createIntent(context: Context, param: PointUpNavigatorParam): Intent
}
