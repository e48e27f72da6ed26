/*
 * Shows a mission achievement as a banner aligned to the bottom of a full-size container, with
 * icon, mission name, a close control and a claim control. The init block inflates the content and
 * sets up window insets. It fills the texts from remote resources and the data, starts the icon
 * download, and runs a one-second slide-up entry animation. Close clicks, claim clicks and detach
 * all first clear the animations on the text layout, the claim button and this view, and only then
 * pass on to the listener or the base class. EntryAnimationListener and DrawableCallback both
 * receive this view.
 */
package com.valvilio.gap.ads.mission_core.ui.achieved

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.valvilio.gap.ads.mission_core.R
import com.valvilio.gap.ads.mission_core.api.client.tools.ImageDownload
import com.valvilio.gap.ads.mission_core.data.EventItem
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import com.valvilio.gap.ads.mission_core.helpers.getString
import com.valvilio.gap.ads.mission_core.internal.ExcludeJacocoGeneratedReport
import com.valvilio.gap.ads.mission_core.internal.SdkModuleApi

import java.net.URLDecoder

/**
 * Bottom banner notification for mission achievement.
 * Shows mission icon, mission name, close button, and claim button.
 */
@ExcludeJacocoGeneratedReport
@SuppressLint("ViewConstructor")
internal class BannerStyle(
    data: MissionAchievementData,
    listener: MissionAchievedListener,
    context: Context,
) : AbstractMissionAchievedView(data, listener, context) {

    private companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * These fields are assigned once in init from the inflated content.
     */
    internal val iconView: ImageView
    internal val claimView: TextView
    internal val textLayout: LinearLayout

    init {
        // This view fills its parent, and the banner content inside it is aligned to the bottom.
        layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.rakutenreward_core_mission_achieved_banner, this, false)
            .also {
                // The content takes its own height and sits at the bottom edge of this view.
                it.layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
                addView(it)
                // Apply window insets now if attached, otherwise once the view gets attached
                if (ViewCompat.isAttachedToWindow(it)) {
                    ViewCompat.setOnApplyWindowInsetsListener(it, InsetsListener)
                    ViewCompat.requestApplyInsets(it)
                } else {
                    it.addOnAttachStateChangeListener(AttachStateListener(it, it))
                }
            }
        iconView = contentView.findViewById(R.id.rakutenreward_banner_icon)
        val closeView = contentView.findViewById<ImageView>(R.id.rakutenreward_banner_close)
        claimView = contentView.findViewById(R.id.rakutenreward_banner_claim)
        textLayout = contentView.findViewById(R.id.rakutenreward_banner_text)

        contentView.findViewById<TextView>(R.id.rakutenreward_banner_achieved).text =
            getRemoteResources().getString("mission_achieved_banner_complete")
        // If the name is null, the layout's default text stays in place.
        data.name?.let {
            contentView.findViewById<TextView>(R.id.rakutenreward_banner_mission_name).text = it
        }
        loadIcon(data)

        // The method reference fits View.OnClickListener because it takes a single View argument.
        closeView.setOnClickListener(::onCloseClicked)
        setupClaimButton()
        startEntryAnimation()
    }


    /**
     * Sends a closeBanner event and clears the animations. It then notifies the listener; if
     * getListener returns null, only the event and the clearing take place.
     */
    private fun onCloseClicked(view: View) {
        SdkModuleApi.sendEvent(EventItem.createItem("closeBanner"))
        textLayout.clearAnimation()
        claimView.clearAnimation()
        clearAnimation()
        getListener()?.missionNotificationClose()
    }

    private fun onClaimClicked(view: View) {
        textLayout.clearAnimation()
        claimView.clearAnimation()
        clearAnimation()
        // If there is no data, the claim ends here, after the animations have already been
        // cleared.
        val item = getData() ?: return
        getListener()?.missionClaim(item)
    }


    /**
     * Stops the three animations before the base class detach runs.
     */
    override fun detach() {
        textLayout.clearAnimation()
        claimView.clearAnimation()
        clearAnimation()
        super.detach()
    }


    private fun loadIcon(data: MissionAchievementData) {
        data.iconurl?.let {
            // The icon URL is percent-decoded as UTF-8. A malformed escape makes URLDecoder.decode
            // throw IllegalArgumentException.
            val url = URLDecoder.decode(it, "UTF-8")
            url?.let {
                // The drawable result goes to DrawableCallback, which holds this view.
                ImageDownload.getDrawable(context.resources, url, DrawableCallback(this))
            }
        }
    }

    private fun setupClaimButton() {
        claimView.text = getRemoteResources().getString("mission_achieved_modal_claim")
        claimView.setOnClickListener(::onClaimClicked)
        // Hidden at setup; nothing in this class makes it visible again.
        claimView.visibility = View.GONE
    }

    private fun startEntryAnimation() {
        // Slides vertically from one full parent height below (fromY 1) to its resting place (toY
        // 0), with X unchanged, over 1000 ms.
        val anim = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 1f,
            Animation.RELATIVE_TO_PARENT, 0f
        )
        anim.duration = 1000
        anim.setAnimationListener(EntryAnimationListener(this))
        startAnimation(anim)
    }

}
