/*
 * Adapts a list of items for a RecyclerView that can show them either as rows or as grid cells.
 * The parent adapter's createViewHolder and bindViewHolder hooks route here. createItemViewHolder
 * picks the abstract list or grid factory from the view mode. bindItem fetches the item at the
 * position and hands it to the holder's own bind, together with the one click listener stored on
 * the adapter. The two concrete holders inflate their layouts and inject their views, and on each
 * bind they reset every view they touch, since RecyclerView reuses holders across items.
 */
package jp.co.valvilio.android.common.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.ImageUtils;
import jp.co.valvilio.android.common.LogUtils;
import jp.co.valvilio.android.common.PointUtils;
import jp.co.valvilio.android.common.bean.ViewModeType;
import jp.co.valvilio.android.common.listener.OnItemClickListener;
import jp.co.valvilio.android.common.view.AutoResizeTextView;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;
import jp.co.valvilio.api.app.ichiba.model.IchibaItem;
import jp.co.valvilio.api.app.ichiba.model.type.AvailabilityType;
import jp.co.valvilio.api.app.ichiba.model.type.PostageType;

/**
 * Base adapter class for items supporting both list and grid modes.
 *
 * @param <T> the IchibaItem type.
 */
public abstract class BaseItemRecyclerAdapter<T extends IchibaItem> extends MultiViewModeRecyclerAdapter {
    /**
     * Tag class passed to the debug log in the grid holder's bind.
     */
    static final Class<BaseItemRecyclerAdapter> logTag = BaseItemRecyclerAdapter.class;

    /**
     * Shared by every holder this adapter binds. A new listener applies to rows bound afterwards,
     * while rows that are already bound keep the listener their click handler captured.
     */
    private OnItemClickListener<T> itemClickListener;

    /**
     * Sets the item click listener.
     *
     * @param listener the click listener.
     */
    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int position, ViewModeType viewMode) {
        return createItemViewHolder(parent, position, viewMode);
    }

    /**
     * Creates an item view holder based on viewMode.
     *
     * @param parent   the parent ViewGroup.
     * @param position the item position.
     * @param viewMode the view mode.
     * @return the ViewHolder.
     */
    public ItemRecyclerViewHolder<T> createItemViewHolder(ViewGroup parent, int position, ViewModeType viewMode) {
        // Any mode other than LIST, including null, falls through to the grid holder.
        if (viewMode == ViewModeType.LIST) {
            return createListViewHolder(parent, position);
        } else {
            return createGridViewHolder(parent, position);
        }
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position,
                                  ViewModeType viewMode,
                                  int gridItem) {
        // The cast assumes the holder came from createItemViewHolder; any other
        // RecyclerView.ViewHolder type here throws ClassCastException.
        bindItem((ItemRecyclerViewHolder) holder, position, viewMode, gridItem);
    }

    /**
     * Binds the ViewHolder.
     *
     * @param holder   the ViewHolder.
     * @param position the item position.
     * @param viewMode the view mode.
     * @param gridItem the grid thumbnail size.
     */
    public void bindItem(ItemRecyclerViewHolder holder, int position, ViewModeType viewMode, int gridItem) {
        // The cast is unchecked beyond IchibaItem, so the adapter's items must be of the type T
        // that the holders expect.
        T item = (T) getItem(position);
        holder.bind(position, item, itemClickListener, gridItem);
    }

    public abstract ItemRecyclerViewHolder<T> createListViewHolder(ViewGroup parent, int position);

    public abstract ItemRecyclerViewHolder<T> createGridViewHolder(ViewGroup parent, int position);

    /**
     * Base for both row shapes. Subclasses inflate their own layout and must set context, because
     * bind implementations read resources through it.
     */
    public static abstract class ItemRecyclerViewHolder<T extends IchibaItem> extends RecyclerView.ViewHolder {

        public Context context;

        public ItemRecyclerViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Binds the item.
         *
         * @param position the item position.
         * @param item     the item.
         * @param listener the click listener.
         * @param gridItem the grid thumbnail size.
         */
        public abstract void bind(int position, T item, OnItemClickListener<T> listener, int gridItem);
    }

    public static class ItemListRecyclerViewHolder<T extends IchibaItem> extends ItemRecyclerViewHolder<T> {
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
        @InjectView(R.id.pointRate)
        public TextView mPointRate = null;
        @InjectView(R.id.pointRateContainer)
        public ViewGroup mPointRateContainer = null;
        @InjectView(R.id.soldOut)
        public TextView mSoldOut = null;
        @InjectView(R.id.reviewCount)
        public TextView mReviewCount = null;
        @InjectView(R.id.reviewAverage)
        public RatingBar mReviewAverage = null;
        @InjectView(R.id.itemImage)
        public ExtendedNetworkImageView mItemImage = null;

        /**
         * Inflates with no parent view, so the root's layout_ attributes are not resolved against
         * a parent. Views are injected right after inflation, and context is stored last, before
         * any bind can run.
         */
        public ItemListRecyclerViewHolder(@NonNull Context context) {
            super(LayoutInflater.from(context).inflate(R.layout.ichiba_item_list_row, null));
            ButterKnife.inject(this, this.itemView);
            this.context = context;
        }

        @Override
        public void bind(final int position, final T item, final OnItemClickListener<T> listener, int gridItem) {
            Resources res = context.getResources();
            mShopName.setText(item.getShopName());
            mItemDesc.setText(item.getItemName());
            // A price of 0 is shown as a dash; any other value goes through the number_format
            // string resource.
            mItemPrice.setText(
                    item.getItemPrice() != 0 ?
                            String.format(res.getString(R.string.number_format), item.getItemPrice()) :
                            "-");
            if (item.getPostage() == PostageType.INCLUDED) {
                mPostageFlag.setText(res.getString(R.string.postage_include));
            } else {
                mPostageFlag.setText(R.string.postage_exclude);
            }
            // Reviews show only when the item has a review and a non-zero count. Otherwise both
            // the rating bar and the count are GONE, which also clears state left by a previously
            // bound item.
            if (item.hasReview() && item.getReviewCount() != 0) {
                // A NaN average keeps the count but hides the stars and switches to the no-average
                // count string.
                if (Double.isNaN(item.getReviewAverage())) {
                    mReviewAverage.setVisibility(View.GONE);
                    mReviewCount.setVisibility(View.VISIBLE);
                    mReviewCount.setText(res.getString(R.string.review_count_format_noavg, item.getReviewCount()));
                } else {
                    mReviewAverage.setVisibility(View.VISIBLE);
                    mReviewAverage.setRating((float) item.getReviewAverage());
                    // Clears any click listener left on the rating bar.
                    mReviewAverage.setOnClickListener(null);
                    mReviewCount.setVisibility(View.VISIBLE);
                    mReviewCount.setText(res.getString(R.string.review_count_format, item.getReviewCount()));
                }
            } else {
                mReviewAverage.setVisibility(View.GONE);
                mReviewCount.setVisibility(View.GONE);
            }
            // The image URL is chosen for the size the view is fixed at, and setImageUrl loads it
            // with the shared image loader.
            int minSideLength = ImageUtils.getFixedViewSize(mItemImage);
            String imageUrl = ImageUtils.getItemImageUrl(item, minSideLength);
            mItemImage.setImageUrl(imageUrl, Services.getImageLoader());

            String pointText = PointUtils.getPointText(context.getResources(), item);
            // Before the new text is set, an AutoResizeTextView is put back to the text size it
            // reports as original, in pixels, so a size left from a previous item does not carry
            // over.
            if (mPointRate instanceof AutoResizeTextView) {
                mPointRate.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        ((AutoResizeTextView) mPointRate).getOriginalTextSize());
            }
            mPointRate.setText(pointText);
            // Only a null point text hides the label; an empty string leaves it visible. The grid
            // holder differs, hiding on null or empty.
            mPointRate.setVisibility(pointText != null ? View.VISIBLE : View.GONE);

            this.mSoldOut.setVisibility(item.getAvailability() == AvailabilityType.OUT_OF_STOCK
                    ? View.VISIBLE : View.GONE);

            // Without a listener the row is made unclickable, and any listener from an earlier
            // bind is removed.
            if (listener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // getAdapterPosition is read at click time, so it reflects moves since
                            // bind and can be RecyclerView.NO_POSITION for a row being removed.
                            // The item passed is the one captured at bind.
                            listener.onItemClick(getAdapterPosition(), item);
                        }
                    }
                });
                itemView.setClickable(true);
            } else {
                itemView.setOnClickListener(null);
                itemView.setClickable(false);
            }
        }
    }

    /**
     * Grid cell holder that shows price, rating, points and a sold-out badge, and sizes its image
     * square from the gridItem argument on every bind.
     */
    public static class ItemGridRecyclerViewHolder<T extends IchibaItem> extends ItemRecyclerViewHolder<T> {
        @InjectView(R.id.soldOut)
        public TextView mSoldOut = null;
        @InjectView(R.id.itemPrice)
        public TextView mItemPrice = null;
        @InjectView(R.id.reviewCount)
        public TextView mReviewCount = null;
        @InjectView(R.id.reviewAverage)
        public RatingBar mReviewAverage = null;
        @InjectView(R.id.itemImage)
        public ExtendedNetworkImageView mItemImage = null;
        @InjectView(R.id.pointRate)
        public TextView mPointRate = null;
        @InjectView(R.id.pointRateContainer)
        public ViewGroup mPointRateContainer = null;

        public ItemGridRecyclerViewHolder(@NonNull Context context) {
            super(LayoutInflater.from(context).inflate(R.layout.ichiba_item_grid_row, null));
            ButterKnife.inject(this, this.itemView);
            this.context = context;
        }

        @Override
        public void bind(final int position, final T item, final OnItemClickListener<T> listener, int gridItem) {
            Resources res = context.getResources();
            mItemPrice.setText(item.getItemPrice() != 0 ?
                    String.format(res.getString(R.string.number_format),
                            item.getItemPrice()) : "-");

            // Unlike the list holder, a NaN average hides the count too, so reviews appear only
            // with a real average.
            if (item.hasReview() && item.getReviewCount() != 0 && !Double.isNaN(item.getReviewAverage())) {
                mReviewAverage.setVisibility(View.VISIBLE);
                mReviewAverage.setRating((float) item.getReviewAverage());
                mReviewAverage.setOnClickListener(null);
                mReviewCount.setVisibility(View.VISIBLE);
                mReviewCount.setText(String.format(res.getString(R.string.review_count_format), item.getReviewCount()));
            } else {
                // INVISIBLE keeps the space the rating and count take up in the layout, whereas
                // GONE would remove it.
                mReviewAverage.setVisibility(View.INVISIBLE);
                mReviewCount.setVisibility(View.INVISIBLE);
            }

            //set width and height
            ViewGroup.LayoutParams lp = mItemImage.getLayoutParams();
            // gridItem is passed as both the width and the height limit, and the single result is
            // written to both sides, so the image is square. For example, a fit size of 300 gives
            // a 300 by 300 image.
            int size = ImageUtils.calculateFitSize(mItemImage, gridItem, gridItem);
            lp.width = size;
            lp.height = size;

            int minSideLength = ImageUtils.getFixedViewSize(mItemImage);
            String imageUrl = ImageUtils.getItemImageUrl(item, minSideLength);
            mItemImage.setImageUrl(imageUrl, Services.getImageLoader());
            // Debug log tying the item id, the bound position and the chosen URL to this holder
            // instance.
            LogUtils.getInstance().logDebug(logTag,
                    String.format("Loading Item %d (Pos %d) with %s (Adapter %s)",
                            item.getItemId(),
                            position,
                            imageUrl,
                            this));

            String pointText = PointUtils.getPointText(res, item);
            if (mPointRate instanceof AutoResizeTextView) {
                mPointRate.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        ((AutoResizeTextView) mPointRate).getOriginalTextSize());
            }
            mPointRate.setText(pointText);
            // Hidden for null or empty point text.
            mPointRate.setVisibility(!TextUtils.isEmpty(pointText) ? View.VISIBLE : View.GONE);

            // The container stays visible whenever either the point label or the review count is
            // not GONE. Above, the count is only ever set to VISIBLE or INVISIBLE, and INVISIBLE
            // counts as present here.
            if (this.mPointRate.getVisibility() == View.GONE && this.mReviewCount.getVisibility()
                    == View.GONE) {
                this.mPointRateContainer.setVisibility(View.GONE);
            } else {
                this.mPointRateContainer.setVisibility(View.VISIBLE);
            }

            // The click handler calls the listener captured here, which this branch has already
            // checked is non-null.
            if (listener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(getAdapterPosition(), item);
                    }
                });
                itemView.setClickable(true);
            } else {
                itemView.setOnClickListener(null);
                itemView.setClickable(false);
            }

            // Set on every bind so the badge follows the current item; it is shown only for
            // OUT_OF_STOCK.
            this.mSoldOut.setVisibility(item.getAvailability() == AvailabilityType.OUT_OF_STOCK
                    ? View.VISIBLE : View.GONE);
        }
    }
}
