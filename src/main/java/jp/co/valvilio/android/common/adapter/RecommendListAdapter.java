/*
 * Shows search_row rows for a list whose elements must be IchibaItem. getView inflates a row once,
 * caches its child views in an ItemListHolder stored as the view's tag, and reads them back when a
 * row is reused. Each bind then fills the shop, name, price, tax and postage label, review count,
 * rating and image from the item, and hides the sold-out, point-rate, credit-card and asuraku
 * views.
 */
package jp.co.valvilio.android.common.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.api.app.ichiba.model.IchibaItem;
import jp.co.valvilio.api.app.ichiba.model.type.PostageType;
import jp.co.valvilio.api.app.ichiba.model.type.TaxType;
import jp.co.valvilio.ichiba.views.RatingStarsView;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

@Deprecated
public class RecommendListAdapter extends ArrayAdapter<Parcelable> {

    public LayoutInflater inflater = null;
    /**
     * The same list given to ArrayAdapter; getView casts each element to IchibaItem, so any other
     * Parcelable throws ClassCastException.
     */
    public List<Parcelable> items;

    /**
     * ViewHolder.
     */
    public static class ItemListHolder {
        public TextView soldOutView;
        public TextView shopNameView;
        public TextView itemDescView;
        public TextView priceView;
        public TextView postageView;
        public TextView reviewCountView;
        public TextView pointRateView;
        public RatingStarsView ratingView;
        public NetworkImageView itemImageView;
        public ImageView creditCardView;
        /**
         * Left unset when the row is built; getView looks it up on each bind.
         */
        public ImageView asurakuView;

        public ItemListHolder() {
            soldOutView = null;
            shopNameView = null;
            itemDescView = null;
            priceView = null;
            postageView = null;
            reviewCountView = null;
            pointRateView = null;
            ratingView = null;
            itemImageView = null;
            creditCardView = null;
            asurakuView = null;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemListHolder cacheHolder = null;
        // Recycled rows come back with their holder in the tag set below; a new row is inflated
        // without a parent and its views looked up once.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.search_row, null);
            cacheHolder = new ItemListHolder();
            cacheHolder.soldOutView = (TextView) convertView
                    .findViewById(R.id.soldOut);
            cacheHolder.shopNameView = (TextView) convertView
                    .findViewById(R.id.shopName);
            cacheHolder.itemDescView = (TextView) convertView
                    .findViewById(R.id.itemDesc);
            cacheHolder.priceView = (TextView) convertView
                    .findViewById(R.id.itemPrice);
            cacheHolder.postageView = (TextView) convertView
                    .findViewById(R.id.postageFlag);
            cacheHolder.reviewCountView = (TextView) convertView
                    .findViewById(R.id.reviewCount);
            cacheHolder.pointRateView = (TextView) convertView
                    .findViewById(R.id.pointRate);
            cacheHolder.ratingView = (RatingStarsView) convertView
                    .findViewById(R.id.reviewAverage);

            cacheHolder.itemImageView = (NetworkImageView) convertView
                    .findViewById(R.id.itemImage);
            cacheHolder.creditCardView = (ImageView) convertView
                    .findViewById(R.id.creditCardFlag);
            convertView.setTag(cacheHolder);
        } else {
            cacheHolder = (ItemListHolder) convertView.getTag();
        }

        final Resources resources = getContext().getResources();
        final IchibaItem item = (IchibaItem) this.items.get(position);
        cacheHolder.shopNameView.setText(item.getShopName());
        cacheHolder.itemDescView.setText(item.getItemName());
        // The price goes into the price_format string through String.format, so that format needs
        // a placeholder that fits getItemPrice's type.
        cacheHolder.priceView.setText(String.format(
                resources.getString(R.string.price_format),
                item.getItemPrice()));
        // Four cases cover tax and postage: both included gives tax_postage_include, only tax
        // gives tax_include, only postage gives postage_include, and neither clears the text.
        // Example: tax included and postage not gives tax_include.
        if (item.getTaxType() == TaxType.INCLUDED
                && item.getPostage() == PostageType.INCLUDED) {
            cacheHolder.postageView.setText(resources
                    .getString(R.string.tax_postage_include));
        } else if (item.getTaxType() == TaxType.INCLUDED
                && item.getPostage() != PostageType.INCLUDED) {
            cacheHolder.postageView.setText(resources
                    .getString(R.string.tax_include));
        } else if (item.getTaxType() != TaxType.INCLUDED
                && item.getPostage() == PostageType.INCLUDED) {
            cacheHolder.postageView.setText(resources
                    .getString(R.string.postage_include));
        } else if (item.getTaxType() != TaxType.INCLUDED
                && item.getPostage() != PostageType.INCLUDED) {
            // Clearing matters for recycled rows, which would otherwise keep the label of the item
            // bound last.
            cacheHolder.postageView.setText(null);
        }

        cacheHolder.reviewCountView.setText(String.format(
                resources.getString(R.string.review_count_format),
                item.getReviewCount()));

        // The review average is narrowed to float for the star view.
        cacheHolder.ratingView.setRating((float) item.getReviewAverage());

        cacheHolder.itemImageView.setImageUrl(item
                .getImageUrl());

        // These visibilities are reset on each bind, reused rows included, so no state from an
        // earlier item stays.
        cacheHolder.soldOutView.setVisibility(View.GONE);
        cacheHolder.itemImageView.setVisibility(View.VISIBLE);
        cacheHolder.pointRateView.setVisibility(View.GONE);
        cacheHolder.creditCardView.setVisibility(View.GONE);
        // Removes any click listener the rating view may carry.
        cacheHolder.ratingView.setOnClickListener(null);

        // This lookup runs on each bind because the holder leaves asurakuView unset when the row
        // is created.
        cacheHolder.asurakuView = (ImageView) convertView
                .findViewById(R.id.asurakuImage);
        cacheHolder.asurakuView.setVisibility(View.GONE);

        return convertView;
    }

    /**
     * The rows of the given items (search_row rows; the layout resource is ArrayAdapter's).
     */
    public RecommendListAdapter(Context context, int resource, List<Parcelable> items,
            FragmentManager fragmentManager) {
        super(context, resource, items);
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Builds an adapter with no context and no items.
     */
    protected RecommendListAdapter() {
        super(null, 0);
    }

}
