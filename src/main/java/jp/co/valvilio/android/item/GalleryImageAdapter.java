/*
 * Feeds a Gallery with one image view per URL. Each item shows a progress bar while Volley's
 * shared ImageLoader fetches a thumbnail sized to the view, then resizes the item to the bitmap's
 * shape. getView also requests the next position's image early. placeholderOnly is set when the
 * sole URL fails or is empty. After that every getView shows the no-image drawable and stops
 * loading.
 */
package jp.co.valvilio.android.item;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import java.util.ArrayList;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.ImageUtils;

public class GalleryImageAdapter extends BaseAdapter {

    private Context context = null;

    private ArrayList<String> imageUrls = null;

    private LayoutInflater inflater = null;

    /**
     * Becomes true only through showNoImage and only when the list has exactly one URL; nothing
     * sets it back to false.
     */
    private boolean placeholderOnly = false;

    private int itemWidth;

    private int itemHeight;

    private int maxSize;

    /**
     * itemWidth and itemHeight size each item; maxSize is the side of the square a loaded bitmap
     * is fitted into.
     */
    public GalleryImageAdapter(Context context, ArrayList<String> imageUrls, int itemWidth,
            int itemHeight, int maxSize) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.inflater = LayoutInflater.from(context);
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.maxSize = maxSize;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public Object getItem(int id) {
        return id;
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GalleryContentsHolder holder;
        View view = convertView;
        // A recycled view keeps its holder in its tag, so only new views are inflated and looked
        // up.
        if (view != null) {
            holder = (GalleryContentsHolder) view.getTag();
        } else {
            view = inflater.inflate(R.layout.image_content, null);
            holder = new GalleryContentsHolder();
            holder.image = (ImageView) view.findViewById(R.id.item_image);
            holder.progress = (ProgressBar) view.findViewById(R.id.progress);
            view.setTag(holder);
        }
        view.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));

        // When placeholderOnly is set, the no-image drawable is assigned only at position 0, the
        // sole item in that case.
        if (position == 0 && placeholderOnly) {
            holder.image.setImageResource(R.drawable.ic_noimage);
        }

        if (!placeholderOnly) {
            // Only if the noimage placeholder image is not yet shown
            holder.progress.setVisibility(View.VISIBLE);
            holder.image.setVisibility(View.GONE);

            loadImage(position, view);

            // Preloads the image of the next item
            if (imageUrls.size() > (position + 1)) {
                // The preload passes no view. Its response is ignored, and its size comes from
                // ImageUtils.maxImageSize rather than a measured view.
                loadImage(position + 1, null);
            }
        } else {
            holder.progress.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
        }

        return view;
    }

    private void loadImage(int position, final View v) {
        // An empty URL never reaches the loader; only a real view is switched to the no-image
        // state.
        if (TextUtils.isEmpty(imageUrls.get(position))) {
            // if string of image url is empty, set noimage to image.
            if (v != null) {
                showNoImage(v);
            }
            return;
        }

        String buildImageUrl = buildImageUrl(imageUrls.get(position), v);

        Services.getImageLoader().get(buildImageUrl, new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                Bitmap bitmap = response.getBitmap();
                int maxThumbSize = maxSize; // square thumbnail
                if (bitmap != null && v != null) {
                    if (!ImageUtils.isValidBitmap(bitmap)) {
                        showNoImage(v);
                    } else {
                        GalleryContentsHolder holder =
                                (GalleryContentsHolder) v.getTag();
                        int thumbWidth = bitmap.getWidth();
                        int thumbHeight = bitmap.getHeight();
                        // The bitmap is fitted into a maxSize square. Example with maxSize 300: a
                        // 400x200 bitmap gives scaledWidth 600, which exceeds 300. The code then
                        // takes scaledHeight 200*300/400 = 150 and scaledWidth 300. A 200x400
                        // bitmap gives scaledWidth 150 and scaledHeight 300.
                        int scaledWidth = thumbWidth * maxThumbSize / thumbHeight;
                        int scaledHeight;
                        if (scaledWidth > maxThumbSize) {
                            scaledHeight = thumbHeight * maxThumbSize / thumbWidth;
                            scaledWidth = maxThumbSize;
                        } else {
                            scaledHeight = maxThumbSize;
                        }
                        // Only landscape results change the item size: 300x150 with itemHeight 300
                        // becomes 300 wide and 150*300/300 = 150 high. Square or portrait results
                        // keep the default item size.
                        if (scaledWidth > scaledHeight) {
                            v.setLayoutParams(new Gallery.LayoutParams(scaledWidth,
                                    scaledHeight * itemHeight / scaledWidth));
                        } else {
                            v.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
                        }
                        holder.image.setImageBitmap(bitmap);
                        holder.progress.setVisibility(View.GONE);
                        holder.image.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                if (v != null) {
                    showNoImage(v);
                }
            }
        });

    }

    private void showNoImage(View v) {
        // only one image && noimage then replace resource to (noimage)
        if (imageUrls != null && imageUrls.size() == 1) {
            placeholderOnly = true;
        }

        GalleryContentsHolder holder = (GalleryContentsHolder) v.getTag();
        // The holder is checked for null because a tagless view would otherwise throw.
        if (holder != null) {
            holder.image.setImageResource(R.drawable.ic_noimage);
            holder.progress.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
        }
    }

    private String buildImageUrl(String randomImage, View v) {
        if (TextUtils.isEmpty(randomImage)) {
            return "";
        }
        // A null view means a preload, which uses the largest standard size; otherwise the
        // thumbnail matches the view's fixed size.
        int size = (v == null) ? ImageUtils.maxImageSize : ImageUtils.getFixedViewSize(v);
        return ImageUtils.getThumbnailUrl(randomImage, size, context);
    }

    static class GalleryContentsHolder {

        ImageView image = null;

        ProgressBar progress = null;
    }
}
