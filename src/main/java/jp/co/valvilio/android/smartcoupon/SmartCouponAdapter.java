/*
 * Shows a list of smart coupons in a RecyclerView, one row per coupon with image, title, discount,
 * struck-through original price, discounted price and expiry text. The factory supplies the
 * ImageLoader, and callers pass the context and the list. onCreateViewHolder inflates a row and
 * lets ButterKnife fill the holder. onBindViewHolder fills it from the coupon at that position and
 * sends row clicks to the listener set with setOnItemClickListener, which may be left unset.
 */
package jp.co.valvilio.android.smartcoupon;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.toolbox.ImageLoader;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.ImageUtils;
import jp.co.valvilio.android.common.adapter.BaseRecyclerArrayAdapter;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;
import jp.co.valvilio.api.app.ichiba.model.SmartCoupon;
import jp.co.valvilio.api.app.ichiba.util.IchibaJapanDateUtils;

@AutoFactory
public class SmartCouponAdapter
        extends BaseRecyclerArrayAdapter<SmartCoupon, SmartCouponAdapter.SmartCouponViewHolder> {

    private Context context;

    /**
     * The constructor replaces this with the caller's list as passed, not copied, so later changes
     * the caller makes appear after the adapter is notified.
     */
    private List<SmartCoupon> coupons = new ArrayList<>();

    private ImageLoader mImageLoader;

    private SmartCouponItemClickListener clickListener;

    @Override
    public SmartCouponViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return createCouponViewHolder(parent, i);
    }

    @Override
    public void onBindViewHolder(SmartCouponViewHolder holder, int i) {
        bindCouponViewHolder(holder, i);
    }

    public SmartCouponAdapter(@Provided ImageLoader imageLoader, Context context,
                              @NonNull List<SmartCoupon> coupons) {
        this.context = context;
        this.coupons = coupons;
        mImageLoader = imageLoader;
    }

    public void setOnItemClickListener(SmartCouponItemClickListener listener) {
        clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    public SmartCouponViewHolder createCouponViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .smart_coupon_item_view, parent, false);
        return new SmartCouponViewHolder(itemView);
    }

    public void bindCouponViewHolder(final SmartCouponViewHolder holder, final int position) {
        final SmartCoupon coupon = coupons.get(position);
        // The thumbnail URL is requested for the image view's fixed size, so the loaded image
        // matches the slot.
        int viewSize = ImageUtils.getFixedViewSize(holder.mCouponImage);
        String url = ImageUtils.
                getThumbnailUrl(coupon.getItemImageUrl(), viewSize, context);
        holder.mCouponImage.setImageUrl(url, mImageLoader);
        holder.mCouponTitle.setText(coupon.getItemName());

        Resources res = context.getResources();
        String discount_amount_string =
                res.getString(R.string.smart_coupon_discount_format, coupon.getDiscountAmount());
        final String original_price_string = res.
                getString(R.string.smart_coupon_price_format, coupon.getItemPrice());
        // A discount larger than the price is clamped to zero: price 1000 with discount 300 gives
        // 700, while discount 1200 gives -200, which becomes 0.
        int discountPrice = coupon.getItemPrice() - coupon.getDiscountAmount();
        discountPrice = discountPrice <= 0 ? 0 : discountPrice;
        final String discount_price_string = res
                .getString(R.string.smart_coupon_price_format, discountPrice);
        holder.mDiscountAmount.setText(discount_amount_string);
        holder.mOriginalPrice.setText(original_price_string);
        // setFlags replaces all paint flags, so anti-aliasing is set again alongside the
        // strike-through.
        holder.mOriginalPrice.getPaint()
                .setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        SpannableString discountPriceSpannable = new SpannableString(discount_price_string);
        // Shrinks only the final character of the formatted discounted price to 60% of the normal
        // size.
        discountPriceSpannable
                .setSpan(new RelativeSizeSpan(0.6f), discountPriceSpannable.length() - 1,
                        discountPriceSpannable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        holder.mDiscountPrice.setText(discountPriceSpannable);

        String dateString = IchibaJapanDateUtils.formatMillis(
                context.getResources().getString(R.string.coupon_expire_date_format),
                coupon.getEndTime(), Locale.JAPAN);

        // When formatMillis returns null, no end-time message is built and setText receives null.
        String endTime = dateString == null ? null :
                context.getResources().getString(R.string.smart_coupon_end_time_text, dateString);
        holder.mExpirationDate.setText(endTime);
        holder.mRoot.setClickable(true);
        // The listener captures the coupon and the position passed to this bind, so a click
        // reports those values as they were at binding.
        holder.mRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCouponClick(coupon, position, view);
            }
        });
    }

    private void onCouponClick(SmartCoupon coupon, int position, View view) {
        // Clicks are ignored until setOnItemClickListener has been called.
        if (clickListener != null) {
            clickListener.onItemClick(coupon, position);
        }
    }

    public static class SmartCouponViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.smart_coupon_list_container)
        View mRoot;
        @InjectView(R.id.coupon_image)
        ExtendedNetworkImageView mCouponImage;
        @InjectView(R.id.coupon_title)
        TextView mCouponTitle;
        @InjectView(R.id.discount_amount)
        TextView mDiscountAmount;
        @InjectView(R.id.original_price)
        TextView mOriginalPrice;
        @InjectView(R.id.discount_price)
        TextView mDiscountPrice;
        @InjectView(R.id.expiration_date)
        TextView mExpirationDate;

        public SmartCouponViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Callback for a tapped row, receiving the bound coupon and its adapter position.
     */
    public interface SmartCouponItemClickListener {
        void onItemClick(SmartCoupon coupon, int position);
    }
}
