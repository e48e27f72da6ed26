/*
 * Shows a point rate item as a text link. It supplies the base item view with its layout, a fresh
 * holder whose title field is injected from text_link_title, and a binding that writes the item's
 * title into that field.
 */
package jp.co.valvilio.android.item.pointrate;

import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.InjectView;

import jp.co.valvilio.android.R;
import jp.co.valvilio.api.app.ichiba.model.PointRateItem;

/**
 * Text link item of a point rate section.
 */
public class TextLinkItemView extends PointRateItemView<TextLinkItemView.TextLinkItemHolder> {

    /**
     * Adds only the title view to the fields of the base holder.
     */
    public static class TextLinkItemHolder extends PointRateItemView.ItemHolder {
        @InjectView(R.id.text_link_title)
        TextView mTextLinkTitle;
    }

    public TextLinkItemView(LayoutInflater inflater, PointRateItem pointRateItem) {
        super(inflater, pointRateItem);
    }

    @Override
    int getLayoutId() {
        return R.layout.point_rate_text_link_item;
    }

    @Override
    TextLinkItemHolder createHolder() {
        return new TextLinkItemHolder();
    }

    @Override
    void bindItem(TextLinkItemHolder holder, PointRateItem pointRateItem) {
        // The holder must already be injected, or the title field is still null here.
        holder.mTextLinkTitle.setText(pointRateItem.getTitle());
    }

}
