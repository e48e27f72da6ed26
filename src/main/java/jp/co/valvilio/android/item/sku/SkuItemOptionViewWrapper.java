package jp.co.valvilio.android.item.sku;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.StringUtils;
import jp.co.valvilio.android.item.model.InventoryRowContentsModel;

/**
 * Option view wrapper
 *
 */
public class SkuItemOptionViewWrapper {

    /**
     * Inventory row contents
     */
    private InventoryRowContentsModel rowContents;

    /**
     * Layout Inflater
     */
    private LayoutInflater layoutInflater;

    /**
     * Enabled for selection
     */
    private boolean enabled = true;


    /**
     * Holder reference
     */
    protected ContentViewHolder viewHolder;

    /**
     * Context
     */
    private Context context;

    /**
     * Construct the view wrapper
     *
     * @param layoutInflater layout inflater
     * @param context       context
     * @param rowContents  row contents
     */
    public SkuItemOptionViewWrapper(final LayoutInflater layoutInflater,
                                    final Context context,
                                    final InventoryRowContentsModel rowContents) {
        // The view is not built here; createView inflates it later, and until then the check-state
        // methods do nothing.
        this.layoutInflater = layoutInflater;
        this.context = context;
        this.rowContents = rowContents;
    }

    /**
     * returns true if this type can be selected for purchase
     *
     * @return true if selectable
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Set true if enabled for selection
     *
     * @param enabled enabled for selection
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * update check state
     *
     * @param selectedOptionId selected option id
     * @param groupId    group id
     */
    public void updateCheckState(final int selectedOptionId, final int groupId) {
        // Before createView has run there is no holder, so the call is ignored.
        if (viewHolder != null) {

            // Both ids must match, so an option with the same id in another group stays unchecked.
            if (rowContents.getHorizontalId() == groupId
                    && rowContents.getVerticalId() == selectedOptionId) {

                viewHolder.mRadioButton.setChecked(true);

            } else {

                viewHolder.mRadioButton.setChecked(false);
            }

            // This must run after the check state is set, because it reads isChecked() to style
            // the current label.
            final SpannableString updatedLabel = jp.co.valvilio.ichiba.common.utils.StringUtils.formatSelectableText(context,
                    viewHolder.mRowItemOptionView.getText(),
                    viewHolder.mRadioButton.isChecked());
            viewHolder.mRowItemOptionView.setText(updatedLabel, TextView.BufferType.SPANNABLE);

        }
    }

    /**
     * select view if not checked already
     */
    public void selectIfNotChecked() {
        // This only ever selects and never unchecks. toggle() goes through the holder's
        // setChecked, so a hidden sold-out button stays unchecked.
        if (viewHolder != null
                && !viewHolder.mRadioButton.isChecked()) {

            viewHolder.toggle();

        }
    }

    /**
     * Create view associated with this view wrapper
     *
     * @return new view
     */
    public View createView() {

        // The view is inflated without a parent, so the caller must attach it.
        View optionView = layoutInflater.inflate(R.layout.sku_content_view, null);

        // Each call replaces the holder, so later check-state updates act only on the most
        // recently created view.
        viewHolder = new SkuItemOptionViewWrapper.ContentViewHolder();

        viewHolder.bindViews(optionView);
        bindContent(viewHolder, rowContents);
        return optionView;

    }

    /**
     * Bind inventory contents model to the view holder
     *
     * @param viewHolder       view holder
     * @param rowContents row content
     */
    private void bindContent(final ContentViewHolder viewHolder, @NonNull final InventoryRowContentsModel rowContents) {
        // The option name is set first; updateCheckState later restyles this same text.
        viewHolder.mRowItemOptionView.setText(rowContents.getInventoryName());
        // Logic For Status
        switch (rowContents.getStatusIconType()) {
            case STATUS_NORMAL:
                final int inventoryCount = rowContents.getInventoryCount();
                // INVISIBLE rather than GONE keeps the icon's space, so normal rows line up with
                // rows that show an icon.
                viewHolder.mStatusIcon.setVisibility(View.INVISIBLE);
                // A count of zero or less hides the stock text entirely. For example, 3 is put
                // into sku_item_inventory_format.
                if (inventoryCount > 0) {
                    final String inventoryText = String.format(context.getString(R.string.sku_item_inventory_format),
                            inventoryCount);
                    viewHolder.mStockTextView.setText(inventoryText);
                    viewHolder.mStockTextView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mStockTextView.setVisibility(View.GONE);
                }
                break;
            case STATUS_FEW:
                // The stock text visibility is not set here, so it keeps whatever the layout gives
                // it.
                viewHolder.mStatusIcon.setVisibility(View.VISIBLE);
                viewHolder.mStatusIcon.setImageResource(R.drawable.itempage_icon_fewleft);
                viewHolder.mStockTextView.setText(context.getString(R.string.item_few_left));
                break;
            case STATUS_SOLD_OUT:
                viewHolder.mStatusIcon.setVisibility(View.VISIBLE);
                viewHolder.mStatusIcon.setImageResource(R.drawable.itempage_icon_soldout);
                viewHolder.mStockTextView.setText(context.getString(R.string.sold_out));
                // A sold-out row stops taking clicks and is marked not enabled. Hiding its radio
                // button also makes the holder's setChecked ignore it.
                viewHolder.mRootContainer.setClickable(false);
                setEnabled(false);
                viewHolder.mRadioButton.setVisibility(View.GONE);
                break;
            // Other status types leave the views as inflated.
            default:
                break;
        }
    }

    /**
     * Content View holder
     */
    public static class ContentViewHolder implements Checkable {

        /**
         * Root container
         */
        @InjectView(R.id.sku_item_container)
        View mRootContainer;
        @InjectView(R.id.status_icon)
        ImageView mStatusIcon;
        @InjectView(R.id.item_size_option)
        TextView mRowItemOptionView;
        @InjectView(R.id.stock_text)
        TextView mStockTextView;
        @InjectView(R.id.sku_radio_button)
        RadioButton mRadioButton;

        @Override
        public void setChecked(final boolean checked) {
            // the radio button is hidden for sold out options, which can't be checked
            if (mRadioButton.getVisibility() == View.VISIBLE) {
                mRadioButton.setChecked(checked);
            }
        }

        @Override
        public boolean isChecked() {
            return mRadioButton.isChecked();
        }

        @Override
        public void toggle() {
            setChecked(!mRadioButton.isChecked());
        }

        /**
         * Injects all views
         *
         * @param view view
         */

        public void bindViews(final View view) {
            ButterKnife.inject(this, view);
            // Every row needs its root container; without it, binding fails at once instead of
            // later on a null field.
            if (mRootContainer == null) {
                throw new IllegalStateException("No root container found");
            }

        }
    }
}
