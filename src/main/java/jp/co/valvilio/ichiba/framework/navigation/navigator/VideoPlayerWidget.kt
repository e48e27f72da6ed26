/*
 * Abstracts an embedded video player view that places itself into a given ViewGroup.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.view.ViewGroup

interface VideoPlayerWidget {
    fun attachTo(viewGroup: ViewGroup)
}
