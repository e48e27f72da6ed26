/*
 * Wires a see-more holder's message field to its view, and clears it again.
 */
package jp.co.valvilio.android.common.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class HorizontalSeeMoreAdapter$SeeMoreViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final HorizontalSeeMoreAdapter.SeeMoreViewHolder target, Object source) {
        View view;
        // findRequiredView fails, naming the quoted field, when source has no see_more_message
        // view.
        view = finder.findRequiredView(source, R.id.see_more_message, "field 'mSeeMoreTextView'");
        target.mSeeMoreTextView = (TextView) view;
    }

    /**
     * Nulls the field so the holder no longer refers to the view bound earlier.
     */
    public static void reset(HorizontalSeeMoreAdapter.SeeMoreViewHolder target) {
        target.mSeeMoreTextView = null;
    }
}
