/*
 * Binds a list of strings to square image cells, each string being passed to
 * ImageUtils.getThumbnailUrl as the image source. The constructor reads the padding and the
 * gallery height from dimension resources. onCreateViewHolder inflates each cell and gives it a
 * card background, that padding on every side, and a width and height both equal to galleryHeight.
 * onBindViewHolder asks ImageUtils for a thumbnail sized to the space left inside the padding and
 * loads it into the cell's NetworkImageView. The list itself lives in BaseRecyclerArrayAdapter and
 * is read through getItem.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.bto.childitem;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.adapter.BaseRecyclerArrayAdapter;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.ichiba.views.utils.ImageUtils;

public class ItemBtoChildGalleryAdapter extends
        BaseRecyclerArrayAdapter<String, ItemBtoChildGalleryAdapter.GalleryViewHolder> {

    /**
     * The context passed in via constructor
     */
    public Context context;

    /**
     * Padding size for each gallery views
     */
    public int padding = 0;

    /**
     * The height each image is supposed to have, in pixels. Adapter will resize image views
     * to the given size
     */
    public int galleryHeight;

    public ItemBtoChildGalleryAdapter(Context context) {
        super();
        this.context = context;
        // Both sizes are read once here and then used when cells are created and when they are
        // bound, so a resource change only takes effect in a new adapter.
        padding = (int) context.getResources().
                getDimensionPixelSize(R.dimen.spacing_large);

        galleryHeight = (int) context.getResources().
                getDimensionPixelSize(R.dimen.bto_gallery_height);
    }

    public int getGalleryHeight() {
        return galleryHeight;
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder holder, int position) {
        // The thumbnail is requested at the inner size. For example, a galleryHeight of 300 px
        // with padding of 24 px asks for 300 - 2 * 24 = 252 px, which is the area left after the
        // padding set in onCreateViewHolder.
        String url = ImageUtils.getThumbnailUrl(getItem(position), galleryHeight - 2 * padding,
                context);
        holder.imageView.setImageUrl(url);
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_detail_bto_gallery_image_view, viewGroup, false);

        Drawable background = ContextCompat.getDrawable(context,
                R.drawable.background_fake_card_no_padding);
        view.setBackground(background);
        // This padding must stay the same as the one subtracted in onBindViewHolder, or thumbnails
        // would be fetched at a size that does not fit the cell.
        view.setPadding(padding, padding, padding, padding);
        // Because the view was inflated with viewGroup as parent and attachToRoot false, it
        // already has layout params from that parent. They are edited in place here and take
        // effect when the RecyclerView attaches the view.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = galleryHeight;
        params.width = galleryHeight;

        return new GalleryViewHolder(view);
    }

    /**
     * Viewholder class to hold in image view for the listing
     */
    public static class GalleryViewHolder extends RecyclerView.ViewHolder {

        /**
         * The imageview that holds each image
         */
        public NetworkImageView imageView;

        /**
         * The inflated layout must contain a NetworkImageView with id item_bto_gallery_image. If
         * it does not, imageView is null or the cast throws.
         */
        public GalleryViewHolder(View itemView) {
            super(itemView);
            imageView = (NetworkImageView) itemView.findViewById(R.id.item_bto_gallery_image);
        }
    }
}
