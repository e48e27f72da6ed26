/*
 * Grid adapter for FavoriteBookmarkItem cells that adds review stars, a review count and a member
 * price to the base cell binding. The generated factory calls the package-private constructor, and
 * createHolder goes through createItemHolder so that a subclass can supply its own holder.
 */
package jp.co.valvilio.android.bookmark;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.google.auto.factory.AutoFactory;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.adapter.BaseItemGridAdapter;
import jp.co.valvilio.api.app.ichiba.model.FavoriteBookmarkItem;

@AutoFactory
public class BookmarkItemGridAdapter extends BaseItemGridAdapter<FavoriteBookmarkItem> {

    public static class ItemHolder extends BaseItemGridAdapter.ItemHolder {

        protected ItemHolder(View v) {
            super(v);
        }
    }

    /* package */ BookmarkItemGridAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemHolder createHolder(View view) {
        return createItemHolder(view);
    }

    protected ItemHolder createItemHolder(View view) {
        return new ItemHolder(view);
    }

    @Override
    public void bindView(int position, FavoriteBookmarkItem item, BaseItemGridAdapter.ItemHolder holder) {
        // The base binding runs first, so the review and price values set below take precedence
        // for those views.
        super.bindView(position, item, holder);

        // review
        float average = item.hasReview() && (item.getReviewCount() != 0) &&
                !Double.isNaN(item.getReviewAverage()) ? (float) item.getReviewAverage() : 0;
        // The rating is 0 unless the item has a review, a non-zero count and a non-NaN average.
        // For example, a count of 12 with an average of 4.3 shows 4.3 stars.
        holder.mReviewAverage.setVisibility(View.VISIBLE);
        holder.mReviewAverage.setRating(average);
        holder.mReviewAverage.setOnClickListener(null);

        holder.mReviewCount.setVisibility(View.VISIBLE);
        holder.mReviewCount.setText(context.getResources().getString(R.string.review_count_format,
                item.hasReview() ? item.getReviewCount() : 0));

        // member price, "-" when zero
        String memPrice = item.getMemPrice();

        if (!TextUtils.isEmpty(memPrice)) {
            // A price of "0" shows "-" and "1200" is formatted with number_format. A non-integer
            // string makes parseInt throw NumberFormatException, and an empty or null memPrice
            // leaves the price text as the base set it.
            int price = Integer.parseInt(memPrice);
            holder.mItemPrice.setText(price != 0 ? String.format(context.getResources()
                    .getString(R.string.number_format), price) : "-");
        }
    }

}
