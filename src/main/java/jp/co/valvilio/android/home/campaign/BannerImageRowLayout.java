/*
 * Horizontal row view that holds a fixed number of clickable banner image slots, each a
 * FrameLayout wrapping an ExtendedNetworkImageView. The slot count and image width come from the
 * constructor, and the slots are built once in createImageContainers. bindImage fills a slot with
 * an image URL and stores the click target in the image tag, and clearImage empties and hides the
 * slot. A click reports the stored tag, the row type and indexReferenceId plus the slot index to
 * the optional callback.
 */
package jp.co.valvilio.android.home.campaign;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.android.volley.toolbox.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;

public class BannerImageRowLayout extends LinearLayout {

    Context context;
    /**
     * May be null, in which case clicks do nothing.
     */
    BannerImageRowCallback callback;
    /**
     * Slot i of this list is the container added as child i, and each container's only child is
     * the image view.
     */
    List<FrameLayout> containers;

    int imageCount = 0;
    /**
     * Base id set per bind; a click reports this base plus the slot index.
     */
    int indexReferenceId;
    int imageWidth = 0;
    BannerImageRowType rowType;

    public BannerImageRowLayout(Context context,
            int imageCount,
            int imageWidth,
            @Nullable BannerImageRowCallback callback,
            BannerImageRowType rowType) {
        // The list must exist before initialize runs, because createImageContainers adds to it.
        super(context);
        containers = new ArrayList<>();
        initialize(context, imageCount, imageWidth, callback, rowType);
    }

    protected void initialize(Context context, int imageCount,
            int imageWidth,
            @Nullable BannerImageRowCallback callback,
            BannerImageRowType rowType) {
        this.context = context;
        this.imageWidth = imageWidth;
        this.rowType = rowType;

        this.imageCount = imageCount;
        this.callback = callback;

        // AbsListView.LayoutParams are needed because the row is returned as a list item.
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
        setBackgroundResource(R.drawable.background_fake_card_middle);

        setOrientation(HORIZONTAL);

        createImageContainers();
    }

    private void createImageContainers() {
        Resources resources = context.getResources();
        int spacing = resources.getDimensionPixelSize(R.dimen.spacing_medium);

        for (int i = 0; i < imageCount; ++i) {
            // A final copy of the loop index is captured so that each listener reports its own
            // slot.
            final int header = i;

            final FrameLayout imageLayout = new FrameLayout(context);
            LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);

            // Takes the theme's selectable-background drawable as the press foreground and
            // recycles the TypedArray right away.
            TypedArray styledAttributes = context.obtainStyledAttributes(new int[] {R.attr.selectableItemBackground});
            Drawable foreground = styledAttributes.getDrawable(0);
            imageLayout.setForeground(foreground);
            styledAttributes.recycle();

            // Only the first element gets spacing on the left
            int left = 0;
            if (i == 0) {
                left = spacing;
            }

            // Only the first slot gets a left margin, and every slot gets right and bottom
            // margins, so 3 slots produce spacing, image, spacing, image, spacing, image, spacing
            // across the row.
            childParams.setMargins(left, 0, spacing, spacing);
            imageLayout.setLayoutParams(childParams);

            imageLayout.setClickable(true);
            imageLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onImageClicked(header);
                }
            });

            ExtendedNetworkImageView image = new ExtendedNetworkImageView(context);
            image.setAdjustViewBounds(true);
            image.setLoadingImageResId(R.drawable.loading_picture);
            // Width is fixed at imageWidth, and adjustViewBounds with a wrapped height lets the
            // height follow the image's aspect ratio.
            FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(imageWidth, LayoutParams.WRAP_CONTENT);
            image.setLayoutParams(imageParams);

            imageLayout.addView(image);
            addView(imageLayout);

            containers.add(imageLayout);
        }
    }

    /**
     * The landing URL is read from the image tag set in bindImage. For example, with base id 6 a
     * click on slot 2 reports 8.
     */
    private void onImageClicked(int index) {
        if (callback != null) {
            ExtendedNetworkImageView image = (ExtendedNetworkImageView)containers.get(index).getChildAt(0);

            callback.onBannerClicked((String)image.getTag(), rowType, indexReferenceId + index);
        }
    }

    /**
     * An index past the slot count is ignored; the slot is made visible in case an earlier clear
     * hid it.
     */
    public void bindImage(String url, String onClickTag, ImageLoader imageLoader, int index) {
        if (index < containers.size()) {
            FrameLayout imageLayout = containers.get(index);
            ExtendedNetworkImageView image = (ExtendedNetworkImageView)imageLayout.getChildAt(0);
            imageLayout.setVisibility(VISIBLE);

            image.setImageUrl(url, imageLoader);
            image.setTag(onClickTag);
        }
    }

    /**
     * Resets the image and its tag, then removes the slot from layout with GONE so the other slots
     * keep their positions.
     */
    public void clearImage(int index) {
        if (index < containers.size()) {
            FrameLayout imageLayout = containers.get(index);
            ExtendedNetworkImageView image = (ExtendedNetworkImageView)imageLayout.getChildAt(0);
            image.resetImage();
            image.setTag(null);

            imageLayout.setVisibility(GONE);
        }
    }

    public int getImageContainerCount() {
        return containers.size();
    }

    public void setIndexReferenceId(int id) {
        this.indexReferenceId = id;
    }

    public int getIndexReferenceId() {
        return this.indexReferenceId;
    }

    public interface BannerImageRowCallback {
        public void onBannerClicked(String landingUrl, BannerImageRowType type, int indexId);
    }
}
