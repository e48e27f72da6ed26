/*
 * Shows recommended items in a RecyclerView, one card per item with image, name, price and rating.
 * Items come from the constructor or setItems. getItemViewType tags the first position
 * START_BUFFER and the last END_BUFFER, and onCreateViewHolder uses that tag to add an extra left
 * or right margin at the ends of the list. Clicking a card reports the item and its position to
 * the callback, if one was given.
 */
package jp.co.valvilio.android.item.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.toolbox.ImageLoader;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.ImageUtils;
import jp.co.valvilio.android.common.bean.CardOverscrollTypes;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;
import jp.co.valvilio.api.app.ichiba.model.RecommendedItem;

@AutoFactory
public class ItemDetailRecommendItemAdapter extends RecyclerView.Adapter<ItemDetailRecommendItemAdapter.ViewHolder> {
    private List<RecommendedItem> items = new ArrayList<>();
    private final ImageLoader imageLoader;
    private final Context context;
    private final ItemDetailRecommendItemAdapterCallback callback;

    public interface ItemDetailRecommendItemAdapterCallback {
        void onItemClicked(RecommendedItem item, int position);
    }

    ItemDetailRecommendItemAdapter(@Provided ImageLoader imageLoader, Context context,
                             List<RecommendedItem> items, ItemDetailRecommendItemAdapterCallback callback) {
        this.context = context;
        this.imageLoader = imageLoader;
        // A null list falls back to the empty list, so getItemCount never sees null. A non-null
        // list is kept by reference, not copied, so clear empties the caller's own list too.
        this.items = items == null ? this.items : items;
        this.callback = callback;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.recommend_item_image) ExtendedNetworkImageView mItemImage;
        @InjectView(R.id.recommend_item_item_title) TextView mTitle;
        @InjectView(R.id.recommend_item_price) TextView mPrice;
        @InjectView(R.id.recommend_item_review_average) RatingBar mReviewRating;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_detail_recommend_item_view, parent, false);

        // View types are enum ordinals, matching what getItemViewType returns. The cast works
        // because RecyclerView's layout params extend MarginLayoutParams, and inflating against
        // the parent supplies them.
        if (viewType == CardOverscrollTypes.START_BUFFER.ordinal()) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Only the left margin changes, to spacing_xlarge; the top, right and bottom margins
            // are kept.
            p.setMargins(context.getResources().getDimensionPixelOffset(R.dimen.spacing_xlarge), p.topMargin, p.rightMargin, p.bottomMargin);
            view.setLayoutParams(p);
        } else if (viewType == CardOverscrollTypes.END_BUFFER.ordinal()) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            int margin = context.getResources().getDimensionPixelOffset(R.dimen.spacing_xlarge);
            // Mirror of the start case: only the right margin changes, to spacing_xlarge.
            p.setMargins(p.leftMargin, p.topMargin, margin, p.bottomMargin);
            view.setLayoutParams(p);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final RecommendedItem item = items.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured when this holder was bound; notifyItemClick looks
                // the item up again by that index.
                notifyItemClick(position, view);
            }
        });
        holder.mReviewRating.setRating((float) item.getReviewAverage());
        holder.mItemImage.setImageUrl(ImageUtils.getItemImageUrl(item, ImageUtils.getFixedViewSize(holder.mItemImage)), imageLoader);
        holder.mTitle.setText(item.getItemName());
        // A price of zero or less shows a dash; any positive price is formatted with the
        // number_format string resource.
        holder.mPrice.setText(item.getItemPrice() > 0 ? String.format(context.getResources().getString(R.string.number_format), item.getItemPrice()) : "-");
    }

    private void notifyItemClick(int pos, View view) {
        if (callback != null) {
            callback.onItemClicked(items.get(pos), pos);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With one item, position 0 is both first and last, and START_BUFFER wins, so only the
        // left margin is added. With two items, 0 is the start and 1 is the end.
        if (position == 0) {
            return  CardOverscrollTypes.START_BUFFER.ordinal();
        } else if (position == items.size() - 1) {
            return  CardOverscrollTypes.END_BUFFER.ordinal();
        } else {
            return  CardOverscrollTypes.ITEM.ordinal();
        }
    }

    public void setItems(List<RecommendedItem> items) {
        // Copies the list, so the caller's later edits do not change what is shown.
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }
}
