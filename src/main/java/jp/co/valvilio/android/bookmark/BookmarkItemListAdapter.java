/*
 * List adapter for FavoriteBookmarkItem rows that adds a member-price line, review stars and a
 * per-row delete checkbox to the base row layout. Checked rows are kept in a SparseBooleanArray
 * keyed by adapter position. bindView reads that array to restore each checkbox, updates it when
 * the user toggles one, and then hands the whole array to the status-change listener. Callers set
 * the listener before any toggle can happen, and may replace or clear the checked set between
 * binds.
 */
package jp.co.valvilio.android.bookmark;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.google.auto.factory.AutoFactory;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.adapter.BaseItemListAdapter;
import jp.co.valvilio.android.common.listener.CheckBoxStatusChangeListener;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.api.app.ichiba.model.FavoriteBookmarkItem;

@AutoFactory
public class BookmarkItemListAdapter extends BaseItemListAdapter<FavoriteBookmarkItem> {

    public static class ItemHolder extends BaseItemListAdapter.ItemHolder {
        
        @InjectView(R.id.deleteCheckBox) 
        public CheckBox mDeleteCheckBox = null;

        @InjectView(R.id.checkBoxContainer) 
        public LinearLayout mCheckBoxContainer = null;

        @InjectView(R.id.memPrice) 
        public TextView mMemPrice = null;

        protected ItemHolder(View view) {
            super(view);

            // Each holder inflates the price and checkbox stubs exactly once. After inflation a
            // stub leaves the hierarchy, so a second lookup of its id would return null.
            ViewStub viewStub = (ViewStub) view.findViewById(R.id.memPrice_stub);
            viewStub.inflate();

            viewStub = (ViewStub) view.findViewById(R.id.checkbox_stub);
            viewStub.inflate();
        }
    }

    /**
     * Must be set before the user toggles a checkbox, because the change handler calls it
     * unconditionally.
     */
    private CheckBoxStatusChangeListener<FavoriteBookmarkItem> statusChangeListener;

    /**
     * Checked positions map to true. Unchecking deletes the entry instead of storing false.
     */
    private SparseBooleanArray checkedItems = new SparseBooleanArray();

    /* package */ BookmarkItemListAdapter(Context context) {
        super(context, R.layout.ichiba_item_list_row);
    }

    @Override
    public ItemHolder createHolder(View view) {
        return createItemHolder(view);
    }

    protected ItemHolder createItemHolder(View view) {
        return new ItemHolder(view);
    }

    public void setStatusChangeListener (CheckBoxStatusChangeListener<FavoriteBookmarkItem> listener) {
        statusChangeListener = listener;
    }

    /**
     * Swaps in a new array instead of clearing the old one, so an array already passed to the
     * listener keeps its contents.
     */
    public void clearCheckedItems () {
        checkedItems = new SparseBooleanArray();
    }

    /**
     * Null empties the current set in place. Otherwise the adapter keeps its own clone, so later
     * edits by the caller do not reach it.
     */
    public void setCheckedItems (SparseBooleanArray checked) {
        if (checked == null) {
            checkedItems.clear();
        } else {
            checkedItems = checked.clone();
        }
    }

    @Override
    public void bindView(final int position, FavoriteBookmarkItem item, BaseItemListAdapter.ItemHolder holder) {
        super.bindView(position, item, holder);

        final ItemHolder itemHolder = (ItemHolder) holder;

        // MemPrice
        String memPrice = item.getMemPrice();

        if (!TextUtils.isEmpty(memPrice)) {
            itemHolder.mMemPrice.setVisibility(View.VISIBLE);
            // The member price becomes the main price ("0" shows "-"), and the secondary line
            // formats the item's regular price with mem_price_format. A non-integer memPrice makes
            // parseInt throw.
            itemHolder.mItemPrice.setText(Integer.parseInt(memPrice) != 0 ? String.format(context.getResources()
                    .getString(R.string.number_format), Integer.parseInt(memPrice)) : "-");
            itemHolder.mMemPrice.setText(String.format(context.getResources().getString(R.string
                    .mem_price_format), item.getItemPrice()));
        } else {
            // Hiding the line keeps a recycled row from showing the previous item's member price.
            itemHolder.mMemPrice.setVisibility(View.GONE);
        }

        itemHolder.mCheckBoxContainer.setVisibility(View.VISIBLE);
        // A tap anywhere in the container toggles the box, which fires the checked-change listener
        // installed below.
        itemHolder.mCheckBoxContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemHolder.mDeleteCheckBox.toggle();
            }
        });

        // The checkbox id becomes the adapter position, so row 3 gets id 3.
        itemHolder.mDeleteCheckBox.setId(position);
        // Detach the previous listener so restoring this position's state sends no events.
        itemHolder.mDeleteCheckBox.setOnCheckedChangeListener(null);
        // A position with no entry is restored as unchecked.
        itemHolder.mDeleteCheckBox.setChecked(checkedItems.get(position, false));
        itemHolder.mDeleteCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Every toggle reports a click point tagged with the row position as a string
                // before the checked set changes.
                AppMeasurementWrapper.create().sendClickPoint(AppEffectPointEnum.HOME_FAVORITES_TAB,
                        AppEffectClickPointEnum.HOME_FAVORITE_ITEM_CHECKBOX, String.valueOf(position));
                // position is the value captured at bind time. Rebinding the holder to another row
                // installs a new listener with the new position.
                if (b) {
                    checkedItems.put(position, b);
                } else {
                    checkedItems.delete(position);
                }

                // The listener receives the adapter's live array, not a copy.
                statusChangeListener.onStatusChanged(checkedItems);
            }
        });

        // The container follows whatever visibility the base binding gave mPointRate: GONE hides
        // it, while VISIBLE or INVISIBLE shows it.
        itemHolder.mPointRateContainer.setVisibility(itemHolder.mPointRate.getVisibility() == View.GONE ?
                View.GONE : View.VISIBLE);

        // review
        float average = item.hasReview() && (item.getReviewCount() != 0) &&
                !Double.isNaN(item.getReviewAverage()) ? (float) item.getReviewAverage() : 0;
        // Uses the same rating rule as the grid adapter: 0 stars unless the item has a review, a
        // non-zero count and a non-NaN average.
        itemHolder.mReviewAverage.setVisibility(View.VISIBLE);
        itemHolder.mReviewAverage.setRating(average);
        itemHolder.mReviewAverage.setOnClickListener(null);

        itemHolder.mReviewCount.setVisibility(View.VISIBLE);
        itemHolder.mReviewCount.setText(context.getResources().getString(R.string.review_count_format,
                item.hasReview() ? item.getReviewCount() : 0));
    }

}
