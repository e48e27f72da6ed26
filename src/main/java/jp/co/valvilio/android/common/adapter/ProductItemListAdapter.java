/*
 * Binds product items to list rows. Each row shows maker, product name, a shortened caption,
 * lowest price, item count, release date, review count and rating, and an image. getView inflates
 * a row once, keeps its child views in an ItemListHolder stored as the view tag, and rebinds every
 * field from the ProductItemInfo at that position. Optional fields are cleared when they have no
 * value, so recycled rows carry nothing from an earlier product. The list given to the constructor
 * is the same list getView reads.
 */
package jp.co.valvilio.android.common.adapter;

import android.content.Context;
import android.content.res.Resources;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.EmptyUtils;
import jp.co.valvilio.android.common.bean.product.ProductItemInfo;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;

/**
 * Class to display a list of product items.
 */
public class ProductItemListAdapter extends ArrayAdapter<ProductItemInfo> {

    private List<ProductItemInfo> products;

    private LayoutInflater inflater;

    private Context context;

    private FragmentManager fragmentManager;

    /**
     * Constructor.
     *
     * @param context         : Context.
     * @param resource        : Layout resource id.
     * @param products        : List of product items to display.
     * @param fragmentManager : FragmentManager.
     */
    public ProductItemListAdapter(final Context context, final int resource,
                                  final List<ProductItemInfo> products, final FragmentManager fragmentManager) {

        super(context, resource, products);
        this.products = products;
        // Obtained from the context's layout inflater system service, which yields the same kind
        // of inflater as LayoutInflater.from(context).
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        // A non-null convertView is reused with the holder found in its tag, so only new rows are
        // inflated and searched.
        View view = convertView;
        ItemListHolder holder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.product_row, null);
            holder = new ItemListHolder();
            holder.makerNameView = (TextView) view.findViewById(R.id.makerName);
            holder.productNameView = (TextView) view.findViewById(R.id.productName);
            holder.minPriceView = (TextView) view.findViewById(R.id.minPrice);
            holder.itemCountView = (TextView) view.findViewById(R.id.itemCount);
            holder.reviewCountView = (TextView) view.findViewById(R.id.reviewCount);
            holder.releaseDateView = (TextView) view.findViewById(R.id.releaseDate);
            holder.productCaptionView = (TextView) view.findViewById(R.id.productCaption);
            holder.reviewAverageView = (RatingBar) view.findViewById(R.id.reviewAverage);
            holder.itemImageView = (ExtendedNetworkImageView) view.findViewById(R.id.itemImage);
            view.setTag(holder);
        } else {
            holder = (ItemListHolder) view.getTag();
        }

        final ProductItemInfo productItem = products.get(position);
        final Resources resources = getContext().getResources();
        holder.makerNameView.setText(productItem.getMakerName());
        holder.productNameView.setText(productItem.getProductName());
        final String productCaption = productItem.getProductCaption();
        // Captions longer than 100 characters are cut to their first 100, so a 250-character
        // caption shows characters 0 to 99. The caption must not be null, since length() is called
        // on it.
        if (productCaption.length() > 100) {
            holder.productCaptionView.setText(
                    productCaption.substring(0, 100));
        } else {
            holder.productCaptionView.setText(productCaption);
        }

        holder.minPriceView.setText(String.format(
                resources.getString(R.string.product_list_price_format),
                productItem.getMinPrice()));
        // A count of zero or less clears the text instead of showing a count.
        if (productItem.getItemCount() > 0) {
            holder.itemCountView.setText(String.format(
                    resources.getString(R.string.product_list_count_format),
                    productItem.getItemCount()));
        } else {
            holder.itemCountView.setText(null);
        }
        // When EmptyUtils.isNotEmpty rejects the release date, the text is cleared so a recycled
        // row shows no old date.
        if (EmptyUtils.isNotEmpty(productItem.getReleaseDate())) {
            holder.releaseDateView.setText(String.format(
                    resources.getString(R.string.product_list_release_format),
                    productItem.getReleaseDate()));
        } else {
            holder.releaseDateView.setText(null);
        }
        holder.reviewCountView.setText(String.format(
                resources.getString(R.string.review_count_format),
                productItem.getReviewCount()));
        holder.reviewAverageView
                .setRating(productItem.getReviewAverage());
        // Made visible on every bind so a recycled row always shows its image view.
        holder.itemImageView.setVisibility(View.VISIBLE);
        // Tagging the image view with its URL records which image this row requested.
        holder.itemImageView.setTag(productItem.getMediumImageUrl());
        holder.itemImageView.setImageUrl(productItem.getMediumImageUrl(),
                Services.getImageLoader());

        return view;
    }

    /**
     * Performance enhancement clss for the product list.
     */
    static class ItemListHolder {
        TextView makerNameView = null;

        TextView productNameView = null;

        TextView minPriceView = null;

        TextView itemCountView = null;

        TextView reviewCountView = null;

        TextView releaseDateView = null;

        TextView productCaptionView = null;

        RatingBar reviewAverageView = null;

        ExtendedNetworkImageView itemImageView = null;
    }
}
