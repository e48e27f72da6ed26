package com.valvilio.gap.ads.mission_core.ui.achieved

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData

/**
 * The abstract base class for all mission achieved view.
 *
 * @property data The information of mission. If we don't have any value for this variable, the data is null. Otherwise, it has information about mission.
 * @property listener The handle of the action. If we don't have any value for this variable, the action is null. Otherwise, the action supports [MissionAchievedListener]
 * @property remoteResourcesLazy The remote string resources, loaded lazily.
 */
internal abstract class AbstractMissionAchievedView : RelativeLayout {

    /**
     * Both are null when the view is built with the context-only constructor.
     */
    private var data: MissionAchievementData? = null
    private var listener: MissionAchievedListener? = null
    /**
     * Created on the first getRemoteResources call and reused after that.
     */
    private val remoteResourcesLazy = lazy(RemoteResourcesInitializer(context))

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(
        data: MissionAchievementData,
        listener: MissionAchievedListener,
        context: Context
    ) : this(context) {
        this.data = data
        this.listener = listener
    }


    open fun detach() {
        // After detach, getListener returns null, so later clicks can no longer reach the old
        // listener.
        listener = null

        val parent = parent
        // Does nothing if the view was never added to a parent.
        if (parent != null && parent is ViewGroup) {
            parent.removeView(this)
        }
    }

    /**
     * Requires the context to be an Activity. Any other context throws ClassCastException here.
     */
    fun attachToActivity() {
        (context as Activity).addContentView(this, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT))
    }

    fun getData() = data

    fun getListener() = listener

    fun getRemoteResources() = remoteResourcesLazy.value
}
