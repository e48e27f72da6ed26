/*
 * Shows one image at a time from a list of URLs, fitted and centered in the band between a fixed
 * header and footer, above a horizontal strip of tappable thumbnails. onCreate reads the title,
 * URL list and start index from the intent, builds one thumbnail view per URL, requests every
 * thumbnail through the shared Volley ImageLoader, then requests the selected full image. The
 * current index lives in the view model and changes on thumbnail taps, flings, and dragging a
 * zoomed image past a screen edge; each change reloads the image and moves the red outline.
 * Touches on the main image go through onTouch, which feeds a GestureDetector for double taps and
 * flings and itself handles one-finger panning and two-finger pinching by editing imageMatrix
 * against the savedMatrix snapshot. Fit scale and position are recomputed from the bitmap whenever
 * an image is shown or reset, and that fitted scale bounds how far pinching may shrink or grow the
 * image.
 */
package jp.co.valvilio.android.item.gallery.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.opengl.GLES10;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.common.constants.AplConstants;
import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.android.rat.PageViewTrackerParam;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;
import jp.co.valvilio.ichiba.common.utils.ConvertUtil;
import jp.co.valvilio.ichiba.logger.Logger;
import jp.co.valvilio.ichiba.viewmodels.item.ItemDetailImageActivityViewModel;
import jp.co.valvilio.ichiba.views.utils.ImageUtils;

/**
 * 商品画像のギャラリーを表示するアクティビティ
 */
public class ItemDetailImageActivity extends BaseActivityWithCartBadge implements
        View.OnTouchListener, GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

    /**
     * Fraction of the screen width, and of the height between header and footer, used by
     * clampImagePosition as the band the image must reach into. With 0.30 on a 1080 px wide
     * screen, a change triggers when the image's right edge falls left of 324 px or its left edge
     * passes 756 px.
     */
    public static float zoomFactor = 0.30f;
    /**
     * Source URLs from the intent. thumbnailViews and imageContainers are built with the same
     * length, and the view model's index selects the entry in all three.
     */
    public ArrayList<String> imageUrls;

    public ImageView imageView;
    public ProgressBar progressBar;
    public View[] thumbnailViews;

    private static final String KEY_DETAIL_BITMAP_SELECT_POSITION = "DETAIL_BITMAP_SELECT_POSITION";
    private static final String KEY_DETAIL_ITEM_TITLE = "DETAIL_ITEM_TITLE";
    public int maxImageSize;

    /**
     * Thumbnail requests, one slot per URL; a slot stays null when its URL is empty. loadImage's
     * error path reads the bitmap in the current index's slot as a fallback.
     */
    public ImageLoader.ImageContainer[] imageContainers;

    /**
     * Request for the full-size image of the current index. loadImage cancels it before starting
     * another, so a response for a previous index is not delivered.
     */
    private ImageLoader.ImageContainer fullImageContainer;

    /**
     * Matrix applied to imageView. Every fit, center, drag and pinch edits it and then pushes it
     * to the view.
     */
    public Matrix imageMatrix = new Matrix();
    /**
     * Snapshot taken at touch down, at second finger down and before a double-tap zoom. Drags
     * rebuild imageMatrix from it plus the total finger offset.
     */
    public Matrix savedMatrix = new Matrix();

    /**
     * 0 means no gesture, otherwise one of the two constants below. It is set on touch down or
     * second finger down and cleared when any finger lifts.
     */
    public int touchMode = 0;
    private static final int IMAGE_TOUCH_TYPE_SCROLL = 1;
    private static final int IMAGE_TOUCH_TYPE_ZOOM = 2;
    public PointF startPoint = new PointF();
    public PointF midPoint = new PointF();
    /**
     * Finger spacing at the previous pinch step. Each move divides the new spacing by it to get an
     * incremental scale, then stores the new spacing.
     */
    public double oldDistance = 1.0;
    public String itemTitle;

    /**
     * Bitmap size times the current matrix scale, refreshed by updateScaledSize. Fitting,
     * centering and edge clamping read these instead of the raw bitmap size.
     */
    public float scaledImageWidth = 0;
    public float scaledImageHeight = 0;
    /**
     * Pixel heights of the header and footer bands. Zero means not yet computed, and initImageSize
     * and getCenterLocation then compute both on demand.
     */
    public float headerHeight = 0f;
    public float footerHeight = 0f;
    public float centerX = 0f;
    public float centerY = 0f;
    /**
     * Copies of the matrix translation and scale taken by getCurrentLocation at the start of each
     * touch event. Later checks in the same event therefore see the values from before that
     * event's changes.
     */
    public float translateX = 0f;
    public float translateY = 0f;
    public float currentScaleX = 0f;
    public float currentScaleY = 0f;
    /**
     * Scale chosen by the last fit-to-screen pass. Pinching below it while closing resets the
     * image, and pinching beyond eight times it while opening is ignored. A fling changes images
     * only when the scale equals it exactly.
     */
    public float smallLimitRatio = 0f;

    /**
     * zoomed is set by a double tap or a pinch and cleared by reset or reload; while true, a
     * single-finger touch pans. doubleTapping is set by a double tap and cleared on the next move;
     * while set, a drag past the left limit does not advance.
     */
    public boolean zoomed = false;
    public boolean doubleTapping = false;

    public HorizontalScrollView thumbnailScroll;

    public ItemDetailImageActivityViewModel viewModel;

    public GestureDetector gestureDetector;



    /**
     * Builds the launch intent. The position is stored as a string that onCreate parses back, a
     * null title is stored as empty, and the URL list is copied into the ArrayList the extra
     * requires.
     */
    public static Intent createIntent(final Activity activity, final List<String> imageUrls,
                                      @Nullable final String itemTitle, final int position) {
        Intent intent = new Intent(activity, ItemDetailImageActivity.class);
        intent.putExtra(KEY_DETAIL_ITEM_TITLE, itemTitle == null ? "" : itemTitle);
        intent.putStringArrayListExtra(AplConstants.imageUrls, new ArrayList<>(imageUrls));
        intent.putExtra(KEY_DETAIL_BITMAP_SELECT_POSITION, String.valueOf(position));
        return intent;
    }

    /**
     * Page-view tracking parameter with a fixed page name.
     */
    @Override
    public RatTrackerParam createTrackerParam() {
        final RatTrackerParam param = new PageViewTrackerParam();
        param.setPageName("itemimage");
        return param;
    }


    /*****************************
     * ライフサイクルイベント
     ***************************** */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ItemDetailImageActivityViewModel.class);

        // Asks OpenGL for its largest texture edge, which bounds the size requested for full
        // images.
        final int[] textureSize = new int[1];
        GLES10.glGetIntegerv(
                GLES10.GL_MAX_TEXTURE_SIZE, /* Tell it you want to know the max texture size */
                textureSize, /* Give it the handle that should be populated. */
                0 /* Offset into the handle. for our purposes, 0. */
        );

        // Two thirds of the reported limit, e.g. 4096 gives 2730 px. A reported 0 falls back to
        // 1024.
        maxImageSize = textureSize[0] != 0 ? (int) (textureSize[0] * 0.6666667f) : 1024;




        // Restores the selected index from the intent. A value that does not parse as an integer
        // selects the first image, and an absent key leaves the view model's index as it is.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey(KEY_DETAIL_BITMAP_SELECT_POSITION)) {
                try {
                    viewModel.setImageIndex(
                            Integer.parseInt(getIntent().getExtras().getString(KEY_DETAIL_BITMAP_SELECT_POSITION))
                    );
                } catch (Exception e) {
                    viewModel.setImageIndex(0);
                    Logger.error(e, "[onCreate] error: ");
                }
            }
        }
        // ダブルタップ用リスナー
        gestureDetector = new GestureDetector(this, this);

        // The three setup calls must run in this order: initViews creates the thumbnail views and
        // progress bar, loadThumbnails fills imageContainers, and the load started by initImage
        // uses both. Any exception, such as missing extras, is logged and stops the remaining
        // setup.
        try {
            setContentView(R.layout.item_detail_image);

            itemTitle = getIntent().getExtras().getString(KEY_DETAIL_ITEM_TITLE);

            TextView textView = (TextView) findViewById(R.id.left_title);
            textView.setText(itemTitle);

            imageUrls = getIntent().getStringArrayListExtra(AplConstants.imageUrls);

            initViews();
            loadThumbnails();
            initImage();
        } catch (Exception e) {
            Logger.error(e, "[onCreate] error: ");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing imageView makes displayBitmap return early for any full image response that
        // still arrives. The loop then cancels every thumbnail request that exists.
        imageView = null;

        for (int i = 0; i < imageContainers.length; i++) {
            if (imageContainers[i] != null) {
                imageContainers[i].cancelRequest();
            }
        }
    }

    /**
     * Header height is 60 dp in pixels, e.g. 120 px at density 2.0.
     */
    public final void initHeaderHeight() {
        try {
            headerHeight = 60.0f * getApplicationContext()
                    .getResources()
                    .getDisplayMetrics()
                    .density;
        } catch (Exception e) {
            Logger.error(e, "[initFooterHeight] error ");
        }
    }

    /**
     * Footer height is 115 dp, 230 px at density 2.0. Together with the header, this band is
     * excluded from the area images are fitted into.
     */
    public final void initFooterHeight() {
        try {
            footerHeight = 115.0f * getApplicationContext()
                    .getResources()
                    .getDisplayMetrics()
                    .density;
        } catch (Exception e) {
            Logger.error(e, "[initFooterHeight] error ");
        }
    }

    /**
     * 画面のサムネイル画像等のViewを初期化する
     */
    public final void initViews() {
        // One thumbnail view is inflated per URL, in URL order, and each click handler captures
        // its own index for onClickImage. The views stay empty until setThumbImage fills them.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        thumbnailScroll = (HorizontalScrollView) findViewById(R.id.thumbnail_scroll);

        thumbnailViews = new View[imageUrls.size()];
        imageView = (ImageView) findViewById(R.id.imageView);
        imageView.setOnTouchListener(this);

        // サムネイル画像を表示するためのレイアウトを取得
        ViewGroup thumbnailLayout = (ViewGroup) findViewById(R.id.thumbnail_parent);

        for (int i = 0; i < imageUrls.size(); i++) {

            // Viewの作成
            thumbnailViews[i] = inflater.inflate(R.layout.gallery_guide_thumnail, null);
            final int position = i;
            thumbnailViews[i].setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    onClickImage(v, position);
                }
            });
            thumbnailLayout.addView(thumbnailViews[i]);
        }

        progressBar = (ProgressBar) findViewById(R.id.itemProgress);
    }

    /**
     * サムネイル画像を読み込む
     */
    public final void loadThumbnails() {
        // Each thumbnail is requested at a width of 100 dp through the resizing URL helper. An
        // empty URL gets the no-image bitmap at once and leaves its container slot null.
        imageContainers = new ImageLoader.ImageContainer[imageUrls.size()];
        // サムネイル画像一覧表示
        for (int i = 0; i < imageUrls.size(); i++) {
            if (TextUtils.isEmpty(imageUrls.get(i))) {
                setThumbImage(i, loadNoImageBitmap());
                continue;
            }
            final int position = i;
            imageContainers[i] = SingletonComponentFactory.getAppComponent().getImageLoader().get(ImageUtils.getResizedImageUrl(this, imageUrls.get(i), ConvertUtil.dpToPx(100)),
                    new ImageLoader.ImageListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            setThumbImage(position, loadNoImageBitmap());
                        }

                        @Override
                        public void onResponse(ImageLoader.ImageContainer imageContainer, boolean flag) {
                            Bitmap bitmap = imageContainer.getBitmap();
                            if (bitmap != null) {

                                // bitmapの中身がnullでないか
                                if (!ImageUtils.isValidBitmap(bitmap)) {
                                    bitmap = loadNoImageBitmap();
                                }
                                setThumbImage(position, bitmap);
                            }
                        }
                    });
        }
    }


    /*****************************
     * 画像読み込み
     ***************************** */

    public final void loadImage() {

        try {
            // The spinner stays visible until displayBitmap hides it, or until the catch block
            // below does on failure.
            progressBar.setVisibility(View.VISIBLE);

            if (fullImageContainer != null) {
                fullImageContainer.cancelRequest();
                fullImageContainer = null;
            }

            if (TextUtils.isEmpty(imageUrls.get(viewModel.getImageIndex()))) {
                displayBitmap(loadNoImageBitmap());
                return;
            }

            ImageLoader imageDownloader = SingletonComponentFactory.getAppComponent().getImageLoader();
            // The full image is requested with both dimensions capped at maxImageSize, which the
            // loader uses to downscale large images.
            fullImageContainer = imageDownloader.get(imageUrls.get(viewModel.getImageIndex()),
                    new ImageLoader.ImageListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Bitmap bitmap;
                            // On failure, the thumbnail already loaded for the same index is shown
                            // instead, as a low-resolution version. The no-image bitmap is used
                            // only when that thumbnail is not valid either.
                            if (ImageUtils.isValidBitmap(imageContainers[viewModel.getImageIndex()].getBitmap())) {
                                bitmap = imageContainers[viewModel.getImageIndex()].getBitmap();
                            } else {
                                bitmap = loadNoImageBitmap();
                            }

                            displayBitmap(bitmap);
                        }

                        @Override
                        public void onResponse(ImageLoader.ImageContainer imageContainer, boolean isImmediate) {

                            Bitmap bitmap = imageContainer.getBitmap();
                            if (bitmap != null) {

                                // bitmapの中身がnullでないか
                                if (!ImageUtils.isValidBitmap(bitmap)) {
                                    bitmap = loadNoImageBitmap();
                                }

                                displayBitmap(bitmap);
                            }
                        }
                    }, maxImageSize, maxImageSize);
        } catch (Exception e) {
            progressBar.setVisibility(View.GONE);
            Logger.error(e, "[loadImage] error");
        }
    }

    /**
     * loads drawable is  No Image
     */
    public final Bitmap loadNoImageBitmap() {
        // Decodes the bundled no-image drawable anew on each call.
        return BitmapFactory.decodeResource(getResources(), R.drawable.ic_noimage);
    }

    /**
     * 実際にメイン画像として表示する
     *
     * @param bitmap bitmap to display
     */
    public final void displayBitmap(Bitmap bitmap) {

        // imageView is null only after onDestroy, so late responses are dropped here.
        if (imageView == null) {
            return;
        }

        // The first size update reads the bitmap under the current matrix, which is scale 1 after
        // a reset. initImageSize then sets the fitted scale, and the second update recomputes the
        // scaled size so that centering uses the fitted dimensions rather than the raw ones.
        updateScaledSize(bitmap);
        initImageSize();
        updateScaledSize(bitmap);
        initImageLocation();
        imageView.setImageBitmap(bitmap);
        progressBar.setVisibility(View.GONE);
    }

    public final void initImage() {
        try {
            // The matrix and the shown bitmap are cleared before loading, so the next bitmap is
            // fitted from scale 1 and the old image is not visible while the new one downloads.
            imageMatrix.reset();
            imageView.setImageBitmap(null);
            Logger.debug("[initImage]");
            loadImage();
            touchMode = 0;
            zoomed = false;
        } catch (Exception e) {
            Logger.error(e, "[initImage] error: ");
        }
    }

    /*****************************
     * Imageリサイズ
     ***************************** */
    //サムネイル用
    public void setThumbImage(int position, Bitmap thumbImage) {
        try {
            // A missing array or view is skipped.
            if (thumbnailViews == null || thumbnailViews[position] == null) {
                return;
            }
            ImageView thumbImageView = (ImageView) thumbnailViews[position]
                    .findViewById(R.id.thumbImage);
            ProgressBar thumbnailProgress = (ProgressBar) thumbnailViews[position]
                    .findViewById(R.id.thumbnail_progress);
            thumbImageView.setImageBitmap(thumbImage);
            thumbImageView.setVisibility(View.VISIBLE);
            thumbnailProgress.setVisibility(View.GONE);
        } catch (Exception e) {
            Logger.error(e, "[setThumbImage] error ");
        }
        // Once the selected thumbnail has its bitmap, re-highlighting scrolls the strip to it.
        // This check sits outside the try, so it runs even when filling the view failed.
        if (position == viewModel.getImageIndex()) {
            updateThumbnailSelection(true);
        }
    }

    //画面いっぱいにImageを表示するので縮小が必要な場合
    //外寸を画面サイズに揃える
    public final void initImageSize() {

        // The area is the screen width by the screen height minus header and footer. With positive
        // sizes, every branch ends up using 0.9 times the smaller of the width and height ratios,
        // so the image fills 90 percent of the tighter side and small images are enlarged.
        // Example: for an area of 1080x1570 and a bitmap of 2000x1000, the ratios are 0.54 and
        // 1.57, the width branch gives 0.486, and the scaled size is 972x486. A 500x500 bitmap
        // falls in the last branch and gets 1.944.
        try {
            float values[] = new float[9];
            imageMatrix.getValues(values);

            if (headerHeight == 0f || footerHeight == 0f) {
                initHeaderHeight();
                initFooterHeight();
            }

            float imageViewWidth = getScreenWidth();
            float imageViewHeight = getScreenHeight() - headerHeight - footerHeight;
            float mRatio = 0f;

            Logger.debug("[initImageSize] imageViewSize: " + imageViewWidth + "x" + imageViewHeight);
            Logger.debug("[initImageSize] imageSize: " + scaledImageWidth + "x" + scaledImageHeight);


            // Width and height are too big
            if (imageViewWidth < scaledImageWidth && imageViewHeight < scaledImageHeight) {

                float mRatio1 = 0.9f * (imageViewWidth / scaledImageWidth);
                float mRatio2 = 0.9f * (imageViewHeight / scaledImageHeight);
                mRatio = mRatio1 > mRatio2 ? mRatio2 : mRatio1;
                Logger.debug("[initImageSize] imageWidthSizeOver! mRatio: " + mRatio);
                Logger.debug("[initImageSize] imageHeightSizeOver! mRatio2: " + mRatio2);
                Logger.debug("[initImageSize] selected mRatio: " + mRatio);

                values[Matrix.MSCALE_X] = mRatio;
                values[Matrix.MSCALE_Y] = mRatio;
            }
            // Width is too big
            else if (imageViewWidth < scaledImageWidth) {

                mRatio = 0.9f * (imageViewWidth / scaledImageWidth);
                Logger.debug("[initImageSize] imageWidthSizeOver! mRatio: " + mRatio);
                values[Matrix.MSCALE_X] = mRatio;
                values[Matrix.MSCALE_Y] = mRatio;
            }
            // Height is too big
            else if (imageViewHeight < scaledImageHeight) {

                mRatio = 0.9f * (imageViewHeight / scaledImageHeight);
                Logger.debug("[initImageSize] imageHeightSizeOver! mRatio: " + mRatio);
                values[Matrix.MSCALE_X] = mRatio;
                values[Matrix.MSCALE_Y] = mRatio;
            }
            // Fits in screen
            else {

                float mRatio1, mRatio2;
                mRatio1 = 0.9f * (imageViewWidth / scaledImageWidth);
                mRatio2 = 0.9f * (imageViewHeight / scaledImageHeight);
                mRatio = mRatio1 > mRatio2 ? mRatio2 : mRatio1;
                Logger.debug("[initImageSize] selected mRatio: " + mRatio);
                Logger.debug("[initImageSize] imageHeightSize zoom! mRatio2: " + mRatio2);

                values[Matrix.MSCALE_X] = mRatio;
                values[Matrix.MSCALE_Y] = mRatio;
            }

            setSmallLimitRatio(mRatio);

            // Only the scale entries were overwritten, so the existing translation stays until
            // initImageLocation sets it.
            imageMatrix.setValues(values);
            imageView.setImageMatrix(imageMatrix);
        } catch (Exception e) {
            Logger.error(e, "[initImageSize] error ");
        }
    }

    public final void setSmallLimitRatio(float lowLimitRatio) {
        smallLimitRatio = lowLimitRatio;
    }

    /*****************************
     * 座標操作
     ***************************** */
    //外寸を基に中央寄せする
    public final void initImageLocation() {
        // Writes the centering offsets into the translation entries and keeps the current scale,
        // so it re-centers without changing the zoom.
        try {
            getCenterLocation();

            float values[] = new float[9];
            imageMatrix.getValues(values);

            values[Matrix.MTRANS_X] = centerX;
            values[Matrix.MTRANS_Y] = centerY;

            imageMatrix.setValues(values);

            imageView.setImageMatrix(imageMatrix);
        } catch (Exception e) {
            Logger.error(e, "[initImageLocation] error");
        }
    }

    /**
     * Uses the full display size, not the view size. All fitting and clamping math is in these
     * screen pixels.
     */
    public final float getScreenHeight() {
        return getWindowManager().getDefaultDisplay().getHeight();
    }

    public final float getScreenWidth() {
        return getWindowManager().getDefaultDisplay().getWidth();
    }

    //画像を画面中央に置く座標を求める
    public final void getCenterLocation() {
        try {

            if (headerHeight == 0f || footerHeight == 0f) {
                initHeaderHeight();
                initFooterHeight();
            }

            // centerY works out to (height - header - footer - scaled height) / 2. Example: on a
            // 1080x1920 screen with a 120 px header, a 230 px footer and a 972x486 image, centerX
            // is 54 and centerY is 542.
            float imageViewWidth = getScreenWidth();
            float imageViewHeight = getScreenHeight();

            centerX = (imageViewWidth - scaledImageWidth) / 2.0f;
            centerY = (imageViewHeight - footerHeight - scaledImageHeight) / 2.0f - (headerHeight / 2.0f);

        } catch (Exception e) {
            Logger.error(e, "[getCenterLocation] error");
        }
    }

    /**
     * Returns the bitmap shown in imageView, relying on its drawable being the BitmapDrawable that
     * setImageBitmap installs.
     */
    public final Bitmap getCurrentBitmap() {
        if (imageView == null) {
            return null;
        }
        return ((BitmapDrawable) imageView.getDrawable()).getBitmap();
    }

    //座標とScaleをセット
    public final void getCurrentLocation() {

        // Snapshot read by onTouch, clampImagePosition and onFling.
        try {
            float values[] = new float[9];
            imageMatrix.getValues(values);
            currentScaleX = values[Matrix.MSCALE_X];
            currentScaleY = values[Matrix.MSCALE_Y];
            translateX = values[Matrix.MTRANS_X];
            translateY = values[Matrix.MTRANS_Y];
        } catch (Exception e) {
            Logger.error(e, "[getCurrentLocation] error ");
        }
    }


    /**
     * The result reflects whatever scale imageMatrix holds at that moment, so callers refresh it
     * after changing the scale.
     */
    public final void updateScaledSize(Bitmap bitmap) {
        float values[] = new float[9];
        imageMatrix.getValues(values);
        float scaleX = values[Matrix.MSCALE_X];
        float scaleY = values[Matrix.MSCALE_Y];

        scaledImageWidth = bitmap.getWidth() * scaleX;
        scaledImageHeight = bitmap.getHeight() * scaleY;
    }

    //画像がスクリーンの外に行かないようにクランプ
    public final void clampImagePosition(MotionEvent currentEvent) {
        // On a 1080x1920 screen with a 120 px header and a 230 px footer, the limits are a minimum
        // visible width of 324, a minimum visible height of 471, and maximum displacements of 756
        // across and 1099 down. Only the first matching edge is handled per event. Dragging off
        // the top or bottom only re-centers; dragging off the left shows the next image and off
        // the right the previous one, each followed by a re-center.
        float imageViewWidth = getScreenWidth();
        float imageViewHeight = getScreenHeight();
        //画像表示領域がヘッダー、フッターの高さに含まれるので、それを補正する

        //画面端から内側に残すべき幅と高さ
        float minVisibleWidth = imageViewWidth * zoomFactor;
        float minVisibleHeight = (imageViewHeight - headerHeight - footerHeight) * zoomFactor;
        float maxDisplacementHeight = imageViewHeight - headerHeight - footerHeight - minVisibleHeight;
        float maxDisplacementWidth = imageViewWidth - (imageViewWidth * zoomFactor);

        //画像が上端を超えた
        if (translateY + scaledImageHeight < minVisibleHeight) {
            initImageLocation();

            //画像が左端を超えた
        } else if (translateX + scaledImageWidth < minVisibleWidth) {

            // While doubleTapping is set, only the re-center happens on this edge.
            if (!doubleTapping) {
                showNextImage();
            }
            initImageLocation();

            //画像が下端を超えた
        } else if (translateY > maxDisplacementHeight) {
            initImageLocation();

            //画像が右端を超えた
        } else if (translateX > maxDisplacementWidth) {

            showPreviousImage();
            initImageLocation();
        }
    }

    //ダブルタップ位置を中心に拡大する
    public final void zoomImageOnDoubleTap(MotionEvent currentEvent) {
        // The zoom cap is the shorter view side times 1.5^6 (about 11.39), e.g. 12301 px for a
        // 1080 px wide view. The displayed width is the drawable's intrinsic width times the
        // matrix scale. When doubling keeps it under the cap, the matrix is scaled by 2 about the
        // tap point, whose Y is the raw screen Y minus the header height.
        int imageWidth = imageView.getWidth();
        int imageHeight = imageView.getHeight();
        try {
            float maxSize = imageWidth < imageHeight ? (float) (imageWidth * Math.pow(1.5, 6)) : (float) (imageHeight * Math.pow(1.5, 6));
            int intrinsicWidth = imageView.getDrawable().getIntrinsicWidth();
            float values[] = new float[9];
            imageMatrix.getValues(values);
            int zoomImageWidth = (int) (intrinsicWidth * values[Matrix.MSCALE_X]);

            float posY = currentEvent.getRawY() - headerHeight;
            float posX = currentEvent.getRawX();
            savedMatrix.set(imageMatrix);
            if ((zoomImageWidth * 2) < maxSize) {
                imageMatrix.postScale(2, 2, posX, posY);
            } else {
                imageMatrix.postScale(0, 0, posX, posY);
            }
            imageView.setImageMatrix(imageMatrix);
        } catch (Exception e) {
            Logger.error(e, "[doubleTapZoomImage] error");
        }

    }

    /*****************************
     * 画像のタッチ操作
     ***************************** */

    public boolean onDoubleTap(MotionEvent e) {
        // Alternates, keyed on zoomed, between zooming in at the tap and resetImage, which clears
        // zoomed again.
        doubleTapping = true;
        if (!zoomed) {
            zoomImageOnDoubleTap(e);
            zoomed = true;
        } else {
            resetImage();
        }
        return true;
    }

    /**
     * タッチイベント処理のエントリポイント
     */
    public boolean onTouch(View imageView, MotionEvent rawEvent) {
        // The location snapshot and scaled size are taken before the gesture detector runs,
        // because onDoubleTap or onFling may change the matrix or switch images during that call.
        // Edge clamping applies only while panning an image scaled above the fitted size.
        try {
            ImageView view = (ImageView) imageView;

            getCurrentLocation();

            if (getCurrentBitmap() != null) {
                updateScaledSize(getCurrentBitmap());
            }

            gestureDetector.onTouchEvent(rawEvent);
            if (touchMode == IMAGE_TOUCH_TYPE_SCROLL
                    && currentScaleX > smallLimitRatio
                    && currentScaleY > smallLimitRatio) {
                clampImagePosition(rawEvent);
            }
            // ACTION_MASK strips the pointer index, so any finger going down or up after the first
            // matches the POINTER cases.
            switch (rawEvent.getAction() & MotionEvent.ACTION_MASK) {

                case MotionEvent.ACTION_DOWN:

                    savedMatrix.set(imageMatrix);
                    startPoint.set(rawEvent.getX(), rawEvent.getY());
                    // Panning starts only when zoomed. An unzoomed single-finger drag leaves
                    // touchMode at 0, which is what lets onFling switch images.
                    if (zoomed) {
                        touchMode = IMAGE_TOUCH_TYPE_SCROLL;
                    }

                    break;
                case MotionEvent.ACTION_POINTER_DOWN:

                    // A second finger within 10 px of the first is ignored. Otherwise pinching
                    // starts about the midpoint, which stays fixed for the whole pinch.
                    oldDistance = spacing(rawEvent);
                    if (oldDistance > 10.0f) {
                        savedMatrix.set(imageMatrix);
                        calcMidPoint(midPoint, rawEvent);
                        touchMode = IMAGE_TOUCH_TYPE_ZOOM;
                        zoomed = true;
                    }

                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_OUTSIDE:

                    // Lifting any finger ends the gesture, and resuming it needs a new touch down.
                    touchMode = 0;
                    break;
                case MotionEvent.ACTION_MOVE:

                    doubleTapping = false;
                    if (touchMode == IMAGE_TOUCH_TYPE_SCROLL) {
                        // Panning rebuilds from the snapshot plus the total offset since touch
                        // down, so repeated moves do not accumulate.
                        imageMatrix.set(savedMatrix);
                        imageMatrix.postTranslate(
                                rawEvent.getX() - startPoint.x,
                                rawEvent.getY() - startPoint.y);
                    } else if (touchMode == IMAGE_TOUCH_TYPE_ZOOM) {

                        double newDistance = spacing(rawEvent);
                        if (newDistance > 10.0f) {

                            // Shrinking below the fitted scale snaps back to the fitted view, and
                            // growing past eight times it is refused. In both cases the rest of
                            // this move is skipped.
                            if (currentScaleX < smallLimitRatio && newDistance < oldDistance) {
                                Logger.debug("[onTouch] too small!! : " + currentScaleX + " / smallLimitRatio:" + smallLimitRatio);

                                resetImage();
                                break;
                            }

                            // Zoom Up
                            else if (currentScaleX > (smallLimitRatio * 8) && newDistance > oldDistance) {
                                Logger.debug("[onTouch] too big!! : " + currentScaleX + " / smallLimitRatio:" + smallLimitRatio);
                                break;
                            }

                            imageMatrix.set(savedMatrix);
                            zoomed = true;

                            // Guards the division, since spacing returns 0 on failure. Example:
                            // spacings of 200 then 220 give a scale of 1.1 and store 220, and
                            // savedMatrix takes the result so the next move scales from there.
                            if (oldDistance <= 0f) {
                                oldDistance = 1.0;
                            }
                            double scale = newDistance / oldDistance;
                            oldDistance = newDistance;

                            imageMatrix.postScale((float) scale, (float) scale,
                                    midPoint.x, midPoint.y);
                            savedMatrix.set(imageMatrix);

                        }
                    }
                    break;
            }

            view.setImageMatrix(imageMatrix);

        } catch (Exception e) {
            Logger.error(e, "[onTouch] error");
        }

        // Always returns true so the view keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * helper method for multi touch positioning
     */
    public final double spacing(MotionEvent event) {
        try {

            // Straight-line distance between the first two pointers. If the second pointer cannot
            // be read, the error is logged and 0 is returned.
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            return Math.sqrt((x * x) + (y * y));
        } catch (Exception e) {
            Logger.error(e, "[spacing] error");
        }
        return 0;
    }

    /**
     * helper method for multi touch positioning
     */
    public final void calcMidPoint(PointF point, MotionEvent event) {
        try {
            // Average of the first two pointers. On failure the point keeps its previous value.
            float x = event.getX(0) + event.getX(1);
            float y = event.getY(0) + event.getY(1);
            point.set(x / 2, y / 2);
        } catch (Exception e) {
            Logger.error(e, "[midPoint] error");
        }
    }

    //画像を初期表示の大きさと位置に戻す
    public final void resetImage() {

        // Runs the same fit-and-center sequence as displayBitmap on the bitmap already on screen
        // after clearing the matrix, then ends any gesture and clears zoomed.
        try {
            imageMatrix.reset();

            Bitmap bitmap = getCurrentBitmap();

            Logger.debug("[resetImage]");

            updateScaledSize(bitmap);
            initImageSize();
            updateScaledSize(bitmap);
            initImageLocation();
            touchMode = 0;
            zoomed = false;
        } catch (Exception e) {
            Logger.error(e, "[resetImage] error");
        }
    }

    public final void showNextImage() {
        Logger.debug("LeftToRight");
        try {

            // imageContainers has one slot per URL, so this stops at the last image. The highlight
            // and scroll are refreshed even when the index did not change.
            if (viewModel.getImageIndex() + 1 < imageContainers.length) {
                viewModel.setImageIndex(viewModel.getImageIndex() + 1);
                initImage();
            }
            updateThumbnailSelection(true);
        } catch (Exception e) {
            Logger.error(e, "[LeftToRightSwipe] error");
        }
    }

    public final void showPreviousImage() {
        Logger.debug("RightToLeft");
        try {

            // Stops at the first image, and likewise refreshes the highlight either way.
            if (viewModel.getImageIndex() != 0) {
                viewModel.setImageIndex(viewModel.getImageIndex() - 1);
                initImage();
            }
            updateThumbnailSelection(true);
        } catch (Exception e) {
            Logger.error(e, "[rightToLeftSwipe] error");
        }
    }

    /*****************************
     * サムネイルのクリック処理
     ***************************** */
    //サムネイル画像がクリックされたときの挙動
    public final void onClickImage(View v, int position) {
        // Loads the tapped image like initImage but leaves touchMode untouched, and re-highlights
        // without scrolling the strip.
        try {

            zoomed = false;

            viewModel.setImageIndex(position);
            imageMatrix.reset();
            imageView.setImageBitmap(null);
            loadImage();
            updateThumbnailSelection(false);
        } catch (Exception e) {
            Logger.error(e, "[onClickImage] error ");
        }
    }

    public final void updateThumbnailSelection(boolean scroll) {
        try {
            // The current index gets a red outline and every other thumbnail a white one.
            for (int i = 0; i < thumbnailViews.length; i++) {
                LinearLayout outlineView = (LinearLayout) thumbnailViews[i].findViewById(R.id.thumbImageOutline);

                if (viewModel.getImageIndex() == i) {
                    outlineView.setBackgroundColor(Color.RED);
                } else {
                    outlineView.setBackgroundColor(Color.WHITE);
                }
            }

            if (scroll) {
                // Scrolling is posted, so positions are read later on the main thread rather than
                // during this call. The target centers the thumbnail: a left of 600, a width of
                // 200 and a 1080 px strip give a scroll of 160.
                thumbnailScroll.post(new Runnable() {
                    public void run() {
                        thumbnailScroll.scrollTo(
                                thumbnailViews[viewModel.getImageIndex()].getLeft()
                                        + thumbnailViews[viewModel.getImageIndex()].getWidth() / 2
                                        - thumbnailScroll.getWidth() / 2,
                                0);
                    }
                });
            }
        } catch (Exception e) {
            Logger.error(e, "[updateThumbnailSelection] error ");
        }
    }

    /*****************************
     * UnUseOverride Interface
     ***************************** */
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    public boolean onDown(MotionEvent e) {
        return false;
    }

    public void onLongPress(MotionEvent e) {
        /* UnUse */
    }

    public boolean onFling(MotionEvent m1, MotionEvent m2, float vx, float vy) {
        // Ignored when the finger travelled more than 200 px vertically. Images change only with
        // no pan or pinch active and the image at exactly the fitted scale, and only after more
        // than 150 px of horizontal travel at over 400 px/s horizontal speed: leftward for next,
        // rightward for previous. Example: a move from x 800 to 500 at 900 px/s shows the next
        // image.
        try {
            if (Math.abs(m1.getY() - m2.getY()) > 200) {
                return false;
            }
            if (touchMode == 0 && currentScaleX == smallLimitRatio) {
                if (m1.getX() - m2.getX() > 150 && Math.abs(vx) > 400) {
                    Logger.debug("Fling leftToRight");
                    showNextImage();
                } else if (m2.getX() - m1.getX() > 150 && Math.abs(vx) > 400) {
                    Logger.debug("Fling rightToLeft");
                    showPreviousImage();
                }

            }
        } catch (Exception e) {
            Logger.error(e, "[onFling] error");
        }
        return false;
    }


    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        return false;
    }

    public void onShowPress(MotionEvent e) {
    }

    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

}
