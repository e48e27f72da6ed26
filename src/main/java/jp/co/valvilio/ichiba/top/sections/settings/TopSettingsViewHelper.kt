/*
 * Connects the footer row's help, settings and app review buttons to top-screen events, and tracks
 * when the row appears.
 */
package jp.co.valvilio.ichiba.top.sections.settings

import jp.co.valvilio.android.databinding.ItemTopSettingsBinding
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.top.Event
import jp.co.valvilio.ichiba.top.TopAppearTrackerParam
import jp.co.valvilio.ichiba.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.top.sections.BaseViewHelper

class TopSettingsViewHelper : BaseViewHelper<ItemTopSettingsBinding>() {

  override fun trackAppear(
    binding: ItemTopSettingsBinding,
    ratTracker: RatTracker?
  ): Boolean {
    // isAvailable always returns true, so every call returns true and tracks the Setting parameter
    // whenever a tracker is given.
    return if (isAvailable(binding)) {
      ratTracker?.track(TopAppearTrackerParam.Setting.param)
      true
    } else {
      false
    }
  }

  fun isAvailable(binding: ItemTopSettingsBinding): Boolean {
    return true
  }

  override fun bindData(
    binding: ItemTopSettingsBinding,
    listener: TopAdapter.EventTriggerListener?,
    data: TopFragmentInfoHolder?
  ) {
    // Each tap sends one event to the listener; with a null listener the buttons do nothing, and
    // data is never read.
    binding.help.setOnClickListener {
      listener?.onEvent(Event.OpenHelpScreen())
    }
    binding.settings.setOnClickListener {
      listener?.onEvent(Event.OpenSettingScreen())
    }
    binding.appReview.setOnClickListener {
      listener?.onEvent(Event.OpenAppReviewScreen())
    }
  }
}
