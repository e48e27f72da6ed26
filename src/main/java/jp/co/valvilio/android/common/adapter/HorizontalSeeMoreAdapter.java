/*
 * Feeds a horizontal RecyclerView row: a list of items of one view type, followed by one trailing
 * see-more cell while seeMoreShown is true. In that state the last position maps to the shared
 * SeeMore object and its layout, and the other positions map to items and to holders that
 * subclasses build through createViewHolder. Binding the see-more cell posts the callback's
 * onLoadMore, and tapping it calls setExpanded(false). setSeeMoreVisible flips the SeeMore's
 * visible flag, and the see-more holder turns that flag into a fade.
 */
package jp.co.valvilio.android.common.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

import jp.co.valvilio.android.R;

@Deprecated
public abstract class HorizontalSeeMoreAdapter<T>
        extends RecyclerView.Adapter<HorizontalSeeMoreAdapter.MultiViewTypeViewHolder> {

    /**
     * A layout resource ID, because onCreateViewHolder inflates the view type directly; it must
     * differ from the see-more layout.
     */
    public int itemViewType;
    public boolean seeMoreShown;
    public HorizontalAdapterCallback<T> callback;
    /**
     * When this is null the adapter reports zero items.
     */
    public List<T> items;
    public SeeMore seeMore = new SeeMore();

    public HorizontalSeeMoreAdapter(HorizontalAdapterCallback<T> callback, int itemViewType) {
        this.callback = callback;
        this.itemViewType = itemViewType;
    }

    /**
     * Example: with 4 items and seeMoreShown true the count is 5, so only position 4 is the
     * see-more cell; with seeMoreShown false no position is.
     */
    public boolean isSeeMorePosition(int position) {
        return seeMoreShown && position == getItemCount() - 1;
    }

    @Override
    public void onBindViewHolder(MultiViewTypeViewHolder holder, int position) {
        holder.bindItem(position, isSeeMorePosition(position) ? seeMore : items.get(position));
        if (isSeeMorePosition(position)) {
            // onLoadMore is posted to the item view, so it runs after this bind returns rather
            // than inside it.
            holder.itemView.post(callback::onLoadMore);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : (seeMoreShown ? items.size() + 1 : items.size());
    }

    @Override
    public int getItemViewType(int position) {
        return isSeeMorePosition(position) ? R.layout.horizontal_scroll_item_see_more : itemViewType;
    }

    @Override
    public MultiViewTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        switch (viewType) {
            case R.layout.horizontal_scroll_item_see_more:
                return new SeeMoreViewHolder(view, callback);
            default:
                return createViewHolder(view);
        }
    }

    /**
     * Builds the holder for the regular view type; the view passed in is already inflated from
     * itemViewType.
     */
    public abstract MultiViewTypeViewHolder createViewHolder(View view);

    /**
     * Returns early when the flag already matches, so repeated calls do nothing. Without animation
     * only the flag changes, and the cell shows it at its next bind.
     */
    public void setSeeMoreVisible(boolean visible, boolean bAnimateVisibilityChange) {
        if (seeMore.visible == visible) {
            return;
        }
        seeMore.visible = visible;
        if (bAnimateVisibilityChange) {
            // Rebinding the last position makes the see-more holder run the fade for the new flag.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    @Deprecated
    public static abstract class MultiViewTypeViewHolder<T>
            extends RecyclerView.ViewHolder {

        public Resources resources;
        public HorizontalAdapterCallback<T> callback;

        public MultiViewTypeViewHolder(View itemView, HorizontalAdapterCallback<T> callback) {
            super(itemView);
            resources = itemView.getResources();
            this.callback = callback;
        }

        public abstract void bindItem(int position, T item);

    }

    public static class SeeMoreViewHolder
            extends MultiViewTypeViewHolder<SeeMore> {

        @InjectView(R.id.see_more_message)
        public TextView mSeeMoreTextView;

        public SeeMoreViewHolder(View itemView, HorizontalAdapterCallback callback) {
            super(itemView, callback);
            ButterKnife.inject(this, itemView);
        }

        private void onSeeMoreClicked(View view) {
            callback.setExpanded(false);
        }

        @Override
        public void bindItem(int position, SeeMore item) {
            // The listener is set again on each bind; a tap calls setExpanded(false) on the
            // callback.
            super.itemView.setOnClickListener(view -> onSeeMoreClicked(view));
            mSeeMoreTextView.setText(item.message);
            // Cancelling first stops a fade left over from an earlier bind, so the new one starts
            // from the current alpha.
            mSeeMoreTextView.animate().cancel();
            // A fade-in shows the text as it starts; a fade-out hides it, as INVISIBLE so it keeps
            // its space, only after the 100 ms fade ends.
            if (item.visible) {
                mSeeMoreTextView.animate().alpha(1).setDuration(100).setListener(
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                mSeeMoreTextView.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                mSeeMoreTextView.animate().alpha(0).setDuration(100).setListener(
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                mSeeMoreTextView.setVisibility(View.INVISIBLE);
                            }
                        });
            }
        }

    }

    /**
     * One instance serves every see-more bind: message is the shown text and visible picks fade in
     * or out.
     */
    public static class SeeMore {
        public String message;
        public boolean visible;
    }

    public interface HorizontalAdapterCallback<T> {
        /**
         * The see-all link of the row was tapped.
         */
        public void onSeeMoreClick(boolean shouldResume);

        public void onHorizontalItemClick(int position, T item);

        /**
         * A row that loads no further pages leaves this empty.
         */
        public default void onLoadMore() {
        }

        /**
         * A row that does not expand leaves this empty.
         */
        public default void setExpanded(boolean bExpanded) {
        }

    }

}
