/*
 * Binds browsing-history items into cells of BaseItemGridAdapter. It adds a review rating and
 * count to what the base binding shows, and appends the yen symbol to the price text. createHolder
 * goes through newItemHolder, so a subclass can supply its own holder.
 */
package jp.co.valvilio.android.browsinghistory;

import android.view.View;

import com.google.auto.factory.AutoFactory;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.adapter.BaseItemGridAdapter;
import jp.co.valvilio.api.app.ichiba.model.BrowsingHistoryItem;

@AutoFactory
public class BrowsingHistoryItemGridAdapter extends BaseItemGridAdapter<BrowsingHistoryItem> {

    protected BrowsingHistoryItemGridAdapter() {
        super(null);
    }

    public static class ItemHolder extends BaseItemGridAdapter.ItemHolder {

        protected ItemHolder(View view) {
            super(view);
        }
    }

    @Override
    public BaseItemGridAdapter.ItemHolder createHolder(View view) {
        return newItemHolder(view);
    }

    protected ItemHolder newItemHolder(View view) {
        return new ItemHolder(view);
    }

    @Override
    public void bindView(int position, BrowsingHistoryItem item, BaseItemGridAdapter.ItemHolder holder) {
        super.bindView(position, item, holder);

        // No review, a zero count or a NaN average gives 0 stars. For example, 4.5 over 3 reviews
        // shows 4.5.
        float rating = item.hasReview() && item.getReviewCount() != 0 && !Double.isNaN(item.getReviewAverage())
                ? (float) item.getReviewAverage()
                : 0f;
        holder.mReviewAverage.setVisibility(View.VISIBLE);
        holder.mReviewAverage.setRating(rating);
        holder.mReviewAverage.setOnClickListener(null);

        holder.mReviewCount.setVisibility(View.VISIBLE);
        holder.mReviewCount.setText(context.getResources().getString(
                R.string.review_count_format,
                item.hasReview() ? item.getReviewCount() : 0
        ));
        // append adds to the text the base bindView already put in the price view, so this line
        // must come after super.bindView. For example, the text "1,980" gains the symbol at its
        // end.
        holder.mItemPrice.append(context.getResources().getString(R.string.yen_symbol));
    }
}
