/*
 * Shows the app special campaign row. While the campaign end time is after the server time, it
 * shows an item with a countdown; otherwise it shows a banner, or hides the row if there is none.
 * bindData shows or hides the row and hands off to bindItemData. That method works out the
 * remaining time from two ISO timestamps, sets the click events and starts a CountDownTimer. When
 * the timer finishes, the row switches to the banner from the same holder. countDownTimer is
 * cancelled before each new start, when data disappears, and in onRecycle, so a new timer replaces
 * the old one instead of running beside it.
 */
package jp.co.valvilio.ichiba.top.sections.appspecialcampaign

import android.graphics.Paint
import android.os.CountDownTimer
import androidx.core.view.isVisible
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTopAppSpecialCampaignBinding
import jp.co.valvilio.ichiba.bff.home.features.appSpecialCampaignInfo.Data
import jp.co.valvilio.ichiba.bff.home.features.common.Banner
import jp.co.valvilio.ichiba.bff.home.getAppSpecialCampaign
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.utils.date.DateType
import jp.co.valvilio.ichiba.common.utils.date.IchibaDateTime
import jp.co.valvilio.ichiba.top.Event
import jp.co.valvilio.ichiba.top.TopAppearTrackerParam
import jp.co.valvilio.ichiba.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.top.sections.BaseViewHelper

class TopAppSpecialCampaignViewHelper : BaseViewHelper<ItemTopAppSpecialCampaignBinding>() {

    private var currentData: Data? = null
    private var currentBanner: Banner? = null
    /**
     * Kept so every new bind and recycle can cancel the running countdown.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun bindData(
        binding: ItemTopAppSpecialCampaignBinding,
        listener: TopAdapter.EventTriggerListener?,
        data: TopFragmentInfoHolder?
    ) {
        if (data?.homeScreenResponse == null) {
            // Without a response the row is hidden only if nothing is bound; otherwise the current
            // item or banner stays.
            if (currentData == null) hide(binding)
        } else {
            val dataResponse = data.homeScreenResponse?.data
            val appCampaign = dataResponse?.getAppSpecialCampaign()
            val campaignData = appCampaign?.data

            if (campaignData == null) {
                // Cancelling first stops a running timer's onFinish from showing the banner again
                // on a hidden row.
                countDownTimer?.cancel()
                this.currentData = null
                hide(binding)
            } else {
                show(binding)
                bindItemData(binding, listener, data)
            }
        }
    }

    override fun onBindView(binding: ItemTopAppSpecialCampaignBinding) {
        super.onBindView(binding)
        // Runs once per row; OR-ing keeps the existing paint flags and adds strike-through to the
        // original price.
        binding.originalPrice.paintFlags = binding.originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    override fun trackAppear(
        binding: ItemTopAppSpecialCampaignBinding,
        ratTracker: RatTracker?
    ): Boolean {
        // Checks only the root's visibility flag, not the data; the base has already checked the
        // on-screen rect.
        if (!isRootVisible(binding)) return false

        ratTracker?.track(TopAppearTrackerParam.AppSpecialCampaign.param)

        return true
    }

    private fun bindItemData(
        binding: ItemTopAppSpecialCampaignBinding,
        listener: TopAdapter.EventTriggerListener?,
        data: TopFragmentInfoHolder?
    ) {
        val dataResponse = data?.homeScreenResponse?.data
        val appCampaign = dataResponse?.getAppSpecialCampaign()

        val campaignData = appCampaign?.data

        if (campaignData == null) {
            this.currentData = null
            return
        }

        this.currentData = campaignData

        val item = campaignData.item

        // Stays 0 if the item, either time or a parsed date is null, or if parsing throws. The
        // caught exception then sends control to the banner path, as does an end time at or before
        // the server time.
        var timeRemain = 0L
        try {
            val serverDateTime = IchibaDateTime(item!!.serverTime!!, DateType.isoDateTimeMillis)
            val endDateTime = IchibaDateTime(item.endTime!!, DateType.isoDateTimeMillis)
            // Example: server 10:00:00.000, end 12:30:15.000 gives 9,015,000 ms remaining.
            timeRemain = endDateTime.parsedDate!!.time - serverDateTime.parsedDate!!.time
        } catch (e: Exception) {
        }

        val banner = campaignData.banner

        // Both listeners are set whichever container is shown. Each captures its value and ignores
        // clicks when that value is null.
        binding.itemContainer.setOnClickListener {
            if (item != null) {
                listener?.onEvent(Event.OpenAppSpecialCampaignItem(item))
            }
        }

        binding.campaignBanner.setOnClickListener {
            if (banner != null) {
                listener?.onEvent(Event.OpenAppSpecialCampaignBanner(banner))
            }
        }

        // Cancelled before the branch, so the banner and hide paths also stop any old countdown.
        countDownTimer?.cancel()
        if (item != null && timeRemain > 0) {
            binding.itemContainer.isVisible = true
            binding.campaignBanner.isVisible = false

            binding.itemImage.setImageUrl(item.img)
            binding.itemName.text = item.itemName
            binding.itemPrice.text = item.itemPrice ?: ""
            binding.originalPricePrefix.text = item.doublePriceText ?: ""
            binding.originalPrice.text = item.itemDoublePrice ?: ""

            // Writes the text during this bind before the timer starts ticking.
            updateTimerText(binding, timeRemain)
            startCountDown(binding, data, timeRemain)
        } else {
            if (banner != null) {
                showBanner(binding, banner)
            } else {
                // With neither a live item nor a banner, currentData is cleared, so a later bind
                // without a response keeps the row hidden.
                hide(binding)
                this.currentData = null
            }
        }

        this.currentBanner = banner
    }

    private fun startCountDown(
        binding: ItemTopAppSpecialCampaignBinding,
        data: TopFragmentInfoHolder?,
        timeRemain: Long
    ) {
        countDownTimer?.cancel()
        // Counts down timeRemain ms with a 1000 ms interval; onTick receives the ms still left.
        countDownTimer = object : CountDownTimer(timeRemain, java.util.concurrent.TimeUnit.SECONDS.toMillis(1)) {
            override fun onTick(millisUntilFinished: Long) {
                updateTimerText(binding, millisUntilFinished)
            }

            override fun onFinish() {
                // Rereads the banner from the holder captured when the timer started; a null
                // banner hides the row.
                bindBannerData(binding, data)
            }
        }.also {
            it.start()
        }
    }

    private fun showBanner(
        binding: ItemTopAppSpecialCampaignBinding,
        banner: Banner
    ) {
        binding.itemContainer.isVisible = false
        binding.campaignBanner.isVisible = true

        binding.campaignBanner.setImageUrl(banner.img)
    }

    private fun bindBannerData(
        binding: ItemTopAppSpecialCampaignBinding,
        data: TopFragmentInfoHolder?
    ) {
        val dataResponse = data?.homeScreenResponse?.data
        val appCampaign = dataResponse?.getAppSpecialCampaign()
        val banner = appCampaign?.data?.banner

        if (banner != null) {
            showBanner(binding, banner)
        } else {
            hide(binding)
        }
    }

    fun isRootVisible(binding: ItemTopAppSpecialCampaignBinding): Boolean {
        // True only for VISIBLE, not for INVISIBLE or GONE.
        return binding.root.isVisible
    }

    private fun updateTimerText(
        binding: ItemTopAppSpecialCampaignBinding,
        timeRemain: Long
    ) {
        val context = binding.root.getContext()

        // Example: 9,015,000 ms gives 2 hours, then 150 minutes minus 120 gives 30, then 9,015
        // seconds minus 9,000 gives 15. Hours are not capped at 24.
        val hours = timeRemain.let { java.util.concurrent.TimeUnit.MILLISECONDS.toHours(it) }
        val min = timeRemain.let { java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes(it) } - hours * 60
        val sec = timeRemain.let { java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(it) } - 60 * (60 * hours + min)

        binding.timer.setText(
            context.getString(R.string.app_special_campaign_timer, hours, min, sec)
        )
    }

    override fun onRecycle(binding: ItemTopAppSpecialCampaignBinding) {
        super.onRecycle(binding)
        // Stops ticks and onFinish from writing into a binding that is being recycled.
        countDownTimer?.cancel()
    }
}
