/*
 * Base adapter that renders IchibaItem entries as list rows: getView inflates a row once, keeps
 * its ItemHolder in the view tag and calls bindView each time, which writes shop name, title,
 * price, postage, reviews, image, point rate and sold-out state into the reused views. Subclasses
 * must supply the holder through createHolder and may override bindView. Two listeners act
 * separately, one on the image and one on the whole row, and both are read at click time. Column
 * metrics are stored and trigger a rebind when they change, though this class's bindView does not
 * read them.
 */
package jp.co.valvilio.android.common.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.ImageUtils;
import jp.co.valvilio.android.common.PointUtils;
import jp.co.valvilio.android.common.listener.ItemClickListener;
import jp.co.valvilio.android.common.view.AutoResizeTextView;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;
import jp.co.valvilio.android.common.view.MultiAdapterGridView;
import jp.co.valvilio.api.app.ichiba.model.IchibaItem;
import jp.co.valvilio.api.app.ichiba.model.type.AvailabilityType;
import jp.co.valvilio.api.app.ichiba.model.type.PostageType;

public abstract class BaseItemListAdapter<T extends IchibaItem> extends ArrayAdapter<T> implements MultiAdapterGridView.SizeAwareAdapter {

    public final Context context;
    final int layoutResId;
    /**
     * Stored by setColumnMetrics; the base bindView does not read it, so its starting 0 matters
     * only for the change test.
     */
    int width = 0;
    public int height = 1;

    /**
     * This class has no setter for it, so subclasses assign it directly. When null, the image is
     * made non-clickable; when set, the clickable image takes taps on itself, so the row listener
     * does not fire for them.
     */
    protected ItemClickListener<T> imageClickListener;
    protected ItemClickListener<T> itemClickListener;

    public BaseItemListAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
        this.context = context;
        this.layoutResId = layoutResId;
    }

    public BaseItemListAdapter(Context context) {
        this(context, R.layout.ichiba_item_list_row);
    }

    public void setItemClickListener(ItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Abstract, so each subclass names the holder class its layout binds to.
     */
    abstract public ItemHolder createHolder(final View view);

    /**
     * Rewrites each view it uses, because the holder belongs to a recycled row.
     */
    public void bindView(int position, final T item, ItemHolder holder) {
        Resources resources = getContext().getResources();

        holder.mShopName.setText(item.getShopName());

        holder.mItemDesc.setText(item.getItemName());

        // A price of 0 shows "-" instead of a formatted 0.
        holder.mItemPrice.setText(item.getItemPrice() != 0
                ? String.format(resources.getString(R.string.number_format),
                        item.getItemPrice()) : "-");

        // Any postage value other than INCLUDED, null included, shows the exclude text.
        if (item.getPostage() == PostageType.INCLUDED) {
            holder.mPostageFlag.setText(resources.getString(R.string.postage_include));
        } else {
            holder.mPostageFlag.setText(R.string.postage_exclude);
        }

        // Reviews have three states. No review or a count of 0 hides both views. A count with a
        // NaN average, for example 5 and NaN, shows only the count in the no-average format.
        // Otherwise both views show. GONE collapses their space.
        if (!item.hasReview() || item.getReviewCount() == 0) {
            // no reviews
            holder.mReviewAverage.setVisibility(View.GONE);
            holder.mReviewCount.setVisibility(View.GONE);
        } else if (Double.isNaN(item.getReviewAverage())) {
            // no avg review, but shows the count
            holder.mReviewAverage.setVisibility(View.GONE);
            holder.mReviewCount.setVisibility(View.VISIBLE);
            holder.mReviewCount.setText(resources.getString(R.string.review_count_format_noavg,
                    item.getReviewCount()));
        } else {
            // has avg review with count
            holder.mReviewAverage.setVisibility(View.VISIBLE);
            holder.mReviewAverage.setRating((float) item.getReviewAverage());
            holder.mReviewAverage.setOnClickListener(null);
            holder.mReviewCount.setVisibility(View.VISIBLE);
            holder.mReviewCount.setText(resources.getString(R.string.review_count_format,
                    item.getReviewCount()));
        }

        String imageUrl = ImageUtils.getItemImageUrl(item, ImageUtils.getFixedViewSize(holder.mItemImage));
        holder.mItemImage.setImageUrl(imageUrl, Services.getImageLoader());

        // The captured item belongs to this bind; the inner check rereads the field, so clearing
        // it after binding makes existing taps no-ops.
        if (imageClickListener != null) {
            holder.mItemImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (imageClickListener != null) {
                        imageClickListener.onItemClick(item);
                    }
                }
            });
            holder.mItemImage.setClickable(true);
        } else {
            holder.mItemImage.setOnClickListener(null);
            holder.mItemImage.setClickable(false);
        }

        String pointText = PointUtils.getPointText(context.getResources(), item);

        // Restores the original size in pixels so text shrunk for a previous item does not carry
        // over to this one.
        if (holder.mPointRate instanceof AutoResizeTextView) {
            holder.mPointRate.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    ((AutoResizeTextView) (holder.mPointRate)).getOriginalTextSize());
        }

        holder.mPointRate.setText(pointText);
        // Only null hides the rate; an empty string still leaves the view VISIBLE.
        holder.mPointRate.setVisibility(pointText != null ? View.VISIBLE : View.GONE);

        holder.mSoldOut.setVisibility(item.getAvailability() == AvailabilityType.OUT_OF_STOCK ? View.VISIBLE : View.GONE);

        // Same pattern as the image listener, but on the whole row.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(item);
                    }
                }
            });
            holder.itemView.setClickable(true);
        } else {
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
        }
    }

    @Override
	public final View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutResId, null);
            holder = createHolder(convertView);
            holder.injectViews();
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        bindView(position, getItem(position), holder);

        return convertView;
    }

    @Override
    public void setColumnMetrics(int columnWidth, int columnHeight) {
        // Example: from width 0 and height 1, a call with 320 and 480 triggers
        // notifyDataSetChanged; the same values again store nothing new and skip the rebind.
        boolean changed = !(columnWidth == this.width && columnHeight == this.height);
        this.width = columnWidth;
        this.height = columnHeight;

        if (changed) {
            notifyDataSetChanged();
        }
    }

    /**
     * Several injected views, such as the shop icon, yen sign and row parent, are bound but not
     * read by the base bindView. The fields stay null until injectViews runs.
     */
    public static class ItemHolder {

        @InjectView(R.id.container) public ViewGroup mContainer;
        @InjectView(R.id.descContainer) public LinearLayout mDescContainer;
        @InjectView(R.id.row_parent) public LinearLayout mRowParent;
        @InjectView(R.id.shopIcon) public ImageView mShopIcon;
        @InjectView(R.id.shopName) public TextView mShopName;
        @InjectView(R.id.itemDesc) public TextView mItemDesc;
        @InjectView(R.id.itemPrice) public TextView mItemPrice;
        @InjectView(R.id.yenSign) public TextView mYenSign;
        @InjectView(R.id.postageFlag) public TextView mPostageFlag;

        protected View itemView = null;

        @InjectView(R.id.pointRate) public TextView mPointRate = null;
        @InjectView(R.id.pointRateContainer) public ViewGroup mPointRateContainer = null;
        @InjectView(R.id.soldOut) public TextView mSoldOut = null;
        @InjectView(R.id.reviewCount) public TextView mReviewCount = null;
        @InjectView(R.id.reviewAverage) public RatingBar mReviewAverage = null;
        @InjectView(R.id.itemImage) public ExtendedNetworkImageView mItemImage = null;

        /**
         * Binds the annotated fields of the runtime class, so a subclass holder's own fields are
         * filled by this same call.
         */
        protected void injectViews() {
            ButterKnife.inject(this, itemView);
        }

        public ItemHolder(View itemView) {
            this.itemView = itemView;
        }
    }

}
