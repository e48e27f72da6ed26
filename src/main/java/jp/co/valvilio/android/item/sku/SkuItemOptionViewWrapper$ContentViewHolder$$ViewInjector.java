/*
 * Fills and clears the five view fields of SkuItemOptionViewWrapper.ContentViewHolder. inject
 * looks up each field's view by its resource id in the source and casts it to the field's type.
 * reset sets all five back to null, so the holder drops its view references.
 */
package jp.co.valvilio.android.item.sku;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class SkuItemOptionViewWrapper$ContentViewHolder$$ViewInjector {
    /**
     * Injects all views
     *
     * @param finder finder
     * @param viewHolder view
     * @param source source
     */
    public static void inject(ButterKnife.Finder finder, final SkuItemOptionViewWrapper.ContentViewHolder viewHolder, Object source) {

        // mRootContainer is a plain View, so unlike the other four lookups it needs no cast.
        viewHolder.mRootContainer = finder.findRequiredView(source, R.id.sku_item_container, "field 'mRootContainer'");
        viewHolder.mStatusIcon = (ImageView) finder.findRequiredView(source, R.id.status_icon, "field 'mStatusIcon'");
        viewHolder.mRowItemOptionView = (TextView) finder.findRequiredView(source, R.id.item_size_option, "field 'mRowItemOptionView'");
        viewHolder.mStockTextView = (TextView) finder.findRequiredView(source, R.id.stock_text, "field 'mStockTextView'");
        viewHolder.mRadioButton = (RadioButton) finder.findRequiredView(source, R.id.sku_radio_button, "field 'mRadioButton'");
    }

    /**
     * reset views
     * @param viewHolder viewHolder
     */
    public static void reset(final SkuItemOptionViewWrapper.ContentViewHolder viewHolder) {

        // Must match inject field for field; a field set there but not cleared here would still
        // hold its view after reset.
        viewHolder.mRootContainer = null;
        viewHolder.mStatusIcon = null;
        viewHolder.mRowItemOptionView = null;
        viewHolder.mStockTextView = null;
        viewHolder.mRadioButton = null;
    }
}
