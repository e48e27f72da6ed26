/*
 * Wraps the ad SDK's AdStateListener so that each callback logs one debug line under a shared tag
 * before handing off to the SDK's default handling. Subclasses extend this to react to ad load,
 * click, close and leave-app events.
 */
package jp.co.valvilio.ichiba.framework.sdk.runa

import android.view.View

import androidx.annotation.CallSuper

import com.valvilio.android.ads.runa.AdStateListener
import com.valvilio.android.ads.runa.ErrorState

import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(
    reason = "This is just wrapper"
)
abstract class BaseAdStateListener() : AdStateListener() {

    /**
     * CallSuper makes lint flag subclass overrides that skip this body, because skipping it would
     * drop both the log line and the SDK's own handling.
     */
    @CallSuper
    override fun onAdClosed() {
        Logger.d(RUNA_CALLBACK_TAG)
        super.onAdClosed()
    }

    override fun onClick(view: View?, errorState: ErrorState?) {
        Logger.d(RUNA_CALLBACK_TAG)
        super.onClick(view, errorState)
    }

    @CallSuper
    override fun onLeftApplication() {
        Logger.d(RUNA_CALLBACK_TAG)
        super.onLeftApplication()
    }

    @CallSuper
    override fun onLoadFailure(view: View?, errorState: ErrorState) {
        Logger.d(RUNA_CALLBACK_TAG)
        super.onLoadFailure(view, errorState)
    }


    @CallSuper
    override fun onLoadSuccess(view: View?) {
        Logger.d(RUNA_CALLBACK_TAG)
        super.onLoadSuccess(view)
    }

    /**
     * A single tag shared by every callback lets all ad lifecycle logs be filtered together.
     */
    private companion object {
        private const val RUNA_CALLBACK_TAG = "RUNA-CALLBACK"
    }
}
