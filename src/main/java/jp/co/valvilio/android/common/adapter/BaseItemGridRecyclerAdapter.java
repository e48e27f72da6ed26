/*
 * Shows shop items as cells of a size-aware grid in a RecyclerView. The layout side calls
 * applyGridSize with the cell size; a real change triggers a full rebind, and onBindViewHolder
 * passes the stored width as the box size for each cell's image. onCreateViewHolder inflates the
 * row layout, asks the subclass for a holder through newHolder and calls bindViews before
 * returning it, so injected views exist before the first bind. IchibaItemGridHolder fills price,
 * stars, image, point rate, sold-out label and row click from one item, setting every view both
 * ways on each bind because holders are recycled.
 */
package jp.co.valvilio.android.common.adapter;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import jp.co.valvilio.ichiba.api.common.utils.PointUtils;
import jp.co.valvilio.ichiba.common.utils.gridview.SizeAwareAdapter;
import jp.co.valvilio.ichiba.views.AutoResizeTextView;
import jp.co.valvilio.ichiba.views.RatingStarsView;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.ichiba.views.utils.ImageUtils;

/**
 * RecyclerView Adapter for Item shown in a grid
 * <p>
 * 1 action is acceptable.
 * 1. {@link OnItemClickListener} called when item row is clicked
 * <p>
 *
 * @param <T> any class implemented {@link IchibaAdapterItem}
 */
public abstract class BaseItemGridRecyclerAdapter<T extends IchibaAdapterItem, VH extends BaseItemGridRecyclerAdapter.BaseGridHolder> extends BaseRecyclerArrayAdapter<T, VH> implements SizeAwareAdapter {
    /**
     * Read on each bind, so a listener set after items are shown only reaches rows bound
     * afterwards; null leaves rows unclickable.
     */
    public OnItemClickListener<IchibaItem> itemClickListener;
    /**
     * Supplies format strings and point-rate text to every bind; only the constructor assigns it
     * here.
     */
    public Resources resources;

    /**
     * Width of dynamic grid view item (px)
     */
    public int viewWidth = 0;

    /**
     * Height of dynamic grid view item (px)
     */
    public int viewHeight;

    public BaseItemGridRecyclerAdapter(Resources resources) {
        super();
        this.resources = resources;
    }

    @Override
    public void applyGridSize(int viewWidth, int viewHeight) {
        // Refreshes only on a real change: calling with (300, 300) twice redraws once, while (300,
        // 300) then (320, 300) redraws every cell with the new width. viewHeight starts at 0 and
        // is stored but not passed to the holder.
        boolean notify = viewWidth != this.viewWidth || viewHeight != this.viewHeight;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        if (notify) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        T item = getItem(position);
        // The cast requires every item to be an IchibaItem at runtime, although T only has to be
        // an IchibaAdapterItem; any other item type throws ClassCastException here. viewWidth
        // becomes the holder's boxSize.
        holder.bind((IchibaItem) item, resources, viewWidth, itemClickListener); // Binds new viewWidth
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent lets the layout's params resolve against the RecyclerView, while false
        // leaves attaching the view to RecyclerView itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(getLayoutId(), parent, false);
        VH holder = newHolder(view);
        // Must run before the holder is returned, because bind reads the injected fields and would
        // hit nulls without it.
        holder.bindViews();
        return holder;
    }

    /**
     * Layout id for each item view, may be overridden in sub-class
     */
    @LayoutRes
    public int getLayoutId() {
        // Default grid row layout; a replacement must contain every id the holder's injector
        // requires.
        return R.layout.ichiba_item_grid_row;
    }

    /**
     * Implemented in sub-class to provides a specific instance of {@link BaseGridHolder}
     */
    public abstract VH newHolder(View view);

    /**
     * Contract for grid holders: bindViews once per created view, then bind on every reuse with
     * the item, resources, box size in pixels and the row listener, which may be null.
     */
    public abstract static class BaseGridHolder<T extends IchibaAdapterItem>
            extends RecyclerView.ViewHolder {

        protected BaseGridHolder() {
            super(null);
        }

        public BaseGridHolder(View view) {
            super(view);
        }

        /**
         * Binds views to the holder. Called once the holder's view is created.
         */
        public abstract void bindViews();

        /**
         * Bind data to the item view
         *
         * @param item     T adapter item
         * @param listener OnItemClickListener
         */
        public abstract void bind(final T item, final Resources resources, final int boxSize, final OnItemClickListener<T> listener);
    }

    /**
     * View holder for the item
     */
    public static class IchibaItemGridHolder extends BaseGridHolder<IchibaItem> {

        /**
         * Root of the inflated cell; injection searches under it and the row click handler is set
         * on it.
         */
        public View rootView;

        public IchibaItemGridHolder(View view) {
            super(view);
            rootView = view;
        }

        /**
         * Each annotated field stays null until ButterKnife fills it in bindViews.
         */
        @InjectView(R.id.container)
        public ViewGroup mContainer;
        @InjectView(R.id.descContainer)
        public LinearLayout mDescContainer;
        @InjectView(R.id.soldOut)
        public TextView mSoldOut;

        @InjectView(R.id.itemPrice)
        public TextView mItemPrice;
        @InjectView(R.id.reviewCount)
        public TextView mReviewCount;
        @InjectView(R.id.reviewAverage)
        public RatingStarsView mReviewAverage;

        @InjectView(R.id.itemImage)
        public NetworkImageView mItemImage;

        @InjectView(R.id.pointRate)
        public TextView mPointRate;
        @InjectView(R.id.pointRateContainer)
        public ViewGroup mPointRateContainer;


        /**
         * Invoke {@link OnItemClickListener} when row is clicked
         *
         * @param listener
         */
        private void onItemClicked(final OnItemClickListener listener, final IchibaItem item, View view) {
            if (listener != null) {
                // Reports the holder's adapter position at click time rather than at bind time;
                // RecyclerView gives NO_POSITION (-1) when the holder no longer maps to an item,
                // for example after notifyDataSetChanged before the next layout.
                listener.onItemClick(getAdapterPosition(), item);
            }
        }

        @Override
        public void bindViews() {
            ButterKnife.inject(this, rootView);
            // Clears any minimum height on the description area so it takes only the height of its
            // content.
            mDescContainer.setMinimumHeight(0);
        }

        @Override
        public void bind(final IchibaItem item, final Resources resources, final int boxSize, final OnItemClickListener<IchibaItem> itemClickListener) {
            // Show item price
            mItemPrice.setText(item.getItemPrice() == 0 ? "-" : String.format(resources.getString(R.string.number_format), item.getItemPrice()));

            // Set review.....
            float rating = 0;
            // Stars stay at 0 unless all three hold: a review exists, the count is nonzero and the
            // average is a number; count 0 with average 4.2 still shows 0 stars, while count 12
            // with 4.2 shows 4.2.
            if (item.hasReview() && item.getReviewCount() != 0 && !Double.isNaN(item.getReviewAverage())) {
                rating = (float) item.getReviewAverage();
            }
            // Stars are always visible in the grid, and their click handler is cleared on every
            // bind so none carries over when the view is reused.
            mReviewAverage.setVisibility(View.VISIBLE);
            mReviewAverage.setOnClickListener(null);
            mReviewAverage.setRating(rating);

            // The grid never shows the review count, so the point-rate container below depends
            // only on the point-rate text.
            mReviewCount.setVisibility(View.GONE);

            // Show image
            ViewGroup.LayoutParams itemImageLayoutParams = mItemImage.getLayoutParams();
            // Makes the image square: width and height both get the size ImageUtils derives from
            // boxSize, written through the same params object.
            itemImageLayoutParams.width = itemImageLayoutParams.height = ImageUtils.getAvailableSize(mItemImage, boxSize, boxSize);

            // Show item image
            int maxImageSize = ImageUtils.getMaxLayoutSize(mItemImage);
            // The URL is requested for the size ImageUtils reports as this image view's maximum
            // layout size.
            String imageUrl = ImageUtils.getItemImageUrl(itemView.getContext(), item, maxImageSize);
            mItemImage.setImageUrl(imageUrl);

            String pointRateText = PointUtils.INSTANCE.getItemPointRateText(resources, item);
            if (mPointRate instanceof AutoResizeTextView) {
                // Puts the text size back to the view's original in pixels before the new text is
                // set, so a size left by an item previously bound to this recycled view does not
                // carry over.
                mPointRate.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((AutoResizeTextView) mPointRate).getOriginalTextSize());
            }
            mPointRate.setText(pointRateText);
            // TextUtils.isEmpty hides the label for both null and empty text.
            mPointRate.setVisibility(!TextUtils.isEmpty(pointRateText) ? View.VISIBLE : View.GONE);

            // The container shows when either label is visible; with the review count always gone
            // here, it follows the point-rate label alone.
            if (mPointRate.getVisibility() == View.GONE &&
                    mReviewCount.getVisibility() == View.GONE) {
                mPointRateContainer.setVisibility(View.GONE);
            } else {
                mPointRateContainer.setVisibility(View.VISIBLE);
            }

            if (itemClickListener != null) {
                // The lambda captures this bind's item, so a recycled cell reports the item it
                // currently shows.
                rootView.setOnClickListener(view -> onItemClicked(itemClickListener, item, view));
                rootView.setClickable(true);
            } else {
                rootView.setOnClickListener(null);
                // setClickable(false) has to come after setOnClickListener, because Android's
                // setOnClickListener marks the view clickable even when given null.
                rootView.setClickable(false);
            }

            // Any availability other than AVAILABLE, null included, shows the sold-out label.
            mSoldOut.setVisibility(item.getAvailability() == Availability.AVAILABLE ? View.GONE : View.VISIBLE);
        }
    }
}
