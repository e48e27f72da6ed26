/*
 * Renders a PointRateItem as a dialog header. The base createView inflates
 * point_rate_dialog_header_item, gets a DialogHeaderItemHolder from createHolder, injects its
 * views, and then calls bindItem. bindItem copies the item's title, point rate and point rate
 * suffix into the three TextViews. Each overridden hook simply delegates to a helper in this
 * class.
 */
package jp.co.valvilio.android.item.pointrate;

import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.InjectView;

import jp.co.valvilio.android.R;
import jp.co.valvilio.api.app.ichiba.model.PointRateItem;

/**
 * View for displaying a dialog header {@link PointRateItem}.
 */
public final class DialogHeaderItemView extends PointRateItemView<DialogHeaderItemView.DialogHeaderItemHolder> {

    public static class DialogHeaderItemHolder extends ItemHolder {
        @InjectView(R.id.header_item_title)
        TextView mHeaderTitle;

        @InjectView(R.id.header_item_points)
        TextView mHeaderPoints;

        @InjectView(R.id.header_item_suffix)
        TextView mHeaderSuffix;
    }

    public DialogHeaderItemView(LayoutInflater inflater, PointRateItem item) {
        super(inflater, item);
    }

    @Override
    @LayoutRes
    int getLayoutId() {
        // This layout must contain point_rate_item_container and the three header ids, because the
        // holder requires every one of those views.
        return R.layout.point_rate_dialog_header_item;
    }

    @Override
    DialogHeaderItemHolder createHolder() {
        return createDialogHeaderHolder();
    }

    DialogHeaderItemHolder createDialogHeaderHolder() {
        return new DialogHeaderItemHolder();
    }

    @Override
    void bindItem(DialogHeaderItemHolder holder, PointRateItem item) {
        bindDialogHeader(holder, item);
    }

    void bindDialogHeader(DialogHeaderItemHolder holder, PointRateItem item) {
        // Sets the text on every bind; nothing is hidden or disabled, so the layout's own defaults
        // stay in effect.
        holder.mHeaderTitle.setText(item.getTitle());
        holder.mHeaderPoints.setText(item.getPointRate());
        holder.mHeaderSuffix.setText(item.getPointRateSuffix());
    }
}
