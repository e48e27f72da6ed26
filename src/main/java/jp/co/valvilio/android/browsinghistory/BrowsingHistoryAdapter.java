/*
 * Shows browsing-history items in a RecyclerView as list rows or grid cells, on top of
 * BaseItemRecyclerAdapter, which calls createListViewHolder or createGridViewHolder. Both holders
 * show a sold-out marker for unavailable items and a review rating and count, with zero used when
 * the item has no usable review. Only list rows carry a delete checkbox. The checked state for
 * these rows is held in the adapter-wide checkedItems map, keyed by row position. setCheckedItems
 * replaces that map and clearSelection empties it. Each checkbox change updates the map, sends a
 * click event and passes the whole map to the status listener.
 */
package jp.co.valvilio.android.browsinghistory;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.adapter.BaseItemRecyclerAdapter;
import jp.co.valvilio.android.common.listener.CheckBoxStatusChangeListener;
import jp.co.valvilio.android.common.listener.OnItemClickListener;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.api.app.ichiba.model.BrowsingHistoryItem;
import jp.co.valvilio.api.app.ichiba.model.type.AvailabilityType;

public class BrowsingHistoryAdapter extends BaseItemRecyclerAdapter<BrowsingHistoryItem> {

    /**
     * Maps row position to true for checked rows only. Unchecking deletes the key rather than
     * storing false, so size() equals the number of selected rows.
     */
    private SparseBooleanArray checkedItems = new SparseBooleanArray();

    /**
     * Receives the whole checkedItems map after every list-row checkbox change. It must be set
     * before any such change, because the row listener calls it directly.
     */
    private CheckBoxStatusChangeListener<BrowsingHistoryItem> statusChangeListener;

    public void setStatusChangeListener(CheckBoxStatusChangeListener<BrowsingHistoryItem> statusChangeListener) {
        this.statusChangeListener = statusChangeListener;
    }

    /**
     * Empties the selection and re-binds all rows, so every visible checkbox is restored as
     * unchecked.
     */
    public void clearSelection() {
        checkedItems.clear();
        notifyDataSetChanged();
    }

    /**
     * A null argument empties the current map. Otherwise the adapter keeps its own clone, so later
     * changes on either side are not shared. Rows already on screen keep their checkbox state
     * until they are bound again, since this method does not notify the view.
     */
    public void setCheckedItems(SparseBooleanArray checkedItems){
        if (checkedItems == null){
            this.checkedItems.clear();
        }else{
            this.checkedItems = checkedItems.clone();
        }

    }

    /**
     * List-form holder that inflates the checkbox stub once per holder, so a recycled row reuses
     * the same checkbox and container views.
     */
    class BrowsingHistoryItemListViewHolder extends BaseItemRecyclerAdapter.ItemListRecyclerViewHolder<BrowsingHistoryItem> {
        public CheckBox deleteCheckBox;
        public LinearLayout checkBoxContainer;

        public BrowsingHistoryItemListViewHolder(@NonNull Context context) {
            super(context);
            ViewStub stub = (ViewStub) itemView.findViewById(R.id.checkbox_stub);
            stub.inflate();
            // These lookups can only succeed after inflate has put the stub's layout into the row.
            deleteCheckBox = (CheckBox) itemView.findViewById(R.id.deleteCheckBox);
            checkBoxContainer = (LinearLayout) itemView.findViewById(R.id.checkBoxContainer);
        }

        @Override
        public void bind(final int position, final BrowsingHistoryItem item, OnItemClickListener<BrowsingHistoryItem> onItemClickListener, int gridLayoutColumns) {
            super.bind(position, item, onItemClickListener, gridLayoutColumns);

            // Any availability other than AVAILABLE shows the sold-out marker. The else branch is
            // needed because a recycled view may still show the marker from an earlier item.
            if (item.getAvailability() != AvailabilityType.AVAILABLE) {
                mSoldOut.setVisibility(View.VISIBLE);
            } else {
                mSoldOut.setVisibility(View.GONE);
            }

            // Tapping anywhere in the container toggles the checkbox, which in turn runs the
            // change listener installed below.
            checkBoxContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCheckBox.toggle();
                }
            });

            // Gives the checkbox an id equal to the holder's adapter position instead of its
            // layout id.
            deleteCheckBox.setId(getAdapterPosition());
            // The old listener is removed before the state is restored, so restoring it fires
            // nothing. Otherwise the listener from the view's previous row would write into that
            // row's entry.
            deleteCheckBox.setOnCheckedChangeListener(null);
            // Missing keys read as false, so a row that was never stored shows unchecked.
            deleteCheckBox.setChecked(checkedItems.get(position, false));
            deleteCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The click event carries the bound position as text, e.g. "4" for the fifth
                    // row.
                    AppMeasurementWrapper.create().sendClickPoint(AppEffectPointEnum.BROWSING_HISTORY,
                            AppEffectClickPointEnum.BROWSING_HISTORY_RECENTLY_VIEWED_ITEM_CHECKBOX,
                            String.valueOf(position));
                    // Unchecking deletes the key instead of storing false. For example, checking
                    // rows 2 and 5 and then unchecking 2 leaves only key 5 in the map.
                    if (isChecked) {
                        checkedItems.put(position, isChecked);
                    } else {
                        checkedItems.delete(position);
                    }
                    // The listener receives the live map, not a copy.
                    statusChangeListener.onStatusChanged(checkedItems);
                }
            });

            checkBoxContainer.setVisibility(View.VISIBLE);

            // hide the point rate container when the point rate view is gone
            mPointRateContainer.setVisibility(mPointRate.getVisibility() == View.GONE ?
                    View.GONE : View.VISIBLE);

            // The rating falls back to 0 when there is no review, the count is 0 or the average is
            // NaN. For example, an average of 4.37 over 12 reviews shows 4.37 stars, while a NaN
            // average shows none.
            float rating = item.hasReview() && item.getReviewCount() != 0 && !Double.isNaN(item.getReviewAverage())
                    ? (float) item.getReviewAverage()
                    : 0f;
            mReviewAverage.setVisibility(View.VISIBLE);
            mReviewAverage.setRating(rating);
            // Removes any click listener from the stars, so tapping them does nothing.
            mReviewAverage.setOnClickListener(null);

            mReviewCount.setVisibility(View.VISIBLE);
            // The count falls back to 0 only when hasReview is false.
            mReviewCount.setText(context.getResources().getString(R.string.review_count_format,
                    item.hasReview() ? item.getReviewCount() : 0));
        }
    }

    /**
     * Grid-form holder with the same sold-out, rating and count rules as the list holder, but with
     * no checkbox, so grid cells never change the selection.
     */
    class BrowsingHistoryItemGridViewHolder extends BaseItemRecyclerAdapter.ItemGridRecyclerViewHolder<BrowsingHistoryItem> {

        public BrowsingHistoryItemGridViewHolder(@NonNull Context context) {
            super(context);
        }

        @Override
        public void bind(int position, BrowsingHistoryItem item, OnItemClickListener<BrowsingHistoryItem> onItemClickListener, int gridLayoutColumns) {
            super.bind(position, item, onItemClickListener, gridLayoutColumns);

            if (item.getAvailability() != AvailabilityType.AVAILABLE) {
                mSoldOut.setVisibility(View.VISIBLE);
            } else {
                mSoldOut.setVisibility(View.GONE);
            }

            float rating = item.hasReview() && item.getReviewCount() != 0 && !Double.isNaN(item.getReviewAverage())
                    ? (float) item.getReviewAverage()
                    : 0f;
            mReviewAverage.setVisibility(View.VISIBLE);
            mReviewAverage.setRating(rating);
            mReviewAverage.setOnClickListener(null);

            mReviewCount.setVisibility(View.VISIBLE);
            mReviewCount.setText(context.getResources().getString(R.string.review_count_format,
                    item.hasReview() ? item.getReviewCount() : 0));
        }
    }

    /**
     * Both holder factories build from the parent's context and ignore viewType.
     */
    @Override
    public ItemRecyclerViewHolder<BrowsingHistoryItem> createListViewHolder(ViewGroup parent, int viewType) {
        return new BrowsingHistoryItemListViewHolder(parent.getContext());
    }

    @Override
    public ItemRecyclerViewHolder<BrowsingHistoryItem> createGridViewHolder(ViewGroup parent, int viewType) {
        return new BrowsingHistoryItemGridViewHolder(parent.getContext());
    }
}
