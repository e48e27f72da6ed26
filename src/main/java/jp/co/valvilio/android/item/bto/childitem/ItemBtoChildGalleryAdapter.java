/*
 * Shows a list of image URL strings as square gallery cells in a RecyclerView. onCreateViewHolder
 * inflates a cell, gives it a card background and equal padding on all sides, and sizes it
 * itemSize by itemSize. onBindViewHolder asks ImageUtils for a thumbnail URL sized to the space
 * inside that padding. Both methods read the shared context, itemSize and padding fields.
 */
package jp.co.valvilio.android.item.bto.childitem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.adapter.BaseRecyclerArrayAdapter;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.ichiba.views.utils.ImageUtils;

/**
 * Adapter for the image gallery of child item images.
 */
@Deprecated
public class ItemBtoChildGalleryAdapter
        extends BaseRecyclerArrayAdapter<String, ItemBtoChildGalleryAdapter.GalleryViewHolder> {

    public Context context;
    public int itemSize;
    public int padding;

    public static class GalleryViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_bto_gallery_image) public NetworkImageView mGalleryItem;

        public GalleryViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder holder, int position) {
        String item = getItem(position);
        // The image area is the cell minus padding on both sides. For example, itemSize 200 and
        // padding 10 request a thumbnail 180 wide.
        final int width = itemSize - (padding * 2);
        final String url = ImageUtils.getThumbnailUrl(item, width, context);

        holder.mGalleryItem.setImageUrl(url);
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_detail_bto_gallery_image_view, parent, false);

        v.setBackground(ContextCompat.getDrawable(context, R.drawable.background_fake_card_no_padding));
        v.setPadding(padding, padding, padding, padding);

        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        // Inflating with the parent and attachToRoot false gives the view layout params from the
        // parent, so this is not null. Equal width and height keep every cell square.
        layoutParams.width = layoutParams.height = itemSize;

        return new GalleryViewHolder(v);
    }
}
