/*
 * Generated binding helper for BulkItemsErrorInfoView: inject looks up each of the four required
 * child ids through the finder in the given source and casts it to the field's type, and reset
 * sets the same fields back to null so the row stops holding its child views.
 */
package jp.co.valvilio.android.item.bulkcart;

import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

public class BulkItemsErrorInfoView$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, BulkItemsErrorInfoView target, Object source) {
        target.mErrorMsg = (TextView) finder.findRequiredView(source, R.id.error_msg, "field 'mErrorMsg'");
        target.mItemView = finder.findRequiredView(source, R.id.item_container, "field 'mItemView'");
        target.mImage = (NetworkImageView) finder.findRequiredView(source, R.id.item_image, "field 'mImage'");
        target.mName = (TextView) finder.findRequiredView(source, R.id.item_name, "field 'mName'");
    }

    public static void reset(BulkItemsErrorInfoView target) {
        target.mErrorMsg = null;
        target.mItemView = null;
        target.mImage = null;
        target.mName = null;
    }
}
