/*
 * Binds browsing-history entries to list rows. Each row shows the item's shop, name, price, tax
 * and postage note, review count and rating, point rate, sold-out marker and image, plus a delete
 * checkbox. getView inflates a row once, keeps its child views in an ItemListHolder stored as the
 * view tag, and rebinds that holder from the entry's ItemInfo each time the row is reused.
 * Toggling the checkbox flips the item's delete flag in place and then tells the optional
 * CheckItemListener, so code holding the same ItemInfo objects can see which entries are marked.
 */
package jp.co.valvilio.android.common.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.bean.BrowsingHistoryInfo;
import jp.co.valvilio.android.common.bean.ItemInfo;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;
import jp.co.valvilio.api.app.ichiba.model.type.AvailabilityType;

@Deprecated
public class BrowsingHistoryListAdapter extends ArrayAdapter<BrowsingHistoryInfo> {
    public interface ImageZoomClickListener {
    }

    private static final Class adapterClass = BrowsingHistoryListAdapter.class;

    private List<BrowsingHistoryInfo> historyList;

    private LayoutInflater inflater;

    /**
     * Optional; when it is null, checkbox toggles still change the delete flag but nobody is
     * notified.
     */
    private CheckItemListener checkItemListener;

    /**
     * Interface for handling check event on check business.
     */
    public interface CheckItemListener {
        /**
         * Called when the delete check of an item is toggled.
         */
        void onCheckChanged();
    }

    /**
     * A non-null convertView is reused, so rows are inflated only once. Every bound field is set
     * again on each call because a recycled row still carries the previous entry's values. An
     * entry with no ItemInfo is returned without binding.
     */
    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View view = convertView;
        ItemListHolder holder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.item_list_row, null);
            holder = new ItemListHolder();
            holder.soldOutView = (TextView) view.findViewById(R.id.soldOut);
            holder.shopNameView = (TextView) view.findViewById(R.id.shopName);
            holder.itemNameView = (TextView) view.findViewById(R.id.itemName);
            holder.itemPriceView = (TextView) view.findViewById(R.id.itemPrice);
            holder.memPriceView = (TextView) view.findViewById(R.id.memPrice);
            holder.postageFlagView = (TextView) view.findViewById(R.id.postageFlag);
            holder.reviewCountView = (TextView) view.findViewById(R.id.reviewCount);
            holder.pointRateView = (TextView) view.findViewById(R.id.pointRate);
            holder.reviewAverageView = (RatingBar) view.findViewById(R.id.reviewAverage);
            holder.itemImageView = (ExtendedNetworkImageView) view.findViewById(R.id.itemImage);
            holder.deleteCheckBox = (CheckBox) view.findViewById(R.id.deleteCheckBox);
            view.setTag(holder);
        } else {
            holder = (ItemListHolder) view.getTag();
        }

        final ItemInfo itemInfo = historyList.get(position).getItemInfo();
        if (itemInfo != null) {
            final Resources resources = getContext().getResources();
            holder.shopNameView.setText(itemInfo.getShopName());
            holder.itemNameView.setText(itemInfo.getItemName());
            holder.itemPriceView.setText(String.format(
                    resources.getString(R.string.price_format), itemInfo.getItemPrice()));

            final int taxFlag = itemInfo.getTaxFlag();
            final int postageFlag = itemInfo.getPostageFlag();
            // The two flags give four cases. Both zero shows the tax-and-postage-included note,
            // only tax zero shows tax included, and only postage zero shows postage included. Both
            // nonzero clears the text, so a recycled row drops its old note.
            if (taxFlag == 0 && postageFlag == 0) {
                holder.postageFlagView
                        .setText(resources.getString(R.string.tax_postage_include));
            } else if (taxFlag == 0 && postageFlag != 0) {
                holder.postageFlagView.setText(resources.getString(R.string.tax_include));
            } else if (taxFlag != 0 && postageFlag == 0) {
                holder.postageFlagView.setText(resources.getString(R.string.postage_include));
            } else if (taxFlag != 0 && postageFlag != 0) {
                holder.postageFlagView.setText(null);
            }

            holder.reviewCountView.setText(String.format(
                    resources.getString(R.string.review_count_format), itemInfo.getReviewCount()));
            holder.reviewAverageView
                    .setRating((float) itemInfo.getReviewAverage());

            // Only rates above 1 are shown; a rate of 1 or less clears the text.
            if (itemInfo.getPointRate() > 1) {
                holder.pointRateView.setText(String.format(
                        resources.getString(R.string.point_rate_format),
                        itemInfo.getPointRate()));
            } else {
                holder.pointRateView.setText(null);
            }

            // Any availability other than AVAILABLE, null included, shows the sold-out marker.
            if (itemInfo.getAvailability() != AvailabilityType.AVAILABLE) {
                holder.soldOutView.setVisibility(View.VISIBLE);
            } else {
                holder.soldOutView.setVisibility(View.GONE);
            }

            // Keeping the checkbox unfocusable lets the ListView row itself still receive item
            // clicks, which a focusable child would take.
            holder.deleteCheckBox.setFocusable(false);
            // A new listener is set on every bind because it captures this row's current ItemInfo.
            // Keeping the old listener would toggle the entry the recycled row showed before.
            holder.deleteCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Zero becomes 1 and any other value becomes 0. The flag changes before the
                    // listener runs, so the listener sees the new state.
                    if (itemInfo.getDelete_flag() == 0) {
                        itemInfo.setDelete_flag(1);
                    } else {
                        itemInfo.setDelete_flag(0);
                    }
                    if (checkItemListener != null) {
                        checkItemListener.onCheckChanged();
                    }
                }
            });
            // Checked only for a flag of exactly 1, the value the click handler writes when
            // marking.
            holder.deleteCheckBox.setChecked(itemInfo.getDelete_flag() == 1);
            holder.itemImageView.setImageUrl(itemInfo.getMediumImageUrl(),
                    Services.getImageLoader());
        }
        return view;
    }

    /**
     * Caches the row's child views so findViewById runs only when a row is first inflated.
     */
    static class ItemListHolder {
        TextView soldOutView = null;
        TextView shopNameView = null;
        TextView itemNameView = null;
        TextView itemPriceView = null;
        TextView memPriceView = null;
        TextView postageFlagView = null;
        TextView reviewCountView = null;
        TextView pointRateView = null;
        RatingBar reviewAverageView = null;
        ExtendedNetworkImageView itemImageView = null;
        CheckBox deleteCheckBox = null;
    }

    /** Empty constructor. */
    protected BrowsingHistoryListAdapter() {
        super(null, 0);
    }
}
