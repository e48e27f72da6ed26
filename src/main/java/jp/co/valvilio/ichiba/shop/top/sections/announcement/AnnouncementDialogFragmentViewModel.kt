package jp.co.valvilio.ichiba.shop.top.sections.announcement

import android.app.Application

import javax.inject.Inject

import jp.co.valvilio.android.rat.RatUtils
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker

class AnnouncementDialogFragmentViewModel @Inject constructor(app: Application, val ratTracker: RatTracker) :
        CoreViewModel(app) {

    fun trackPageView(param: TransitionTrackerParam) {
        val ratParam = RatUtils.toPageViewParam(param)
        // The service id (aid) is copied explicitly from the param, replacing any value the
        // builder set.
        ratParam.version = param.version
        ratTracker.track(ratParam)
    }

}
