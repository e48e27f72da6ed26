/*
 * Renders a PointRateItem as a point area header. The base createView inflates
 * point_rate_point_area_header_item, builds a PointAreaHeaderItemHolder, and calls bindItem.
 * bindItem writes the item's title, point rate and suffix into the holder's TextViews. It reuses
 * the same view ids as the dialog header but points to a different layout, and each hook delegates
 * to a helper here.
 */
package jp.co.valvilio.android.item.pointrate;

import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.InjectView;

import jp.co.valvilio.android.R;
import jp.co.valvilio.api.app.ichiba.model.PointRateItem;

/**
 * View for displaying a point area header {@link PointRateItem}.
 */
public final class PointAreaHeaderItemView extends PointRateItemView<PointAreaHeaderItemView.PointAreaHeaderItemHolder> {

    public static class PointAreaHeaderItemHolder extends ItemHolder {
        @InjectView(R.id.header_item_title)
        TextView mHeaderTitle;

        @InjectView(R.id.header_item_points)
        TextView mHeaderPoints;

        @InjectView(R.id.header_item_suffix)
        TextView mHeaderSuffix;
    }

    public PointAreaHeaderItemView(LayoutInflater inflater, PointRateItem item) {
        super(inflater, item);
    }

    @Override
    @LayoutRes
    int getLayoutId() {
        // The layout must hold point_rate_item_container plus header_item_title,
        // header_item_points and header_item_suffix, since the holder requires all of them.
        return R.layout.point_rate_point_area_header_item;
    }

    @Override
    PointAreaHeaderItemHolder createHolder() {
        return createPointAreaHeaderHolder();
    }

    PointAreaHeaderItemHolder createPointAreaHeaderHolder() {
        return new PointAreaHeaderItemHolder();
    }

    @Override
    void bindItem(PointAreaHeaderItemHolder holder, PointRateItem item) {
        bindPointAreaHeader(holder, item);
    }

    void bindPointAreaHeader(PointAreaHeaderItemHolder holder, PointRateItem item) {
        holder.mHeaderTitle.setText(item.getTitle());
        holder.mHeaderPoints.setText(item.getPointRate());
        // Only text is set here; enabled state and visibility stay as the layout defines them.
        holder.mHeaderSuffix.setText(item.getPointRateSuffix());
    }
}
