/*
 * Builds the rows of the bookmark list, each showing one ItemInfo with its price, tax and postage
 * label, reviews, point rate, stock and a delete checkbox. getView inflates bookmark_row only when
 * no recycled row is given, and it caches the row's views in an ItemListHolder kept as the row's
 * tag. Ticking the checkbox flips the item's delete flag in place and then calls the DeleteCheck
 * callback, so the caller reads pending deletions from the same items list.
 */
package jp.co.valvilio.android.common.adapter;

import android.content.Context;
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
import jp.co.valvilio.android.common.bean.ItemInfo;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;
import jp.co.valvilio.ichiba.common.utils.PriceUtils;

/**
 * Implements the ListAdapter for bookmark items list mode.
 */
@Deprecated
public class BookmarkItemListAdapter extends ArrayAdapter<ItemInfo> {

    private LayoutInflater inflater;
    private DeleteCheck deleteCheck;
    /**
     * The same list handed to the superclass; getView reads items through this reference by
     * position.
     */
    private List<ItemInfo> items;

    /**
     * Constructor.
     */
    protected BookmarkItemListAdapter(Context context, int resource, List<ItemInfo> items,
            DeleteCheck deleteCheck) {
        super(context, resource, items);
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.deleteCheck = deleteCheck;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemListHolder holder;
        View row;

        // Views are looked up once per inflated row; a recycled row supplies its holder through
        // the tag set below.
        if (convertView == null) {
            row = this.inflater.inflate(R.layout.bookmark_row, null);
            holder = new ItemListHolder();
            holder.soldOut = (TextView) row.findViewById(R.id.soldOut);
            holder.shopName = (TextView) row.findViewById(R.id.shopName);
            holder.itemName = (TextView) row.findViewById(R.id.itemName);
            holder.itemPrice = (TextView) row.findViewById(R.id.itemPrice);
            holder.memPrice = (TextView) row.findViewById(R.id.memPrice);
            holder.postageFlag = (TextView) row.findViewById(R.id.postageFlag);
            holder.reviewCount = (TextView) row.findViewById(R.id.reviewCount);
            holder.pointRate = (TextView) row.findViewById(R.id.pointRate);
            holder.reviewAverage = (RatingBar) row.findViewById(R.id.reviewAverage);
            holder.itemImage = (ExtendedNetworkImageView) row.findViewById(R.id.itemImage);
            holder.deleteCheckBox = (CheckBox) row.findViewById(R.id.deleteCheckBox);
            row.setTag(holder);
        } else {
            row = convertView;
            holder = (ItemListHolder) row.getTag();
        }

        final ItemInfo item = this.items.get(position);
        Resources res = getContext().getResources();
        int taxFlag;
        int postageFlag;

        holder.shopName.setText(item.getShopName());
        holder.itemName.setText(item.getItemName());
        holder.itemPrice.setText(PriceUtils.formatPrice(getContext(), item.getItemPrice(), true, 0.64705884f));

        /*
         * メンバーズ価格の表示
         */
        String memPrice = item.getMemPrice();
        // Hidden first on every bind, because a recycled row may still show a member price from an
        // earlier item.
        holder.memPrice.setVisibility(View.GONE);
        // With a member price, the main price line shows the member price, parsed as an int, and
        // the memPrice line shows the regular price. A non-numeric member price throws
        // NumberFormatException here, since nothing catches it.
        if (memPrice.equals("") == false) {
            // 値が取れてきたら表示
            holder.memPrice.setVisibility(View.VISIBLE);
            // 通常価格の表示を変更
            holder.itemPrice.setText(PriceUtils.formatPrice(getContext(),
                    Integer.parseInt(item.getMemPrice()), true, 0.64705884f));
            // メンバー価格の表示
            holder.memPrice.setText(String.format(
                    res.getString(R.string.mem_price_format), item.getItemPrice()));
        }

        taxFlag = item.getTaxFlag();
        postageFlag = item.getPostageFlag();

        // A flag of 0 means included. Flags of 0 and 0 show tax and postage included, 0 and 1 show
        // tax only, and 1 and 0 show postage only; when both are non-zero the label is cleared.
        if (taxFlag == 0 && postageFlag == 0) {
            holder.postageFlag.setText(res.getString(R.string.tax_postage_include));
        } else if (taxFlag == 0 && postageFlag != 0) {
            holder.postageFlag.setText(res.getString(R.string.tax_include));
        } else if (taxFlag != 0 && postageFlag == 0) {
            holder.postageFlag.setText(res.getString(R.string.postage_include));
        } else if (taxFlag != 0 && postageFlag != 0) {
            holder.postageFlag.setText(null);
        }
        holder.reviewCount.setText(String.format(res.getString(R.string.review_count_format), item.getReviewCount()));
        holder.reviewAverage.setRating((float) item.getReviewAverage());
        // Only rates above 1 are shown. A rate of 1 or less, or a missing format string, leaves
        // the label empty.
        if (item.getPointRate() > 1) { // 1倍以外の場合表示
            try {
                holder.pointRate.setText(String.format(res.getString(R.string.point_rate_format), item.getPointRate()));
            } catch (Resources.NotFoundException e) {
                holder.pointRate.setText(null);
            }
        } else {
            holder.pointRate.setText(null);
        }

        try {
            // Reset before parsing, so an inventory that is not a number leaves the badge hidden;
            // only a parsed 0 shows it.
            holder.soldOut.setVisibility(View.GONE);
            if (Integer.parseInt(item.getInventory()) == 0) {
                holder.soldOut.setVisibility(View.VISIBLE);
            }
        } catch (NumberFormatException e) {
            /* not inventory tag */
        }

        // Keeps the checkbox from taking focus away from the list row.
        holder.deleteCheckBox.setFocusable(false);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any flag other than 0 becomes 0, so through this click the flag only ever moves
                // between 0 and 1.
                if (item.getDelete_flag() == 0) {
                    item.setDelete_flag(1);
                } else {
                    item.setDelete_flag(0);
                }
                deleteCheck.onChanged();
            }
        };

        holder.deleteCheckBox.setOnClickListener(clickListener);
        // Checked only for a flag of exactly 1.
        holder.deleteCheckBox.setChecked(item.getDelete_flag() == 1);

        holder.itemImage.setVisibility(View.VISIBLE);
        holder.itemImage.setTag(item.getLargeImageUrl());

        holder.itemImage.setImageUrl(item.getLargeImageUrl(),
                Services.getImageLoader());

        return row;
    }

    /**
     * インターフェース定義
     *
     */
    public interface DeleteCheck {
        /**
         * Called after each checkbox click, once the item's delete flag has changed.
         */
        void onChanged();
    }

    /**
     * 行のビューを保持するクラス
     *
     */
    /* package */ static class ItemListHolder {
        /**
         * Filled once per inflated row and reused with it; a field stays null if the layout lacks
         * that id.
         */
        TextView soldOut = null;
        TextView shopName = null;
        TextView itemName = null;
        TextView itemPrice = null;
        TextView memPrice = null;
        TextView postageFlag = null;
        TextView reviewCount = null;
        TextView pointRate = null;
        RatingBar reviewAverage = null;
        ExtendedNetworkImageView itemImage = null;
        CheckBox deleteCheckBox = null;
    }
}
