/*
 * Base RecyclerView adapter for a horizontal strip of items that can end with one extra see-more
 * cell. Item count, view type and binding all depend on isSeeMorePosition, which treats the last
 * position as the see-more cell only while see-more is enabled. Subclasses supply the holder for
 * normal items. The see-more cell is bound to one shared SeeMore object whose message and
 * visibility the setters change, and each time that cell is bound the adapter asks the callback
 * for more data through onSeeMore. Each setter takes a mutate flag that decides whether
 * RecyclerView is notified right away.
 */
package jp.co.valvilio.android.common.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Resources;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.toolbox.ImageLoader;

import java.util.List;

import jp.co.valvilio.android.R;

public abstract class HorizontalScrollViewItemAdapterWithSeeMoreView<T> extends RecyclerView.Adapter<HorizontalScrollViewItemAdapterWithSeeMoreView.MultiViewTypeViewHolder> {

    public final ImageLoader imageLoader;
    public final HorizontalAdapterCallback callback;
    /**
     * Layout resource id that serves both as the view type of normal items and as the layout
     * inflated for them.
     */
    private int defaultViewType;
    private boolean seeMoreEnabled;
    private final SeeMore seeMore;
    private List<T> items;

    public HorizontalScrollViewItemAdapterWithSeeMoreView(
            ImageLoader imageLoader,
            HorizontalAdapterCallback callback,
            int defaultViewType) {
        this.imageLoader = imageLoader;
        this.callback = callback;
        this.defaultViewType = defaultViewType;
        this.seeMoreEnabled = false;
        this.seeMore = new SeeMore(0, false, null);
    }

    @Override
    public MultiViewTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is itself a layout resource id, so it is inflated directly. It is not
        // attached to parent because RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        switch (viewType) {
            case R.layout.horizontal_scroll_item_see_more:
                return new SeeMoreViewHolder(view, callback);
            default:
                return createItemViewHolder(view);
        }
    }

    public abstract MultiViewTypeViewHolder createItemViewHolder(View view);

    @Override
    public void onBindViewHolder(MultiViewTypeViewHolder holder, int position) {
        // The see-more cell receives the shared SeeMore object; every other position receives the
        // item at that index.
        holder.bind(position, isSeeMorePosition(position) ? seeMore : items.get(position));
        if (isSeeMorePosition(position)) {
            // Posting defers onSeeMore until after the current layout pass. A callback that
            // changes the data then does not notify the adapter while RecyclerView is still laying
            // out.
            holder.itemView.post(() -> requestMore());
        }
    }

    final void requestMore() {
        callback.onSeeMore();
    }

    @Override
    public int getItemViewType(int position) {
        return isSeeMorePosition(position) ? R.layout.horizontal_scroll_item_see_more : defaultViewType;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty even with see-more enabled. Otherwise see-more adds one
        // cell: 5 items give 6 positions, and position 5 is the see-more cell.
        return items == null ? 0 : seeMoreEnabled ? items.size() + 1 : items.size();
    }

    public boolean isSeeMorePosition(int position) {
        return seeMoreEnabled && position == getItemCount() - 1;
    }

    public void setItems(@Nullable List<T> snippets, boolean mutate) {
        // Keeps the given list itself rather than a copy. With mutate false, the caller must
        // notify the adapter later.
        this.items = snippets;
        if (mutate) {
            notifyDataSetChanged();
        }
    }

    public void clearItems() {
        if (items != null) {
            // Empties the list passed to setItems in place, so the caller's own list is cleared
            // too.
            items.clear();
        }
        seeMoreEnabled = false;
        notifyDataSetChanged();
    }

    public void setSeeMoreTextVisible(boolean visible, boolean mutate) {
        // Only a real change refreshes the last cell, which is the see-more cell while see-more is
        // enabled.
        if (seeMore.visible != visible) {
            seeMore.visible = visible;
            if (mutate) {
                notifyItemChanged(getItemCount() - 1);
            }
        }
    }

    public void setSeeMoreType(int type, boolean mutate) {
        if (seeMore.type != type) {
            seeMore.type = type;
            if (mutate) {
                notifyItemChanged(getItemCount() - 1);
            }
        }
    }

    public void setSeeMoreMessage(String message, boolean mutate) {
        // The new message must not be null because equals is called on it. A null current message
        // counts as a change.
        if (!message.equals(seeMore.message)) {
            seeMore.message = message;
            if (mutate) {
                notifyItemChanged(getItemCount() - 1);
            }
        }
    }

    public void setSeeMoreEnabled(boolean enabled, boolean mutate) {
        if (seeMoreEnabled != enabled) {
            seeMoreEnabled = enabled;
            if (mutate) {
                if (seeMoreEnabled) {
                    notifyItemInserted(getItemCount() - 1);
                } else {
                    // The flag is already cleared, so getItemCount() is the removed cell's index.
                    notifyItemRemoved(getItemCount());
                }
            }
        }
    }

    public boolean isSeeMoreEnabled() {
        return seeMoreEnabled;
    }

    /**
     * A single mutable instance shared by the adapter and its see-more holder; the setters change
     * its fields and then may refresh the cell.
     */
    public static class SeeMore {
        int type;
        boolean visible;
        String message;

        public SeeMore(int type, boolean visible, String message) {
            this.type = type;
            this.visible = visible;
            this.message = message;
        }
    }

    public interface HorizontalAdapterCallback {

        void onItemClicked(int position, Object bean);

        void onSeeMore();

        void onSeeMoreToggled(boolean showAll);
    }

    public abstract static class MultiViewTypeViewHolder<T> extends RecyclerView.ViewHolder {

        public Resources resources;
        public ImageLoader imageLoader;
        public HorizontalAdapterCallback callback;

        public MultiViewTypeViewHolder(View view, ImageLoader imageLoader, HorizontalAdapterCallback callback) {
            super(view);
            this.imageLoader = imageLoader;
            this.resources = view.getResources();
            this.callback = callback;
        }

        public abstract void bind(int position, T adInfoResult);
    }

    public static class SeeMoreViewHolder extends MultiViewTypeViewHolder<SeeMore> {

        @InjectView(R.id.see_more_message)
        TextView mSeeMoreTextView;

        public SeeMoreViewHolder(View itemView, HorizontalAdapterCallback callback) {
            super(itemView, null, callback);
            ButterKnife.inject(this, itemView);
        }

        final void onSeeMoreClick(View view) {
            callback.onSeeMoreToggled(false);
        }

        @Override
        public void bind(int position, SeeMore seeMore) {
            // Tapping the cell reports onSeeMoreToggled(false) through the callback the holder was
            // built with.
            this.itemView.setOnClickListener(view -> onSeeMoreClick(view));
            this.mSeeMoreTextView.setText(seeMore.message);
            // Cancelling first stops a fade still running from an earlier bind, so it cannot
            // override the new state.
            mSeeMoreTextView.animate().cancel();
            if (seeMore.visible) {
                mSeeMoreTextView.animate().alpha(1).setDuration(100).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Made visible when the fade-in starts so the rising alpha can be seen.
                        SeeMoreViewHolder.this.mSeeMoreTextView.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                mSeeMoreTextView.animate().alpha(0).setDuration(100).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Hidden only after the fade-out ends. INVISIBLE keeps the text's space,
                        // so the cell does not change size.
                        SeeMoreViewHolder.this.mSeeMoreTextView.setVisibility(View.INVISIBLE);
                    }
                });
            }
        }
    }
}
