/*
 * Binds browsing-history items into rows of BaseItemListAdapter. Each row is restyled and gets a
 * delete checkbox whose checked state is kept per position in checkedItems. bindView runs the base
 * binding, then casts and restyles the holder, wires the checkbox, and sets the review rating and
 * count. Each checkbox change updates checkedItems, sends a click event and, when a listener is
 * set, passes it the whole map.
 */
package jp.co.valvilio.android.browsinghistory;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.InjectView;

import com.google.auto.factory.AutoFactory;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.adapter.BaseItemListAdapter;
import jp.co.valvilio.android.common.listener.CheckBoxStatusChangeListener;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.api.app.ichiba.model.BrowsingHistoryItem;

@AutoFactory
public class BrowsingHistoryItemListAdapter extends BaseItemListAdapter<BrowsingHistoryItem> {

    /**
     * Only checked positions are stored, because unchecking deletes the key. Nothing in this
     * adapter clears or replaces the map.
     */
    private SparseBooleanArray checkedItems = new SparseBooleanArray();

    /**
     * May stay null, because the row listener checks for null before calling it.
     */
    private CheckBoxStatusChangeListener<BrowsingHistoryItem> statusChangeListener;

    protected BrowsingHistoryItemListAdapter() {
        super(null);
    }

    /**
     * The constructor inflates the checkbox stub into the row; the two fields hold the views
     * inside it that the injector finds by id.
     */
    public static class ItemHolder extends BaseItemListAdapter.ItemHolder {
        @InjectView(R.id.deleteCheckBox)
        public CheckBox mDeleteCheckBox = null;

        @InjectView(R.id.checkBoxContainer)
        public LinearLayout mCheckBoxContainer = null;

        protected ItemHolder(View view) {
            super(view);

            // The row layout must contain this stub. It is inflated once per holder, not on every
            // bind.
            ViewStub stub = (ViewStub) view.findViewById(R.id.checkbox_stub);
            stub.inflate();
        }
    }

    @Override
    public BaseItemListAdapter.ItemHolder createHolder(View view) {
        return newItemHolder(view);
    }

    /**
     * The return type keeps any override an ItemHolder, which the cast in bindView relies on.
     */
    protected ItemHolder newItemHolder(View view) {
        return new ItemHolder(view);
    }

    /**
     * Restyles the image size, margins, shop views, description and price fonts on every bind, so
     * a recycled row ends up the same as a fresh one. Each layout params object is edited in place
     * and then set back, so the view lays out again.
     */
    private ItemHolder styleHolder(final ItemHolder holder) {
        Resources resources = context.getResources();
        ViewGroup.MarginLayoutParams imgLp = (ViewGroup.MarginLayoutParams) holder.mItemImage.getLayoutParams();
        imgLp.width = resources.getDimensionPixelSize(R.dimen.item_bookmark_list_image_width);
        imgLp.height = resources.getDimensionPixelSize(R.dimen.item_bookmark_list_image_height);
        holder.mItemImage.setLayoutParams(imgLp);

        ViewGroup.MarginLayoutParams textContainerLp = (ViewGroup.MarginLayoutParams) holder.mRowParent.getLayoutParams();
        // Keeps the left, top and bottom margins and zeroes only the right one.
        textContainerLp.setMargins(textContainerLp.leftMargin,
                textContainerLp.topMargin,
                0,
                textContainerLp.bottomMargin);

        // Set the height of the row container if there are multiple columns
        if (height > 1) {
            // Applies only when the inherited height field is above 1; otherwise the row parent
            // keeps its current height.
            textContainerLp.height =
                    context.getResources().getDimensionPixelSize(R.dimen.item_bookmark_list_info_height_for_multi_columns);
        }

        holder.mRowParent.setLayoutParams(textContainerLp);

        holder.mShopIcon.setVisibility(View.GONE);
        holder.mShopName.setTextColor(resources.getColor(R.color.text_main));

        holder.mItemDesc.setMaxLines(3);
        ViewGroup.MarginLayoutParams itemDescLp = (ViewGroup.MarginLayoutParams) holder.mItemDesc.getLayoutParams();
        // Changes only the bottom margin, setting it to the small spacing dimension.
        itemDescLp.setMargins(itemDescLp.leftMargin,
                itemDescLp.topMargin,
                itemDescLp.rightMargin,
                resources.getDimensionPixelSize(R.dimen.spacing_small));
        holder.mItemDesc.setLayoutParams(itemDescLp);

        holder.mItemPrice.setTypeface(Typeface.DEFAULT_BOLD);
        holder.mYenSign.setTypeface(Typeface.DEFAULT_BOLD);
        holder.mPostageFlag.setTypeface(Typeface.DEFAULT_BOLD);
        return holder;
    }

    @Override
    public void bindView(final int position, final BrowsingHistoryItem item,
                            BaseItemListAdapter.ItemHolder baseHolder) {
        super.bindView(position, item, baseHolder);
        // Styling runs after the base binding, so its settings are applied last to these views.
        final ItemHolder itemHolder = styleHolder((ItemHolder) baseHolder);
        itemHolder.mCheckBoxContainer.setVisibility(View.VISIBLE);
        itemHolder.mCheckBoxContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling runs the checked-change listener set below, so container taps and
                // direct taps update the map in the same way.
                itemHolder.mDeleteCheckBox.toggle();
            }
        });

        // The checkbox id becomes the row position, e.g. 3 for the fourth row.
        itemHolder.mDeleteCheckBox.setId(position);
        // Without this, setChecked would run the previous binding's listener with that binding's
        // position.
        itemHolder.mDeleteCheckBox.setOnCheckedChangeListener(null);
        itemHolder.mDeleteCheckBox.setChecked(checkedItems.get(position, false));
        // Installed after setChecked above, so restoring the stored state fires no change.
        // Later changes use this row's position, not the one the recycled view was last bound to.
        itemHolder.mDeleteCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Sends the favourites-tab checkbox click point with the position as text, e.g.
                // "0" for the first row.
                AppMeasurementWrapper.create().sendClickPoint(AppEffectPointEnum.HOME_FAVORITES_TAB,
                        AppEffectClickPointEnum.HOME_FAVORITE_ITEM_CHECKBOX,
                        String.valueOf(position));
                // For example, checking rows 1 and 3 and then unchecking 1 leaves the map holding
                // only 3 mapped to true.
                if (isChecked) {
                    checkedItems.put(position, isChecked);
                } else {
                    checkedItems.delete(position);
                }
                if (statusChangeListener != null) {
                    statusChangeListener.onStatusChanged(checkedItems);
                }
            }
        });

        // hide the point rate container when the point rate view is gone
        itemHolder.mPointRateContainer.setVisibility(itemHolder.mPointRate.getVisibility() == View.GONE ?
                View.GONE : View.VISIBLE);

        // The rating is 0 unless the item has a review, a nonzero count and a non-NaN average. For
        // example, 3.5 over 8 reviews shows 3.5 stars, while a NaN average shows 0.
        float rating = item.hasReview() && item.getReviewCount() != 0 && !Double.isNaN(item.getReviewAverage())
                ? (float) item.getReviewAverage()
                : 0f;

        itemHolder.mReviewAverage.setVisibility(View.VISIBLE);
        itemHolder.mReviewAverage.setRating(rating);
        // Removes click handling from the stars in this list.
        itemHolder.mReviewAverage.setOnClickListener(null);

        itemHolder.mReviewCount.setVisibility(View.VISIBLE);
        // The count format receives 0 when the item has no review, and the item's count otherwise.
        itemHolder.mReviewCount.setText(context.getResources().getString(R.string.review_count_format,
                item.hasReview() ? item.getReviewCount() : 0));
    }
}
