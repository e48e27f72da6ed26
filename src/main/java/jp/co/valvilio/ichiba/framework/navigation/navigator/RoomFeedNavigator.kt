/*
 * Extends Navigator with a method that builds a Fragment, which may return null.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import androidx.fragment.app.Fragment

import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface RoomFeedNavigator : Navigator {
    fun createFragment(): Fragment?
}
