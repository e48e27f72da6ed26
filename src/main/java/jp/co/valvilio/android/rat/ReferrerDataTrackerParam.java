package jp.co.valvilio.android.rat;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;

public class ReferrerDataTrackerParam extends RatTrackerParam {

    public ReferrerDataTrackerParam() {
        // Defaults to a page view; setClickAction switches it to click.
        setEventType("pv");
    }

    /**
     * A null uri uses the fallback directly. A uri whose string form is empty also ends up with
     * the fallback through setReferrerOrDefault.
     */
    public void setReferrerFromUri(@Nullable Uri referrer, @NonNull String referrerFallback) {
        if (referrer == null) {
            setReferrer(referrerFallback);
            return;
        }
        setReferrerOrDefault(referrer.toString(), referrerFallback);
    }

    public void setReferrerOrDefault(@Nullable String referrer, @NonNull String fallback) {
        if (TextUtils.isEmpty(referrer)) {
            referrer = fallback;
        }
        setReferrer(referrer);
    }

    public void setClickAction(boolean click) {
        setEventType(click ? "click" : "pv");
    }

    /**
     * If this parameter should be passed through instead of being held
     * for the next page view
     *
     * @return always false, so this parameter is held for the next page view.
     */
    public boolean isPassThrough() {
        // ReferrerRatTrackerFlowController holds any param for which this returns false instead of
        // tracking it directly.
        return false;
    }

}
