package com.valvilio.android.ads.runa.internal.domain.usecase.adaction

import android.view.View

/**
 * Base of the viewability checks of a view: the part of the screen the view is measured against,
 * from the top of the screen to its bottom, at the screen's current width.
 */
abstract class ViewabilityUseCase(private val target: View) {
    protected val screenTop: Int
        get() = 0

    protected val screenWidth: Int
        get() = target.resources.displayMetrics.widthPixels

    protected val screenBottom: Int
        get() = target.resources.displayMetrics.heightPixels
}
