/*
 * Page-view tracking param for a build-to-order child item; it can copy data in from a transition
 * param.
 */
package jp.co.valvilio.android.rat;

import androidx.annotation.Nullable;

import java.io.Serializable;

import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam;
import jp.co.valvilio.ichiba.common.rat.impl.RatPageViewReferrerRetainer;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;

public class ItemDetailBtoChildItemTrackerParam extends RatTrackerParam
        implements RatPageViewReferrerRetainer, Serializable, Cloneable {
    public ItemDetailBtoChildItemTrackerParam() {
        setEventType("pv");
    }

    public void setItemId(long itemId, long shopId) {
        // The string puts the shop first even though the arguments put the item first:
        // setItemId(345, 12) stores 12/345.
        final String[] ids = { shopId + "/" + itemId };
        putParam("itemid", ids);
    }

    public void mergeTransition(@Nullable TransitionTrackerParam transitionTrackerParam) {
        // A null transition leaves this param unchanged. Otherwise the transition's plain params
        // are appended first, then its custom params are merged.
        if (transitionTrackerParam == null) {
            return;
        }

        appendParams(transitionTrackerParam);
        mergeCustomParams(transitionTrackerParam);
    }
}
