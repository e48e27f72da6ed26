/*
 * Renders smart coupons as items of a horizontal scroll list that also has a see-more view. The
 * adapter builds one date formatter from a localized pattern. It passes that formatter, the image
 * loader and the callback to each NormalViewHolder it creates. ButterKnife fills each holder's
 * view fields from the item layout. bind then writes the image, end date, old and new prices and
 * the discount into those fields, and routes item clicks to the adapter callback.
 */
package jp.co.valvilio.android.home.smartcoupon;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.toolbox.ImageLoader;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.text.SimpleDateFormat;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.ImageUtils;
import jp.co.valvilio.android.common.adapter.HorizontalScrollViewItemAdapterWithSeeMoreView;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;
import jp.co.valvilio.api.app.ichiba.model.SmartCoupon;

/**
 * A HorizontalScrollViewItemAdapterWithSeeMoreView that binds {@link jp.co.valvilio.api.app.ichiba.model.SmartCoupon}s.
 */
@AutoFactory
public class HorizontalSmartCouponAdapter extends HorizontalScrollViewItemAdapterWithSeeMoreView<SmartCoupon> {

    /**
     * Built once per adapter and shared by every holder that createItemViewHolder makes, so the
     * pattern resource is read only once.
     */
    private final SimpleDateFormat dateFormat;

    HorizontalSmartCouponAdapter(@Provided ImageLoader imageLoader, Context context,
            HorizontalAdapterCallback callback) {

        // Hands the item layout to the base class; the views that reach createItemViewHolder are
        // inflated from it.
        super(imageLoader, callback, R.layout.smart_coupon_item_normal);

        // The pattern comes from a string resource, so each locale can supply its own end-date
        // format.
        dateFormat = new SimpleDateFormat(context.getString(R.string.home_smart_coupon_end_date_format));
    }

    /**
     * Creates that {@link jp.co.valvilio.android.common.adapter.HorizontalScrollViewItemAdapterWithSeeMoreView.MultiViewTypeViewHolder} for
     * creating and displaying the View created with the normal view layout.
     *
     * @param view the inflated View with the normal layout.
     */
    @Override
    public HorizontalScrollViewItemAdapterWithSeeMoreView.MultiViewTypeViewHolder createItemViewHolder(final View view) {
        return new NormalViewHolder(view, imageLoader, dateFormat, callback);
    }

    /**
     * Holds a SmartCoupon View with the default layout.
     */
    static class NormalViewHolder extends MultiViewTypeViewHolder<SmartCoupon> {

        @InjectView(R.id.home_smart_coupon_item_image)
        ExtendedNetworkImageView mImageView;

        @InjectView(R.id.home_smart_coupon_date)
        TextView mDateTextView;

        @InjectView(R.id.home_smart_coupon_old_price)
        TextView mOldPriceTextView;

        @InjectView(R.id.home_smart_coupon_new_price)
        TextView mNewPriceTextView;

        @InjectView(R.id.home_smart_coupon_discount_amount)
        TextView mDiscountAmountTextView;

        private SimpleDateFormat dateFormat;

        NormalViewHolder(View view, ImageLoader imageLoader, SimpleDateFormat dateFormat,
                                  HorizontalAdapterCallback callback) {

            super(view, imageLoader, callback);
            // Must run before bind, which reads the injected fields; without it they stay null.
            ButterKnife.inject(this, view);

            this.dateFormat = dateFormat;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void bind(final int position, final SmartCoupon item) {
            // dispatch item click
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // position and item are the final arguments of the bind that set this
                    // listener, and each bind replaces the listener, so a recycled view reports
                    // the item from its latest bind.
                    handleClick(position, item, v);
                }
            });

            // The thumbnail URL is built from the item image URL and the image view's fixed size,
            // so the requested image matches the view.
            final int size = ImageUtils.getFixedViewSize(mImageView);
            String url = ImageUtils.getThumbnailUrl(item.getItemImageUrl(), size, itemView.getContext());
            mImageView.setImageUrl(url, imageLoader);
            mDateTextView.setText(dateFormat.format(item.getEndTime()));
            mOldPriceTextView.setText(resources.getString(R.string.price_format, item.getItemPrice()));
            // ORs in the strike-through flag so the other paint flags stay set; this draws the old
            // price crossed out.
            mOldPriceTextView.setPaintFlags(mOldPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The new price is derived, not stored: an item price of 1000 with a discount of 200
            // shows 800 through the same price_format.
            mNewPriceTextView.setText(resources.getString(R.string.price_format, item.getItemPrice()
                    - item.getDiscountAmount()));

            String discountAmount = resources.getString(R.string.price_format, item.getDiscountAmount());
            SpannableString spannableString = new SpannableString(discountAmount);
            // Shrinks only the last character of the formatted discount to 60% of the text size;
            // for a four-character string the span covers index 3 up to 4.
            spannableString.setSpan(new RelativeSizeSpan(0.6f), discountAmount.length() - 1, discountAmount.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mDiscountAmountTextView.setText(spannableString);
        }

        /**
         * Handles click to the View.
         * @param position the position of the item on the adapter
         * @param item the item at that position
         * @param v the clicked View
         */
        final void handleClick(int position, SmartCoupon item, View v) {
            // Passes the position and item captured at bind time to the adapter callback; the
            // clicked view is not forwarded.
            callback.onItemClicked(position, item);
        }
    }
}
