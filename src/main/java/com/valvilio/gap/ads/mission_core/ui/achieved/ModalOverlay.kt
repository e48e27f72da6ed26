/*
 * Shows a mission achievement as a modal inflated directly into this view, with a title, the
 * mission name, points, an icon, a claim control and a close control. All setup happens in init:
 * texts come from remote resources and the achievement data, the icon goes through ImageDownload
 * to ModalDrawableCallback, and the click handlers are bound. Both clicks call the listener passed
 * to the constructor, not getListener. Only close sends an event through SdkModuleApi.
 */
package com.valvilio.gap.ads.mission_core.ui.achieved

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.valvilio.gap.ads.mission_core.R
import com.valvilio.gap.ads.mission_core.api.client.tools.ImageDownload
import com.valvilio.gap.ads.mission_core.data.EventItem
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import com.valvilio.gap.ads.mission_core.helpers.getString
import com.valvilio.gap.ads.mission_core.internal.SdkModuleApi

import java.net.URLDecoder
import java.util.Locale

/**
 * Modal overlay for mission achievement.
 * Shows mission icon, mission name, point reward, title, claim button, and close button.
 */
@SuppressLint("ViewConstructor")
internal class ModalOverlay(
    data: MissionAchievementData,
    listener: MissionAchievedListener,
    context: Context,
) : AbstractMissionAchievedView(data, listener, context) {

    /**
     * Assigned in init right after inflation; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var missionIcon: ImageView

    init {
        // attachToRoot is true, so the inflated children are added to this view, and findViewById
        // on this view finds them.
        LayoutInflater.from(context).inflate(R.layout.rakutenreward_core_mission_achieved_modal, this, true)
        with(this) {
            missionIcon = findViewById(R.id.rakutenreward_modal_mission_icon)
            val closeLayout = findViewById<ImageView>(R.id.rakutenreward_modal_close)
            val claimLayout = findViewById<ConstraintLayout>(R.id.rakutenreward_modal_claim_layout)
            findViewById<TextView>(R.id.rakutenreward_modal_title).text =
                getRemoteResources().getString("mission_achieved_modal_title")
            findViewById<TextView>(R.id.rakutenreward_modal_claim).text =
                getRemoteResources().getString("mission_achieved_modal_claim")
            // If the name is null, the layout's default mission name text stays.
            data.name?.let {
                findViewById<TextView>(R.id.rakutenreward_modal_mission_name).text = it
            }
            // The point is converted once with toInt. The same integer fills both the formatted
            // description and the standalone point label.
            data.point?.let {
                val point = it.toInt()
                findViewById<TextView>(R.id.rakutenreward_modal_point_desc).text =
                    getRemoteResources().getString("mission_achieved_modal_get").format(Locale.ENGLISH, point)
                findViewById<TextView>(R.id.rakutenreward_mission_point).text = point.toString()
            }
            data.iconurl?.let {
                // Decoded as UTF-8 before download; a malformed escape throws
                // IllegalArgumentException.
                val url = URLDecoder.decode(it, "UTF-8")
                url?.let {
                    ImageDownload.getDrawable(context.resources, url, ModalDrawableCallback(context, this))
                }
            }
            // The lambdas capture the constructor's listener and data directly.
            claimLayout.setOnClickListener { onClaimClicked(listener, data, it) }
            closeLayout.setOnClickListener { onCloseClicked(listener, it) }
        }
    }

    private fun onCloseClicked(listener: MissionAchievedListener, view: View) {
        SdkModuleApi.sendEvent(EventItem.createItem("closeModal"))
        listener.missionNotificationClose()
    }

    private fun onClaimClicked(listener: MissionAchievedListener, data: MissionAchievementData, view: View) {
        // Unlike close, a claim sends no event before it notifies the listener.
        listener.missionClaim(data)
    }

}
