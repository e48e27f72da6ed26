/*
 * Pages through a list of gallery images, one GalleryImageView per page. setImages copies the
 * params, keeps and rebinds any live views whose index still exists, then notifies the pager.
 * instantiateItem builds a view, stores it at its position in views and adds it to the container;
 * destroyItem removes it and clears that slot. After setImages, views has the same length as
 * params. imageSize, the longer side of the container, is shared by every bind and sizes resized
 * image URLs.
 */
package jp.co.valvilio.android.item.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import auto.parcelgson.AutoParcelGson;

import com.android.volley.toolbox.ImageLoader;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.android.common.ConvertUtil;
import jp.co.valvilio.android.common.EmptyUtils;
import jp.co.valvilio.android.common.ImageUtils;
import jp.co.valvilio.android.common.view.GalleryImageView;

@AutoFactory
public class GalleryImagePagerAdapter extends PagerAdapter {
    private ImageLoader imageLoader;
    private Context context;
    /**
     * onImageClicked calls this without a null check, so it must be non-null whenever a page with
     * an image can be clicked.
     */
    private GalleryImagePagerAdapterCallback callback;
    private List<GalleryImageParam> params = new ArrayList<>();
    /**
     * Parallel to params: slot i holds the live view for page i, or null when the pager has not
     * built it or has destroyed it.
     */
    private GalleryImageView[] views = new GalleryImageView[0];
    private int imageSize;

    public interface GalleryImagePagerAdapterCallback {
        void onImageClicked(int pos);
    }

    @AutoParcelGson
    public static abstract class GalleryImageParam {
        @Nullable
        public abstract String getImageUrl();
        public abstract boolean isResizeOk();
        public abstract boolean isShowThumbnail();
        public static GalleryImageParam create(String imageUrl, boolean resizeOk, boolean showThumbnail) {
            return new AutoParcelGson_GalleryImagePagerAdapter_GalleryImageParam(imageUrl, resizeOk, showThumbnail);
        }
    }

    public GalleryImagePagerAdapter(@Provided ImageLoader imageLoader, Context context,
                                    GalleryImagePagerAdapterCallback callback) {
        this.imageLoader = imageLoader;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Copies the caller's list, so later edits to it do not change the page count. Shrinking from
     * 5 to 3 keeps views 0 to 2 and rebinds them to the new params 0 to 2, while views 3 and 4
     * lose their slots.
     */
    public void setImages(List<GalleryImageParam> params) {
        List<GalleryImageParam> tmpParams = new ArrayList<>(params);
        GalleryImageView[] tmpViews = new GalleryImageView[params.size()];
        for (int i = 0; i < tmpViews.length; i++) {
            if (i < views.length) {
                tmpViews[i] = views[i];
                if (tmpViews[i] != null) {
                    bindImage(tmpViews[i], tmpParams.get(i));
                }
            }
        }
        views = tmpViews;
        this.params = tmpParams;
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        GalleryImageView view = createView(container, position);
        // Relies on position being below views.length, which holds because getCount reads params
        // and setImages sizes views to match.
        views[position] = view;
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Clears the slot only if it still holds this exact view. A destroy that arrives after
        // setImages shrank the array, or after another view took the slot, leaves it untouched.
        if (position < views.length && views[position] == object) {
            views[position] = null;
        }
    }

    @Override
    public int getCount() {
        return params.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page object is its view, so equality with the view is the match.
        return view.equals(o);
    }

    private GalleryImageView createView(final ViewGroup container, final int position) {
        final GalleryImageView view = new GalleryImageView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setCircularProgress(true);
        view.setCallback(new GalleryImageView.GalleryImageViewCallback() {
            @Override
            public void onReload() {}
            @Override
            public void onImageClicked() {
                // Clicks are ignored when there are no params, or when the single param has an
                // empty URL.
                if (EmptyUtils.isEmptyList(params) || (params.size() == 1 && TextUtils.isEmpty(params.get(0).getImageUrl()))) {
                    return;
                } else {
                    callback.onImageClicked(position);
                }
            }
        });
        // Before layout the container can report zero width and height, which would make resized
        // URLs use size 0.
        imageSize = measureSize(container);
        if (imageSize == 0) {
            // Container not laid out yet: bind again once it has a size
            view.post(new Runnable() {
                @Override
                public void run() {
                    refreshItem(container, view, position);
                }
            });
            // Page 0 binds at once only when it needs no resizing, since its URL then does not
            // depend on imageSize. Every other unmeasured page waits for the posted refresh.
            if (position == 0 && !params.get(position).isResizeOk()) {
                bindImage(view, params.get(position));
            }
        } else {
            bindImage(view, params.get(position));
        }

        return view;
    }

    /*package*/ final void refreshItem(ViewGroup view, GalleryImageView imageView, int position) {
        // Updates the shared imageSize, so this bind and later ones use the measured container
        // size.
        imageSize = measureSize(view);
        // Skips binding if the params shrank below this position before the posted refresh ran.
        if (position < params.size()) {
            bindImage(imageView, params.get(position));
        }
    }

    private int measureSize(View view) {
        int width = view.getWidth();
        int height = view.getHeight();

        // Returns the longer side: a 1080x1920 container gives 1920, and a container not yet laid
        // out gives 0.
        return width >= height ? width : height;
    }

    private void bindImage(GalleryImageView view, GalleryImageParam param) {
        String imageInfoUrl = null;
        // Resized URLs depend on imageSize, which is why binding waits until the container has
        // been measured.
        if (param.isResizeOk()) {
            imageInfoUrl = ImageUtils.getThumbnailUrl(param.getImageUrl(), imageSize, context);
        } else {
            imageInfoUrl = param.getImageUrl();
        }
        String previewUrl = null;
        if (param.isShowThumbnail()) {
            // The preview size is fixed at 120 dp in pixels, independent of the container;
            // previewUrl stays null when thumbnails are off.
            previewUrl = ImageUtils.resizeThumbnailUrl(context, param.getImageUrl(), ConvertUtil.dpToPx(120));
        }

        GalleryImageView.GalleryImageInfo info = GalleryImageView.GalleryImageInfo.create(param.getImageUrl(), imageInfoUrl, previewUrl);
        view.setImageUrl(info, imageLoader);
    }
}
