/*
 * Shows shop items as rows in a RecyclerView with two optional click targets: the whole row and
 * the item image. onCreateViewHolder inflates the row layout, gets a holder from the subclass's
 * newHolder and runs bindViews on it. onBindViewHolder then hands each holder its item, the shared
 * Resources and both listeners as they stand at bind time. IchibaItemListHolder fills shop name,
 * title, price, postage, stars, review count, image, point rate and sold-out label, setting or
 * clearing every view and handler each time because holders are reused. applyGridSize records a
 * cell size and refreshes all rows only when it changes.
 */
package jp.co.valvilio.android.common.adapter;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.listener.OnItemClickListener;
import jp.co.valvilio.ichiba.api.common.item.Availability;
import jp.co.valvilio.ichiba.api.common.item.IchibaItem;
import jp.co.valvilio.ichiba.api.common.response.IchibaAdapterItem;
import jp.co.valvilio.ichiba.api.common.type.Postage;
import jp.co.valvilio.ichiba.api.common.utils.PointUtils;
import jp.co.valvilio.ichiba.common.utils.gridview.SizeAwareAdapter;
import jp.co.valvilio.ichiba.views.AutoResizeTextView;
import jp.co.valvilio.ichiba.views.RatingStarsView;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.ichiba.views.utils.ImageUtils;

/**
 * RecyclerView Adapter for Item
 * <p>
 * 2 actions are acceptable.
 * 1. Row click listener ({@link OnItemClickListener}) set and called when item row is clicked
 * 2. Image click listener ({@link OnItemClickListener}) set and called when image is clicked
 * <p>
 *
 * @param <T> any class implemented {@link IchibaAdapterItem}
 */
public abstract class BaseItemListRecyclerAdapter<T extends IchibaAdapterItem, VH extends BaseItemListRecyclerAdapter.BaseListHolder> extends BaseRecyclerArrayAdapter<T, VH> implements SizeAwareAdapter {

    /**
     * Click action listener
     */
    public OnItemClickListener<IchibaItem> itemClickListener;

    /**
     * Click listener for image view
     */
    public OnItemClickListener<IchibaItem> imageClickListener;

    /**
     * Resources
     */
    public final Resources resources;

    /**
     * Width of dynamic grid view item (px)
     */
    public int viewWidth = 0;

    /**
     * Height of dynamic grid view item (px)
     */
    public int viewHeight = 1;

    /**
     * Resources is final, kept for the adapter's lifetime and passed to every bind for strings and
     * formats.
     */
    public BaseItemListRecyclerAdapter(Resources resources) {
        super();
        this.resources = resources;
    }

    /**
     * Takes effect for rows bound after the call; rows already on screen keep the listener
     * captured at their last bind until they are rebound.
     */
    public void setItemClickListener(OnItemClickListener<IchibaItem> listener) {
        this.itemClickListener = listener;
    }

    /**
     * Same timing as the row listener; null makes images unclickable on their next bind.
     */
    public void setImageClickListener(OnItemClickListener<IchibaItem> listener) {
        this.imageClickListener = listener;
    }

    @Override
    public void applyGridSize(int viewWidth, int viewHeight) {
        // Width and height are stored but not passed to the holder; a full refresh happens only
        // when either differs, so applying the initial (0, 1) again redraws nothing.
        boolean notify = viewWidth != this.viewWidth || viewHeight != this.viewHeight;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        if (notify) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        T item = getItem(position);
        // Through the raw VH type, bind accepts T directly, so a holder typed for IchibaItem still
        // needs every item to be an IchibaItem at runtime or binding throws ClassCastException.
        holder.bind(item, resources, itemClickListener, imageClickListener);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // false leaves attaching the view to RecyclerView; parent only supplies the layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(getLayoutId(), parent, false);
        VH holder = newHolder(view);
        // bindViews must be done before the first bind, which reads the injected views.
        holder.bindViews();
        return holder;
    }

    /**
     * Layout id for each item view, may be overridden in sub-class
     *
     */
    @LayoutRes
    public int getLayoutId() {
        // Default row layout; an override must keep every id that IchibaItemListHolder's injector
        // requires.
        return R.layout.ichiba_item_list_row;
    }

    /**
     * Implemented in sub-class to provides a specific instance of {@link BaseListHolder}
     */
    public abstract VH newHolder(View view);

    /**
     * Contract for list holders: bindViews once after creation, then bind for every position the
     * holder is reused for, receiving row and image listeners that may each be null.
     */
    public abstract static class BaseListHolder<T extends IchibaAdapterItem>
            extends RecyclerView.ViewHolder {

        public BaseListHolder(View view) {
            super(view);
        }

        /**
         * Binds views to the holder. Called once the holder's view is created.
         */
        public abstract void bindViews();

        /**
         * Bind data to the item view
         *
         * @param item           T adapter item
         */
        public abstract void bind(final T item, final Resources resources, OnItemClickListener<T> rowListener, OnItemClickListener<T> imageClickListener);
    }

    /**
     * View holder for the item
     */
    public static class IchibaItemListHolder extends BaseListHolder<IchibaItem> {

        @InjectView(R.id.container)
        public ViewGroup mContainer;

        @InjectView(R.id.descContainer)
        public LinearLayout mDescContainer;

        @InjectView(R.id.row_parent)
        public LinearLayout mRowParent;

        @InjectView(R.id.shopIcon)
        public ImageView mShopIcon;

        @InjectView(R.id.shopName)
        public TextView mShopName;

        @InjectView(R.id.itemDesc)
        public TextView mItemDesc;

        @InjectView(R.id.itemPrice)
        public TextView mItemPrice;

        @InjectView(R.id.yenSign)
        public TextView mYenSign;

        @InjectView(R.id.postageFlag)
        public TextView mPostageFlag;

        /**
         * These null initializers run before the constructor body, so they never overwrite views;
         * injection fills the fields later in bindViews.
         */
        @InjectView(R.id.pointRate)
        public TextView mPointRate = null;

        @InjectView(R.id.pointRateContainer)
        public ViewGroup mPointRateContainer = null;

        @InjectView(R.id.soldOut)
        public TextView mSoldOut = null;


        @InjectView(R.id.reviewCount)
        public TextView mReviewCount = null;

        @InjectView(R.id.reviewAverage)
        public RatingStarsView mReviewAverage = null;


        @InjectView(R.id.itemImage)
        public NetworkImageView mItemImage = null;

        public IchibaItemListHolder(View view) {
            super(view);
            // Field initializers, including rootView = null below, run right after super(view) and
            // before this line, so rootView keeps the row view.
            rootView = view;
        }

        /**
         * Row layout
         */
        public View rootView = null;

        /**
         * Invoke the image click listener when image is clicked
         *
         */
        private void onImageClicked(final OnItemClickListener listener, final IchibaItem item, View view) {
            if (listener != null) {
                // Sends the adapter position at click time, which RecyclerView reports as
                // NO_POSITION (-1) when the holder no longer maps to an item, for example after
                // notifyDataSetChanged before the next layout.
                listener.onItemClick(getAdapterPosition(), item);
            }
        }

        /**
         * Invoke the row click listener when row is clicked
         *
         */
        private void onRowClicked(final OnItemClickListener listener, final IchibaItem item, View view) {
            if (listener != null) {
                listener.onItemClick(getAdapterPosition(), item);
            }
        }

        @Override
        public void bindViews() {
            // Injects relative to the row root; unlike the grid holder, the description area's
            // minimum height is left as the layout sets it.
            ButterKnife.inject(this, rootView);
        }

        /**
         * Binds item values to each view
         *
         */
        @Override
        public void bind(final IchibaItem item, final Resources resources, final OnItemClickListener<IchibaItem> rowClickListener,
                         final OnItemClickListener<IchibaItem> imageClickListener) {

            mShopName.setText(item.getShopName());

            mItemDesc.setText(item.getItemName());

            // A zero price shows "-"; any other price goes through the number_format string
            // resource.
            mItemPrice.setText(item.getItemPrice() == 0 ? "-" : String.format(resources.getString(R.string.number_format), item.getItemPrice()));

            // Only a Postage.Included instance gets the included label; any other postage value,
            // null included, shows the excluded label.
            if (item.getPostage() instanceof Postage.Included) {
                mPostageFlag.setText(resources.getString(R.string.postage_include));
            } else {
                mPostageFlag.setText(R.string.postage_exclude);
            }

            // Set review.....
            float rating = 0;
            // Same star rule as the grid: hasReview true, count 3 and average NaN still leave 0
            // stars.
            if (item.hasReview() && item.getReviewCount() != 0 && !Double.isNaN(item.getReviewAverage())) {
                rating = (float) item.getReviewAverage();
            }
            mReviewAverage.setVisibility(View.VISIBLE);
            mReviewAverage.setOnClickListener(null);
            mReviewAverage.setRating(rating);

            // Unlike the grid, the count is always shown. The format depends only on whether the
            // average is NaN, so a zero count with a numeric average still uses the with-average
            // format.
            mReviewCount.setVisibility(View.VISIBLE);
            int reviewCountFormat = Double.isNaN(item.getReviewAverage()) ? R.string.review_count_format_no_average : R.string.review_count_format;
            // getString fills the chosen format with the review count.
            mReviewCount.setText(resources.getString(reviewCountFormat, item.getReviewCount()));

            // Show item image
            int maxImageSize = ImageUtils.getMaxLayoutSize(mItemImage);
            // The URL is requested for the size ImageUtils reports as the image view's maximum
            // layout size.
            String imageUrl = ImageUtils.getItemImageUrl(itemView.getContext(), item, maxImageSize);
            mItemImage.setImageUrl(imageUrl);
            if (imageClickListener != null) {
                // The lambda captures this bind's item and listener, so a reused image reports the
                // item it currently shows.
                mItemImage.setOnClickListener(v -> onImageClicked(imageClickListener, item, v));
                mItemImage.setClickable(true);
            } else {
                mItemImage.setOnClickListener(null);
                // Clickable is set after the listener because setOnClickListener marks a view
                // clickable even when given null.
                mItemImage.setClickable(false);
            }


            String pointRateText = PointUtils.INSTANCE.getItemPointRateText(resources, item);
            if (mPointRate instanceof AutoResizeTextView) {
                // Restores the original pixel text size before the new text is set, so a size from
                // a previous item on this recycled view is not kept.
                mPointRate.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((AutoResizeTextView) mPointRate).getOriginalTextSize());
            }
            mPointRate.setText(pointRateText);
            // Only null hides the label; an empty string keeps it visible.
            mPointRate.setVisibility(pointRateText != null ? View.VISIBLE : View.GONE);

            // Any availability other than AVAILABLE, null included, shows the sold-out label.
            mSoldOut.setVisibility(item.getAvailability() != Availability.AVAILABLE ? View.VISIBLE : View.GONE);


            if (rowClickListener != null) {
                rootView.setOnClickListener(v -> onRowClicked(rowClickListener, item, v));
                rootView.setClickable(true);
            } else {
                rootView.setOnClickListener(null);
                // Row and image clicks are set up independently, so either listener can be null
                // without affecting the other.
                rootView.setClickable(false);
            }
        }
    }
}
