/*
 * Defines the Runa failure states. Each one is both a RuntimeException and a State, so it can be
 * thrown or passed on as a load result. The base class takes its exception message and cause from
 * the optional ErrorDetail. StatusHandler reads isOpen for several variants to decide whether to
 * log the error.
 */
package com.valvilio.android.ads.runa.internal.domain.usecase.status

import androidx.annotation.VisibleForTesting
import com.valvilio.android.ads.core.http.ErrorDetail
import com.valvilio.android.ads.core.http.State

/**
 * The exception message and cause are fixed from the detail given to this constructor. A subclass
 * must forward its detail here for getMessage to reflect it.
 */
internal sealed class RunaError(open val detail: ErrorDetail? = null, open val isOpen: Boolean = false) : RuntimeException(detail?.message, detail?.reason), State {
    data class AdViewError(override val detail: ErrorDetail? = null, override val isOpen: Boolean = false) : RunaError(detail, isOpen) {
        override fun toString(): String = "ADVIEW_ERROR(detail=$detail, isOpen=$isOpen)"
    }

    data class WebViewError(override val detail: ErrorDetail? = null, override val isOpen: Boolean = false) : RunaError(detail, isOpen) {
        override fun toString(): String = "WEBVIEW_ERROR(detail=$detail, isOpen=$isOpen)"
    }

    data class RenderingError(override val detail: ErrorDetail? = null, override val isOpen: Boolean = false) : RunaError(detail, isOpen) {
        override fun toString(): String = "RENDERING_ERROR(detail=$detail, isOpen=$isOpen)"
    }

    data class TimeOutError(override val detail: ErrorDetail? = null, override val isOpen: Boolean = false) : RunaError(detail, isOpen) {
        override fun toString(): String = "TIME_OUT(detail=$detail, isOpen=$isOpen)"
    }

    data class OtherError(override val detail: ErrorDetail? = null, override val isOpen: Boolean = false) : RunaError(detail, isOpen) {
        override fun toString(): String = "OTHER(detail=$detail, isOpen=$isOpen)"
    }

    data class NoData(override val detail: ErrorDetail? = null, override val isOpen: Boolean = false) : RunaError(detail, isOpen) {
        override fun toString(): String = "NO_DATA(detail=$detail, isOpen=$isOpen)"
    }

    data class EmptyHtmlError(override val detail: ErrorDetail? = null, override val isOpen: Boolean = false) : RunaError(detail, isOpen) {
        override fun toString(): String = "EMPTY_HTML(detail=$detail, isOpen=$isOpen)"
    }

    /**
     * Unfilled is a singleton with no detail, so its message is null and isOpen is false.
     */
    object Unfilled : RunaError()

    /**
     * NoContent has no isOpen parameter, so its isOpen is always false. Its detail defaults to a
     * no_content ErrorDetail.
     */
    data class NoContent(override val detail: ErrorDetail? = ErrorDetail("no_content")) : RunaError(detail) {
        override fun toString(): String = "NO_CONTENT(detail=$detail)"
    }

    /**
     * TestError passes nothing to the base constructor, so the base detail stays null and isOpen
     * stays false, while the overrides hold the given values. The getters expose those base values
     * through super.
     */
    @VisibleForTesting
    data class TestError(override val detail: ErrorDetail? = null, override val isOpen: Boolean = false) : RunaError() {
        @VisibleForTesting
        fun getBaseDetail(): ErrorDetail? {
            return super.detail
        }

        @VisibleForTesting
        fun isBaseOpen(): Boolean {
            return super.isOpen
        }

        override fun toString(): String = "TestRunaError(detail=$detail, isOpen=$isOpen)"
    }
}
