package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_share_section that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemShareSectionBinding extends ViewDataBinding {

    @NonNull
    public final View bookmarkButton;

    @NonNull
    public final TextView bookmarkButtonText;

    @NonNull
    public final ImageView bookmarkIcon;

    @NonNull
    public final View itemDetailLineButton;

    @NonNull
    public final View itemDetailRoomButton;

    @NonNull
    public final View itemDetailShareButton;

    @NonNull
    public final View itemDetailViberButton;

    public ItemShareSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bookmarkButton,
            TextView bookmarkButtonText,
            ImageView bookmarkIcon,
            View itemDetailLineButton,
            View itemDetailRoomButton,
            View itemDetailShareButton,
            View itemDetailViberButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookmarkButton = bookmarkButton;
        this.bookmarkButtonText = bookmarkButtonText;
        this.bookmarkIcon = bookmarkIcon;
        this.itemDetailLineButton = itemDetailLineButton;
        this.itemDetailRoomButton = itemDetailRoomButton;
        this.itemDetailShareButton = itemDetailShareButton;
        this.itemDetailViberButton = itemDetailViberButton;
    }
}
