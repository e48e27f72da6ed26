/*
 * A horizontal-or-vertical LinearLayout that fills itself with the bulk-add error row layout and
 * offers setters for the message, item thumbnail, item name and item block visibility. Every
 * constructor funnels into the three-argument one, which inflates and binds the children before
 * returning. This means the setters can be called as soon as the view is constructed. The setters
 * write straight into the bound child views and keep no copy of the values.
 */
package jp.co.valvilio.android.item.bulkcart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.ichiba.views.utils.ImageUtils;

public class BulkItemsErrorInfoView extends LinearLayout {

    public Context context;
    public View rootView;
    @InjectView(R.id.error_msg)
    public TextView mErrorMsg;
    @InjectView(R.id.item_image)
    public NetworkImageView mImage;
    @InjectView(R.id.item_name)
    public TextView mName;
    @InjectView(R.id.item_container)
    public View mItemView;

    public BulkItemsErrorInfoView(Context context) {
        this(context, null, 0);
    }

    public BulkItemsErrorInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BulkItemsErrorInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        this.context = context;
        // Inflating with this as root attaches the layout's children to this view and returns
        // this, so rootView is the layout itself and injection binds this view's own fields.
        rootView = LayoutInflater.from(context).inflate(R.layout.add_bulk_items_to_cart_child_error_layout, this);
        ButterKnife.inject(rootView);
    }

    public void setErrorMessage(String message) {
        mErrorMsg.setText(message);
    }

    public void setItemImage(String url) {
        // getWidth is 0 until the image has been laid out, so a call made before the first layout
        // pass asks getThumbnailUrl for a width of 0.
        url = ImageUtils.getThumbnailUrl(url, mImage.getWidth(), context);
        mImage.setImageUrl(url);
    }

    public void setItemName(String name) {
        mName.setText(name);
    }

    public void setItemVisibility(boolean visible) {
        // GONE takes the item block out of layout entirely, so the row shrinks to the message
        // alone; INVISIBLE would keep its space.
        mItemView.setVisibility(visible ? VISIBLE : GONE);
    }
}
