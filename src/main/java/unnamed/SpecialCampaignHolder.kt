/*
 * Binds a home-screen special campaign into a list row, showing a timed item sale, a banner image,
 * or nothing. bindItem reads the campaign from TopFragmentInfoHolder and passes it to
 * updateCampaign. updateCampaign works out the time left from the server and end timestamps, wires
 * the click handlers to the listener, and then either fills the item views and starts a one-second
 * countdown or shows the banner. The countDownTimer field is shared state: rebinding, clearing and
 * recycling cancel it first, and when it finishes the row falls back to the banner from the same
 * data. campaignData remembers the last bound campaign, so a bind without a response keeps the
 * current view.
 */
package unnamed

import android.graphics.Paint
import android.os.CountDownTimer
import android.view.View
import java.util.concurrent.TimeUnit
import jp.co.valvilio.ichiba.feature.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.appspecialcampaigninfo.Data
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.common.Banner
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class SpecialCampaignHolder : TrackableViewItem<AppSpecialCampaignBinding>() {
    /**
     * Last campaign bound. It is cleared when the response has no campaign or nothing can be
     * shown, and bindItem checks it to decide whether a missing response hides the row.
     */
    var campaignData: Data? = null
    var banner: Banner? = null
    /**
     * Replaced in startCountdown and cancelled on rebind and recycle, so at most one timer drives
     * this holder.
     */
    var countDownTimer: CountDownTimer? = null

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun startCountdown(
        binding: AppSpecialCampaignBinding,
        data: TopFragmentInfoHolder?,
        timeRemain: Long
    ) {
        // Cancel any earlier timer so two countdowns never write to the same text view.
        countDownTimer?.cancel()
        // Ticks every 1000 ms down from timeRemain; data is captured so onFinish shows the banner
        // from the same snapshot used at start.
        countDownTimer = object : CountDownTimer(timeRemain, 1000L) {
            override fun onFinish() {
                bindBanner(binding, data)
            }

            override fun onTick(millisUntilFinished: Long) {
                updateTimerText(binding, millisUntilFinished)
            }
        }
        countDownTimer?.start()
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: AppSpecialCampaignBinding,
        listener: TopAdapter.Listener?,
        data: TopFragmentInfoHolder?
    ) {
        val homeData = data?.homeScreenResponse
        // With no response at all, keep whatever is shown if a campaign was bound before,
        // otherwise hide the row.
        if (homeData == null) {
            if (campaignData == null) {
                hide(binding)
            }
            return
        }
        val campaign = homeData.data?.appSpecialCampaign?.data
        if (campaign == null) {
            countDownTimer?.cancel()
            campaignData = null
            hide(binding)
            return
        }

        show(binding)
        updateCampaign(binding, listener, data)
    }

    override fun createTrackingParam(binding: AppSpecialCampaignBinding): TrackingParam? {
        // Only a visible row produces a tracking parameter; a hidden one returns null.
        if (!isVisible(binding)) {
            return null
        }

        return AppTopTracking.TimeSaleTracking.trackingParam
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBind(binding: AppSpecialCampaignBinding) {
        super.onBind(binding)
        // OR keeps the existing paint flags while adding strike-through.
        binding.itemDoublePrice.setPaintFlags(binding.itemDoublePrice.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun updateCampaign(
        binding: AppSpecialCampaignBinding,
        listener: TopAdapter.Listener?,
        data: TopFragmentInfoHolder?
    ) {
        val campaign = data?.homeScreenResponse?.data?.appSpecialCampaign?.data
        if (campaign == null) {
            campaignData = null
            return
        }
        campaignData = campaign

        val item = campaign.item
        // Stays 0 if either timestamp is null or fails to parse, which skips the item branch and
        // leads to the banner or hide path.
        var timeRemain = 0L
        try {
            val endTimeServer = DateTimeFormatter(
                item?.serverTime!!,
                DateTimeFormatter.DateType.SERVER_TIME_ISO8601_WITHOUT_TIME_ZONE
            )
            // Remaining time is end time minus server time in milliseconds, so the device clock is
            // not used; end 10:00:00 and server 09:58:00 give 120000.
            timeRemain = DateTimeFormatter(
                item?.endTime!!,
                DateTimeFormatter.DateType.SERVER_TIME_ISO8601_WITHOUT_TIME_ZONE
            ).toDate()?.time!! -
                    endTimeServer.toDate()?.time!!
        } catch (err: Exception) {
            // ignore the error
        }
        val banner = campaign.banner

        binding.itemContainer.onClick {
            item?.let {
                listener?.onEvent(NavigationAction.OpenItem(it))
            }
        }

        binding.campaignBanner.onClick {
            banner?.let {
                listener?.onEvent(NavigationAction.OpenBanner(it))
            }
        }

        // Cancel before choosing a branch so an old timer cannot later overwrite a banner or a
        // hidden row.
        countDownTimer?.cancel()
        if (item != null && timeRemain > 0) {
            // show time sale when have item
            binding.itemContainer.visibility = View.VISIBLE
            binding.campaignBanner.visibility = View.GONE

            binding.itemImage.setImageUrl(item.img)

            binding.itemName.setText(item.itemName)

            binding.itemPrice.setText(item.itemPrice ?: "")

            // A trimmed value of "-1" is shown as an empty string, the same as null.
            binding.doublePriceText.setText(item.doublePriceText?.trim()?.let {
                if (it != "-1") it else null
            } ?: "")

            binding.itemDoublePrice.setText(item.itemDoublePrice?.trim()?.let {
                if (it != "-1") it else null
            } ?: "")

            // update timer
            updateTimerText(binding, timeRemain)
            startCountdown(binding, data, timeRemain)
        } else if (banner != null) {
            // show banner image
            binding.showBanner(banner)
        } else {
            // Neither a running sale nor a banner is available, so the row is hidden and the
            // campaign forgotten.
            hide(binding)
            campaignData = null
        }
        // Stored even when null, replacing any earlier banner.
        this.banner = banner
    }

    fun isVisible(binding: AppSpecialCampaignBinding): Boolean {
        return binding.getRoot().visibility == View.VISIBLE
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onRecycle(binding: AppSpecialCampaignBinding) {
        super.onRecycle(binding)
        // Stop ticking so a recycled binding is no longer updated by this holder's timer.
        countDownTimer?.cancel()
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun AppSpecialCampaignBinding.showBanner(banner: Banner) {
        itemContainer.visibility = View.GONE
        campaignBanner.visibility = View.VISIBLE
        campaignBanner.setImageUrl(banner.img)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun bindBanner(binding: AppSpecialCampaignBinding, data: TopFragmentInfoHolder?) {
        // Re-reads the banner from the data captured when the timer started; hides the row if it
        // has none.
        val bannerInfo = data?.homeScreenResponse?.data?.appSpecialCampaign?.data?.banner
        if (bannerInfo != null) {
            binding.showBanner(bannerInfo)
        } else {
            hide(binding)
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun updateTimerText(binding: AppSpecialCampaignBinding, timeRemain: Long) {
        val context = binding.getRoot().getContext()
        // Formats hours, minutes within the hour and seconds within the minute; 3725000 ms gives
        // 1, 2 and 5.
        binding.campaignTimer.setText(
            context.getString(
                StringResourceIds24.top_app_special_campaign_timer,
                TimeUnit.MILLISECONDS.toHours(timeRemain),
                TimeUnit.MILLISECONDS.toMinutes(timeRemain) -
                        TimeUnit.MILLISECONDS.toHours(timeRemain) * 60,
                TimeUnit.MILLISECONDS.toSeconds(timeRemain) -
                        TimeUnit.MILLISECONDS.toHours(timeRemain) * 3600 -
                        (TimeUnit.MILLISECONDS.toMinutes(timeRemain) -
                                TimeUnit.MILLISECONDS.toHours(timeRemain) * 60) * 60
            )
        )
    }
}
