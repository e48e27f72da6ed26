/*
 * Binds a list of smart coupons to RecyclerView rows, one row per coupon, showing the image, item
 * name, discount, original price, discounted price and expiry date. The list comes in through the
 * constructor, and getItemCount and onBindViewHolder read it directly. An optional listener set
 * with setItemClickListener receives taps with the coupon and its position. Rows are inflated from
 * smart_coupon_item_view, and SmartCouponViewHolder binds their views with ButterKnife.
 */
package jp.co.valvilio.android.search.smartcoupon;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.auto.factory.AutoFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.adapter.BaseRecyclerArrayAdapter;
import jp.co.valvilio.ichiba.api.common.item.IchibaSmartCoupon;
import jp.co.valvilio.ichiba.common.utils.date.IchibaDateTime;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.ichiba.views.utils.ImageUtils;

@Deprecated
@AutoFactory(className = "SmartCouponAdapterFactory")
public class SmartCouponAdapter extends BaseRecyclerArrayAdapter<IchibaSmartCoupon,
        SmartCouponAdapter.SmartCouponViewHolder> {

    public Context context;
    /**
     * The empty list is only a default. The constructor replaces it with the list passed in, kept
     * by reference.
     */
    public List<IchibaSmartCoupon> coupons = new ArrayList<>();
    public SmartCouponItemClickListener itemClickListener;

    public SmartCouponAdapter(Context context, @NonNull List<IchibaSmartCoupon> coupons) {
        super();
        this.context = context;
        this.coupons = coupons;
    }

    public void setItemClickListener(SmartCouponItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @Override
    public void onBindViewHolder(SmartCouponViewHolder holder, int position) {
        final IchibaSmartCoupon smartCoupon = coupons.get(position);
        int sizeToLoad = ImageUtils.getMaxLayoutSize(holder.mCouponImage);
        String couponImageUrl = ImageUtils.getThumbnailUrl(smartCoupon.getImageUrl(), sizeToLoad, context);
        holder.mCouponImage.setImageUrl(couponImageUrl);
        holder.mCouponTitle.setText(smartCoupon.getItemName());

        String discountAmount = context.getResources().getString(
                R.string.smart_coupon_discount_format, smartCoupon.getDiscountAmount());
        String originalPrice = context.getResources().getString(
                R.string.smart_coupon_price_format, smartCoupon.getItemPrice());
        // The discounted price is clamped at zero; for example, a 1000 item with a 1500 discount
        // shows 0 instead of -500.
        int discountPriceValue = smartCoupon.getItemPrice() - smartCoupon.getDiscountAmount();
        if (discountPriceValue <= 0) {
            discountPriceValue = 0;
        }
        String discountPrice = context.getResources().getString(
                R.string.smart_coupon_price_format, discountPriceValue);

        holder.mDiscountAmount.setText(discountAmount);
        holder.mOriginalPrice.setText(originalPrice);
        // setFlags replaces all of the paint's flags with strike-through plus anti-aliasing, so
        // any other flag on that paint is dropped.
        holder.mOriginalPrice.getPaint()
                .setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        SpannableString text = new SpannableString(discountPrice);
        // Shrinks the last character of the formatted price to 60% size. The span is inclusive at
        // both ends, so text inserted right next to it would be shrunk too.
        text.setSpan(new RelativeSizeSpan(0.6f),
                text.length() - 1,
                text.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        holder.mDiscountPrice.setText(text);

        // Expiration Date
        SimpleDateFormat format = new SimpleDateFormat(
                context.getResources().getString(R.string.coupon_expire_date_format),
                Locale.JAPAN);
        // The due date is unboxed with longValue, so a null due date throws here. The format is
        // rebuilt on every bind with Locale.JAPAN, so the output does not depend on the device
        // locale.
        IchibaDateTime ichibaDateTime = new IchibaDateTime(smartCoupon.getDueDate().longValue(), format);
        String date = ichibaDateTime.formatDefault();
        // If formatDefault returns null, null is set as the text and the date view shows nothing.
        // Otherwise the date is placed inside the end-time string.
        if (date != null) {
            date =
                    context.getResources().getString(R.string.smart_coupon_end_time_text, date);
        }
        holder.mExpirationDate.setText(date);

        // always consume item clicks; the listener is notified only when one is set
        holder.mRoot.setClickable(true);
        // The listener field is read when the tap happens, not at bind time, so a listener set
        // after binding still gets taps. The position passed on is the one captured when the row
        // was bound.
        holder.mRoot.setOnClickListener(view -> {
            SmartCouponItemClickListener listener = itemClickListener;
            if (listener != null) {
                listener.onItemClick(smartCoupon, position);
            }
        });
    }

    @Override
    public SmartCouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent to get layout params but is not attached, because
        // RecyclerView attaches rows itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.smart_coupon_item_view, parent, false);
        return new SmartCouponViewHolder(root);
    }

    public static class SmartCouponViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.smart_coupon_list_container)
        public View mRoot;
        @InjectView(R.id.coupon_image)
        public NetworkImageView mCouponImage;
        @InjectView(R.id.coupon_title)
        public TextView mCouponTitle;
        @InjectView(R.id.discount_amount)
        public TextView mDiscountAmount;
        @InjectView(R.id.original_price)
        public TextView mOriginalPrice;
        @InjectView(R.id.discount_price)
        public TextView mDiscountPrice;
        @InjectView(R.id.expiration_date)
        public TextView mExpirationDate;

        public SmartCouponViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    public interface SmartCouponItemClickListener {
        void onItemClick(IchibaSmartCoupon smartCoupon, int position);
    }
}
