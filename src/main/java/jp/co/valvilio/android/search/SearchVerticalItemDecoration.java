/*
 * Draws a bottom divider under each grid item, using a drawable resource as the divider. The base
 * decoration asks shouldDrawBottomDivider for each position.
 */
package jp.co.valvilio.android.search;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java8.util.function.Predicate;

import jp.co.valvilio.android.common.decorator.VerticalGridItemDecoration;

/**
 * Vertical grid decoration that skips positions without a valid index
 * and positions matched by the exclude predicate.
 */
public class SearchVerticalItemDecoration extends VerticalGridItemDecoration {

    public Predicate<Integer> excludePredicate;

    public SearchVerticalItemDecoration(Context context, int spacingId, Predicate<Integer> excludePredicate) {
        super();
        // spacingId is used as a drawable resource id, so it must name a drawable, not a
        // dimension.
        setDivider(ContextCompat.getDrawable(context, spacingId));
        this.excludePredicate = excludePredicate;
    }

    @Override
    public boolean shouldDrawBottomDivider(int position, RecyclerView parent) {
        // -1 is RecyclerView's NO_POSITION, for example for a view that is being removed.
        if (position == -1) {
            return false;
        }
        // With no predicate, every valid position gets a divider.
        if (excludePredicate == null) {
            return true;
        }
        if (excludePredicate.test(position)) {
            return false;
        }
        return true;
    }
}
