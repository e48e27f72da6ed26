/*
 * Shows smart coupons in a horizontal list that can end with a "see all" cell managed by
 * HorizontalSeeMoreAdapter. The owner sets the items, the total count and the see-all text, and
 * each setter can optionally refresh the list. The total count decides whether the see-all cell is
 * shown. Each coupon cell is bound by NormalViewHolder, which shares the adapter's date format and
 * reports taps through the callback with the position and the coupon.
 */
package jp.co.valvilio.android.search.smartcoupon;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.auto.factory.AutoFactory;

import java.text.SimpleDateFormat;
import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.adapter.HorizontalSeeMoreAdapter;
import jp.co.valvilio.ichiba.api.common.item.IchibaSmartCoupon;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.ichiba.views.utils.ImageUtils;

@AutoFactory(className = "HorizontalSmartCouponAdapterFactory")
public class HorizontalSmartCouponAdapter extends HorizontalSeeMoreAdapter<IchibaSmartCoupon> {
    public final SimpleDateFormat mDateFormat;
    /**
     * How many coupons there are in all; the list may show fewer.
     */
    public int totalCount;

    public HorizontalSmartCouponAdapter(Context context,
                                        final HorizontalAdapterCallback callback) {
        super(callback, R.layout.smart_coupon_item_normal);
        // The pattern comes from a string resource. No locale is given, so the default locale
        // applies.
        mDateFormat = new SimpleDateFormat(context.getString(R.string.smart_coupon_end_date_format));
        seeMore = new SeeMore();
    }

    public void setItems(List<IchibaSmartCoupon> items, boolean notify) {
        // The list is stored by reference, not copied, so later changes to it show up the next
        // time the adapter reads it.
        this.items = items;
        if (notify) {
            notifyDataSetChanged();
        }
    }

    /**
     * The "see all" cell follows the coupons when there is more than one in all, as the title's
     * "see all" action does.
     */
    public void setTotalCount(int totalCount, boolean notify) {
        this.totalCount = totalCount;
        // For example, a total of 1 hides the see-all cell, while 2 or more show it. The count
        // changes only this flag, not the number of coupon cells.
        seeMoreShown = totalCount > 1;
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public void setSeeAllText(String text, boolean notify) {
        seeMore.message = text;
        // The see-all cell is taken to be at the last position, so only that position is
        // refreshed. Nothing is refreshed while the cell is hidden.
        if (notify && seeMoreShown) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /**
     * The "see all" cell's text shows once the list is scrolled to its end.
     */
    public void setEdgeVisible(boolean visible, boolean animate) {
        setSeeMoreVisible(visible, animate);
    }

    public boolean isEndReached() {
        return seeMore.visible;
    }

    @Override
    public MultiViewTypeViewHolder createViewHolder(View view) {
        return new NormalViewHolder(view, mDateFormat, callback);
    }

    public static class NormalViewHolder extends MultiViewTypeViewHolder<IchibaSmartCoupon> {
        @InjectView(R.id.home_smart_coupon_item_image)
        public NetworkImageView mImageView;
        @InjectView(R.id.home_smart_coupon_date)
        public TextView mDateTextView;
        @InjectView(R.id.home_smart_coupon_old_price)
        public TextView mOldPriceTextView;
        @InjectView(R.id.home_smart_coupon_new_price)
        public TextView mNewPriceTextView;
        @InjectView(R.id.home_smart_coupon_discount_amount)
        public TextView mDiscountAmountTextView;

        public SimpleDateFormat dateFormat;

        public NormalViewHolder(final View itemView, SimpleDateFormat dateFormat,
                                final HorizontalAdapterCallback callback) {
            super(itemView, callback);
            ButterKnife.inject(this, itemView);

            this.dateFormat = dateFormat;
        }

        @Override
        public void bindItem(final int position, final IchibaSmartCoupon smartCouponItem) {

            // The listener captures this bind's position and coupon. It is replaced on every
            // rebind, so a recycled view reports its current item.
            itemView.setOnClickListener(view -> {
                callback.onHorizontalItemClick(position, smartCouponItem);
            });

            int size = ImageUtils.getMaxLayoutSize(mImageView);
            String imageUrl = ImageUtils.getThumbnailUrl(smartCouponItem.getImageUrl(), size,
                    itemView.getContext());
            mImageView.setImageUrl(imageUrl);

            String expirationDate = dateFormat.format(smartCouponItem.getDueDate());
            mDateTextView.setText(expirationDate);

            String oldPrice = resources.getString(R.string.price_format,
                    smartCouponItem.getItemPrice());
            mOldPriceTextView.setText(oldPrice);
            // The strike-through flag is OR-ed into the existing paint flags, so other flags stay
            // set and setting it again on a recycled view changes nothing.
            mOldPriceTextView.setPaintFlags(
                    (mOldPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG));
            // The new price is item price minus discount amount; for example, 3000 and 500 give
            // 2500, formatted with price_format.
            String discountedPrice = resources
                    .getString(
                            R.string.price_format,
                            smartCouponItem.getItemPrice()
                                    - smartCouponItem.getDiscountAmount());
            mNewPriceTextView.setText(discountedPrice);

            String discountText = resources.getString(R.string.price_format,
                    smartCouponItem.getDiscountAmount());
            SpannableString text = new SpannableString(discountText);
            // Shrinks only the last character of the formatted discount text to 60% size, whatever
            // the format puts there.
            text.setSpan(new RelativeSizeSpan(0.6f),
                    discountText.length() - 1,
                    discountText.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            mDiscountAmountTextView.setText(text);
        }
    }
}
