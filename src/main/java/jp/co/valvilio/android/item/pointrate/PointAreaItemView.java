/*
 * Renders a PointRateItem as a point area row. Through the base createView it inflates
 * point_rate_point_area_item, builds a PointAreaItemHolder, and binds it. Binding sets the title,
 * prefix, points and suffix text, then adjusts the row based on the item's active state and the
 * showSeparator flag. That flag is read only during binding, so it must be set before createView
 * is called.
 */
package jp.co.valvilio.android.item.pointrate;

import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import jp.co.valvilio.android.R;
import jp.co.valvilio.api.app.ichiba.model.PointRateItem;

/**
 * View for displaying a point area {@link PointRateItem}.
 */
public final class PointAreaItemView extends PointRateItemView<PointAreaItemView.PointAreaItemHolder> {

    /**
     * ViewHolder that will be mapped to R.layout.point_rate_point_area_item
     */
    public static class PointAreaItemHolder extends ItemHolder {
        @InjectView(R.id.point_rate_point_area_item_separator)
        View mSeparator;

        @InjectView(R.id.point_rate_point_area_title)
        TextView mTitle;

        @InjectView(R.id.point_rate_point_area_prefix)
        TextView mPrefix;

        @InjectView(R.id.point_rate_point_area_points)
        TextView mPoints;

        @InjectView(R.id.point_rate_point_area_suffix)
        TextView mSuffix;

        @InjectView(R.id.point_rate_point_area_link)
        ImageView mLink;
    }

    /**
     * Defaults to false, so the separator keeps its layout visibility unless
     * setShowSeparator(true) is called before createView.
     */
    private boolean showSeparator = false;

    public PointAreaItemView(LayoutInflater inflater, PointRateItem item) {
        super(inflater, item);
    }

    @Override
    @LayoutRes
    int getLayoutId() {
        return R.layout.point_rate_point_area_item;
    }

    @Override
    PointAreaItemHolder createHolder() {
        return createPointAreaHolder();
    }

    PointAreaItemHolder createPointAreaHolder() {
        return new PointAreaItemHolder();
    }

    @Override
    void bindItem(PointAreaItemHolder holder, PointRateItem item) {
        bindPointArea(holder, item);
    }

    void bindPointArea(PointAreaItemHolder holder, PointRateItem item) {
        holder.mTitle.setText(item.getTitle());

        holder.mPrefix.setText(item.getPointRatePrefix());
        holder.mPoints.setText(item.getPointRate());
        holder.mSuffix.setText(item.getPointRateSuffix());

        // Only the inactive case is handled, so active items keep the layout's enabled state and
        // link visibility. A fresh holder is created on each createView, so earlier changes never
        // carry over.
        if (!item.isActive()) {
            // Inactive items are shown disabled, with the link icon visible
            holder.mTitle.setEnabled(false);
            holder.mPrefix.setEnabled(false);
            holder.mPoints.setEnabled(false);
            holder.mSuffix.setEnabled(false);

            holder.mLink.setVisibility(View.VISIBLE);
        }

        // Only ever shows the separator; when the flag is false its visibility comes from the
        // layout.
        if (showSeparator) {
            holder.mSeparator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binding happens inside createView, so calling this afterwards does not change a view that
     * already exists.
     */
    public void setShowSeparator(boolean showSeparator) {
        this.showSeparator = showSeparator;
    }
}
