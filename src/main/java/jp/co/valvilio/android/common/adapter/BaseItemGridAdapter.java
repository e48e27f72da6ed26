/*
 * Base adapter that turns IchibaItem entries into grid cells with a square image: getView inflates
 * a cell once, caches an ItemHolder in its tag, and passes that holder to bindView on every call,
 * which fills price, reviews, image, point rate, sold-out badge and click handling. The column
 * width that sizes the image arrives from the grid through setColumnMetrics, which asks for a
 * rebind when it changes. Subclasses can return a larger holder from createHolder and extend
 * bindView. The click listener field is read at click time, so setting it later also affects rows
 * already shown.
 */
package jp.co.valvilio.android.common.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.ImageUtils;
import jp.co.valvilio.android.common.LogUtils;
import jp.co.valvilio.android.common.PointUtils;
import jp.co.valvilio.android.common.listener.ItemClickListener;
import jp.co.valvilio.android.common.view.AutoResizeTextView;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;
import jp.co.valvilio.android.common.view.MultiAdapterGridView;
import jp.co.valvilio.api.app.ichiba.model.IchibaItem;
import jp.co.valvilio.api.app.ichiba.model.type.AvailabilityType;

public abstract class BaseItemGridAdapter<T extends IchibaItem> extends ArrayAdapter<T> implements MultiAdapterGridView.SizeAwareAdapter {

    /**
     * Tag passed to the debug log in bindView.
     */
    static final Class<BaseItemGridAdapter> logClass = BaseItemGridAdapter.class;
    public final Context context;
    final int layoutResId;
    /**
     * Column width from setColumnMetrics, used as both sides of the image size; stays 0 until the
     * grid reports a width.
     */
    int width = 0;
    /**
     * Within this class only compared in setColumnMetrics to decide whether a rebind is needed.
     */
    protected int height = 1;

    /**
     * When null, bindView makes cells non-clickable.
     */
    ItemClickListener<T> itemClickListener;

    protected BaseItemGridAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
        this.context = context;
        this.layoutResId = layoutResId;
    }

    public BaseItemGridAdapter(Context context) {
        this(context, R.layout.ichiba_item_grid_row);
    }

    public void setItemClickListener(ItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Subclasses whose layout has more views can return an ItemHolder subclass here; getView calls
     * injectViews on whatever comes back.
     */
    public ItemHolder createHolder(View view) {
        return new ItemHolder(view);
    }

    /**
     * Every view it touches is written on each call, because the holder belongs to a recycled cell
     * and would otherwise keep the previous item's state.
     */
    public void bindView(int position, final T item, ItemHolder holder) {
        Resources resources = getContext().getResources();

        // A price of 0 shows "-" instead of a formatted 0.
        holder.mItemPrice.setText(item.getItemPrice() != 0
                ? String.format(resources.getString(R.string.number_format), item
                .getItemPrice()) : "-");
        // INVISIBLE rather than GONE keeps the space of the rating and count in the layout while
        // hiding them.
        if (!item.hasReview() || item.getReviewCount() == 0 || Double.isNaN(item
                .getReviewAverage())) {
            // no reviews or NaN average
            holder.mReviewAverage.setVisibility(View.INVISIBLE);
            holder.mReviewCount.setVisibility(View.INVISIBLE);
        } else {
            holder.mReviewAverage.setVisibility(View.VISIBLE);
            holder.mReviewAverage.setRating((float) item.getReviewAverage());
            holder.mReviewAverage.setOnClickListener(null);
            holder.mReviewCount.setVisibility(View.VISIBLE);
            holder.mReviewCount.setText(String.format(resources.getString(R.string
                    .review_count_format), item.getReviewCount()));
        }

        //Force the image to be square with the resized grid
        ViewGroup.LayoutParams layoutParams = holder.mItemImage.getLayoutParams();

        // Passing width for both sides makes the image square; before the first setColumnMetrics
        // call, width is still 0 for both.
        int scaledImageDimension = ImageUtils.calculateFitSize(holder.mItemImage, width, width);
        layoutParams.width = scaledImageDimension;
        layoutParams.height = scaledImageDimension;

        String imageUrl = ImageUtils.getItemImageUrl(item, ImageUtils.getFixedViewSize(holder.mItemImage));
        holder.mItemImage.setImageUrl(imageUrl, Services.getImageLoader());

        LogUtils.getInstance().logDebug(logClass, String.format(
                "Loading Item %d (Pos %d) with %s (Adapter %s)",
                item.getItemId(),
                position,
                imageUrl,
                this));

        String pointText = PointUtils.getPointText(context.getResources(), item);

        // An auto-resizing view may have shrunk its text for the previous item; resetting to its
        // original size in pixels before setText lets the new text start from the full size.
        if (holder.mPointRate instanceof AutoResizeTextView) {
            holder.mPointRate.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    ((AutoResizeTextView) (holder.mPointRate)).getOriginalTextSize());
        }

        holder.mPointRate.setText(pointText);
        // Null or empty point text hides the rate.
        holder.mPointRate.setVisibility(TextUtils.isEmpty(pointText) ? View.GONE : View.VISIBLE);

        // Hide the container when both the point rate and the review count are gone
        if ((holder.mPointRate.getVisibility() == View.GONE) && (holder.mReviewCount.getVisibility() == View.GONE)) {
            holder.mPointRateContainer.setVisibility(View.GONE);
        } else {
            holder.mPointRateContainer.setVisibility(View.VISIBLE);
        }

        // The anonymous listener captures this call's item, so each bind installs a fresh one for
        // the recycled cell; the inner null check reads the field again at click time, so clearing
        // the listener later turns old clicks into no-ops.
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

        // Only OUT_OF_STOCK shows the badge; any other availability hides it.
        holder.mSoldOut.setVisibility(item.getAvailability() == AvailabilityType.OUT_OF_STOCK ? View.VISIBLE : View.GONE);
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
        // Example: from width 0 and height 1, a call with 320 and 480 differs and triggers
        // notifyDataSetChanged; repeating 320 and 480 stores the same values and skips the rebind.
        boolean changed = !(columnWidth == this.width && columnHeight == this.height);
        this.width = columnWidth;
        this.height = columnHeight;

        if (changed) {
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps the cell's views so bindView does not look them up on each bind; the fields stay null
     * until injectViews runs.
     */
    public static class ItemHolder {
        @InjectView(R.id.container) public ViewGroup mContainer = null;
        @InjectView(R.id.soldOut) public TextView mSoldOut = null;
        @InjectView(R.id.itemPrice) public TextView mItemPrice = null;
        @InjectView(R.id.reviewCount) public TextView mReviewCount = null;
        @InjectView(R.id.reviewAverage) public RatingBar mReviewAverage = null;
        @InjectView(R.id.itemImage) public ExtendedNetworkImageView mItemImage = null;
        @InjectView(R.id.pointRate) public TextView mPointRate = null;
        @InjectView(R.id.pointRateContainer) public ViewGroup mPointRateContainer = null;

        public View itemView = null;

        public ItemHolder(View itemView) {
            this.itemView = itemView;
        }

        protected void injectViews() {
            ButterKnife.inject(this, itemView);
        }
    }

}
