/*
 * Shows an item's images as a scrollable thumbnail strip plus one large image that can be dragged,
 * pinch-zoomed and double-tap-zoomed. Thumbnails and the large image are fetched through the
 * shared Volley ImageLoader. selectedPosition picks which URL is shown large and which thumbnail
 * is outlined. The large image's scale and offset live in imageMatrix, which is applied to the
 * ImageView. showImage and resetImage fit the bitmap to 90% of the screen area between a fixed
 * header and footer and centre it. Touches go first to a GestureDetector for double tap and fling,
 * then to a drag/pinch state machine, and a fling or dragging the zoomed image mostly off one side
 * moves to a neighbouring image.
 */
package jp.co.valvilio.android.item;

import android.content.Context;
import android.graphics.Bitmap;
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

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.util.ArrayList;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.ConvertUtil;
import jp.co.valvilio.android.common.ImageUtils;
import jp.co.valvilio.android.common.LogUtils;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.common.constants.AplConstants;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;

/**
 * Implements both gesture listener interfaces so that one GestureDetector built with this as its
 * listener delivers double taps as well as flings, and also acts as the touch listener of the
 * large ImageView.
 */
public class ItemDetailImageActivity extends BaseActivityWithCartBadge implements GestureDetector.OnDoubleTapListener, GestureDetector.OnGestureListener, View.OnTouchListener {
    private static final Class<ItemDetailImageActivity> LOG_TAG = ItemDetailImageActivity.class;
    
    /**
     * Fraction of the screen used as the edge zone in checkSwipe; on a 1080-pixel-wide display the
     * zone is 1080 × 0.3 = 324 pixels.
     */
    private static float swipeRatio = 0.3F;
    String itemTitle;
    GestureDetector gestureDetector;
    private ImageView imageView;
    /**
     * Maximum width and height passed to the loader for the large image, derived from the GL
     * texture limit in onCreate.
     */
    private int maxImageSize;
    private ArrayList<String> imageUrls;
    private HorizontalScrollView thumbnailScroll;
    private View[] thumbnailViews;
    private ProgressBar progressBar;
    /**
     * Index into imageUrls of the large image, and of the thumbnail outlined in red; it is an
     * Integer that is unboxed wherever it is compared with an int.
     */
    private Integer selectedPosition;
    /**
     * One thumbnail request per URL, left null where the URL is empty; kept so onDestroy can
     * cancel them and so a failed large load can fall back to the thumbnail bitmap.
     */
    private ImageLoader.ImageContainer[] imageContainers;
    /**
     * imageMatrix is the live transform of the large image; savedMatrix is the snapshot taken at
     * touch down or pinch start that each move is applied against.
     */
    Matrix imageMatrix = new Matrix();
    Matrix savedMatrix = new Matrix();
    // 0: none, 1: drag, 2: pinch zoom
    int touchMode = 0;
    PointF startPoint = new PointF();
    PointF midPoint = new PointF();
    /**
     * Finger spacing in pixels at the previous pinch step; each step's scale factor is the new
     * spacing divided by this.
     */
    double oldDistance = 1.0D;
    /**
     * Displayed size of the large image, meaning bitmap pixels times the matrix scale; refreshed
     * by updateImageSize before fitting, centring and each touch.
     */
    float imageWidth = 0.0F;
    float imageHeight = 0.0F;
    /**
     * Header and footer heights in pixels (60dp and 115dp); a value of zero means "not computed
     * yet".
     */
    float headerHeight = 0.0F;
    float footerHeight = 0.0F;
    /**
     * Translation that centres the image in the area between header and footer, filled by
     * getCenterLocation.
     */
    float centerX = 0.0F;
    float centerY = 0.0F;
    /**
     * Matrix translation and scale captured by getCurrentLocation at the start of each touch
     * event, before this event changes anything.
     */
    float translateX = 0.0F;
    float translateY = 0.0F;
    float scaleX = 0.0F;
    float scaleY = 0.0F;
    /**
     * Fit-to-screen scale from initImageSize. Pinching below it resets the image, pinching beyond
     * 8 times it is ignored, and flings only switch images at exactly this scale.
     */
    float minScale = 0.0F;
    /**
     * isZoomed enables one-finger dragging; doubleTapped is set by a double tap and cleared by the
     * next move, and while it is set a drag off the left edge does not advance to the next image.
     */
    private boolean isZoomed = false;
    private boolean doubleTapped = false;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 3379 is the OpenGL GL_MAX_TEXTURE_SIZE query. With a limit of 4096 the large image bound
        // becomes 4096 × 1.3333334 / 2 = 2730 pixels, and when the query leaves zero the bound is
        // 1024.
        final int GL_MAX_TEXTURE_SIZE = 3379;
        int[] maxTextureList = new int[1];
        GLES10.glGetIntegerv(GL_MAX_TEXTURE_SIZE, maxTextureList, 0);
        int maxTextureSize = maxTextureList[0];
        maxImageSize = (maxTextureSize != 0) ? (int)(maxTextureSize * 1.3333334F / 2.0F) : 1024;

        // A restored state takes priority over the intent. The intent carries the position as a
        // string, and a missing extra or a parse failure falls back to image 0.
        if (savedInstanceState != null) {
            this.selectedPosition = savedInstanceState.getInt("bitmapSelectPosition");
        } else {
            try {
                String pos = getIntent().getExtras().getString("DETAIL_BITMAP_SELECT_POSITION");
                this.selectedPosition = Integer.parseInt(pos);
            } catch (Exception e) {
                this.selectedPosition = 0;
                LogUtils.getInstance().logDebugWithThrowable(LOG_TAG, "[onCreate] error: ", e);
            }
        }

        // Created before the views exist; onTouch forwards every event to it so onDoubleTap and
        // onFling run before the drag/pinch handling.
        this.gestureDetector = new GestureDetector(this, this);
        try {
            setContentView(R.layout.item_detail_image);

            this.itemTitle = getIntent().getExtras().getString("DETAIL_ITEM_TITLE");
            setTitle(this.itemTitle);

            // imageUrls must be set before initViews, because both thumbnail arrays are sized from
            // it. loadThumbnails must run before initImage, because a failed large load reads
            // imageContainers. Any exception here skips the remaining steps, but analytics below
            // still run.
            this.imageUrls = getIntent().getStringArrayListExtra(AplConstants.imageUrls);

            initViews();

            loadThumbnails();

            initImage();
        } catch (Exception e) {
            LogUtils.getInstance().logDebugWithThrowable(LOG_TAG, "[onCreate] error: ", e);
        }

        AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.ITEM_IMAGE);
        AppMeasurementWrapper.trackClickPoint(AppEffectClickPointEnum.ITEM_ITEM_IMAGE, new String[0]);
    }

    /**
     * Builds one thumbnail view per URL into the strip. Each click handler captures its own index
     * so a tap selects that image.
     */
    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.thumbnailScroll = ((HorizontalScrollView)findViewById(R.id.thumbnail_scroll));
        this.thumbnailViews = new View[this.imageUrls.size()];

        //Keep viewer image
        this.imageView = ((ImageView)findViewById(R.id.imageView));
        this.imageView.setOnTouchListener(this);

        //Prepare thumbnail images
        ViewGroup viewGroup = (ViewGroup)findViewById(R.id.thumbnail_parent);
        for (int index = 0; index < this.imageUrls.size(); index++) {
            // Inflated without a parent, so addView below supplies the layout params.
            this.thumbnailViews[index] = inflater.inflate(R.layout.gallery_guide_thumnail, null);
            final int thumnailPosition = index;
            this.thumbnailViews[index].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ItemDetailImageActivity.this.onClickImage(v, thumnailPosition);
                }
            });

            viewGroup.addView(this.thumbnailViews[index]);
        }

        //Progress bar for downloading large image
        this.progressBar = ((ProgressBar)findViewById(R.id.itemProgress));
    }

    /**
     * Requests every non-empty URL resized to 100dp. On success the bitmap, or the no-image
     * placeholder if it is invalid, is put into the matching thumbnail slot.
     */
    private void loadThumbnails() {
        this.imageContainers = new ImageLoader.ImageContainer[this.imageUrls.size()];

        for (int i = 0; i < this.imageUrls.size(); i++) {

            if (!TextUtils.isEmpty(this.imageUrls.get(i))) {
                final int currentPosition = i;
                this.imageContainers[i] = Services.getImageLoader().get(ImageUtils.resizeThumbnailUrl(this, this.imageUrls.get(i), ConvertUtil.dpToPx(100)),
                       new ImageLoader.ImageListener() {
                           @Override
                           public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                               // Volley calls onResponse with a null bitmap when the image is not
                               // yet cached. That call is ignored, so the slot's spinner stays
                               // visible until the real response.
                               Bitmap res = response.getBitmap();
                               if (res != null) {
                                   if (!ImageUtils.isValidBitmap(res)) {
                                       // Fallback bitmap image.
                                       res = ItemDetailImageActivity.this.getNoImageBitmap();
                                   }
                                   ItemDetailImageActivity.this.setThumbImage(currentPosition, res);
                               }
                           }
                           @Override
                           public void onErrorResponse(VolleyError error) {
                               Bitmap res = ItemDetailImageActivity.this.getNoImageBitmap();
                               ItemDetailImageActivity.this.setThumbImage(currentPosition, res);
                           }
                });
            } else {
                // An empty URL gets the placeholder at once and leaves its container null.
                setThumbImage(i, getNoImageBitmap());
            }
        }
    }

    /**
     * Clears the matrix and the shown bitmap before loading the selected URL, so showImage
     * measures the new bitmap at identity scale; touch mode and zoom are reset for the new image.
     */
    private void initImage() {
        try {
            this.imageMatrix.reset();
            this.imageView.setImageBitmap(null);
            LogUtils.getInstance().logDebug(LOG_TAG, "[initImage]");

            loadImage();

            this.touchMode = 0;
            this.isZoomed = false;
        } catch (Exception e) {
            LogUtils.getInstance().logDebugWithThrowable(LOG_TAG, "[initImage] error: ", e);
        }
    }

    /**
     * Refits the bitmap already on screen. It is called when a pinch goes below minScale and when
     * a zoomed image is double-tapped.
     */
    private void resetImage() {
        try {
            this.imageMatrix.reset();
            Bitmap bitmap = getCurrentBitmap();
            LogUtils.getInstance().logDebug(LOG_TAG, "[resetImage]");
            // Measured twice on purpose. With the matrix just reset, the first call gives raw
            // pixels (e.g. 2000×1500) for computing the fit ratio. The second call, after scaling
            // by 0.486, gives 972×729, which the centring needs.
            updateImageSize(bitmap);
            initImageSize();
            updateImageSize(bitmap);
            initImageLocation();
            this.touchMode = 0;
            this.isZoomed = false;
        } catch (Exception e) {
            LogUtils.getInstance().logDebugWithThrowable(LOG_TAG, "[resetImage] error: ", e);
        }
    }

    private Bitmap getCurrentBitmap() {
        // Assumes the view's drawable is a BitmapDrawable, which holds for every setImageBitmap
        // call here.
        Bitmap bitmap = this.imageView == null ? null : ((BitmapDrawable) this.imageView.getDrawable()).getBitmap();
        return bitmap;
    }

    private Bitmap getNoImageBitmap() {
        return BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.ic_noimage);
    }

    /**
     * Chooses one uniform scale that fits the image into the screen width and the height between
     * header and footer, times 0.9 for a margin, and stores it as minScale. Example: 1080×1920 at
     * density 3 leaves 1080×1395. A 2000×1500 image takes min(0.486, 0.837) = 0.486, and a 500×400
     * image is enlarged by min(1.944, 3.139) = 1.944.
     */
    private void initImageSize() {
        try {
            float[] imageValues = new float[9];
            this.imageMatrix.getValues(imageValues);

            if (this.headerHeight == 0.0F || this.footerHeight == 0.0F) {
                initHeaderHeight();
                initFooterHeight();
            }

            float mRatio = 0.0F;
            float widthRatio = getDisplayWidth();
            float heightRatio = getDisplayHeight() - this.headerHeight - this.footerHeight;
            LogUtils.getInstance().logDebug(LOG_TAG, "[initImageSize] imageViewSize: " + widthRatio + "x" + heightRatio);
            LogUtils.getInstance().logDebug(LOG_TAG, "[initImageSize] imageSize: " + this.imageWidth + "x" + this.imageHeight);
            // When only one side overflows, only that side's ratio is used; the other side already
            // fits, so shrinking by a ratio below 1 keeps it inside.
            if ((widthRatio < this.imageWidth) && (heightRatio < this.imageHeight)) {
                mRatio = widthRatio / this.imageWidth * 0.9F;
                float mRatio2 = heightRatio / this.imageHeight * 0.9F;
                if (mRatio2 < mRatio) {
                    mRatio = mRatio2;
                }
                LogUtils.getInstance().logDebug(LOG_TAG, "[initImageSize] imageWidthSizeOver! mRatio: " + mRatio);
                LogUtils.getInstance().logDebug(LOG_TAG, "[initImageSize] imageHeightSizeOver! mRatio2: " + mRatio2);
                LogUtils.getInstance().logDebug(LOG_TAG, "[initImageSize] selected mRatio: " + mRatio);
                imageValues[0] = mRatio;
                imageValues[4] = mRatio;
            } else if (widthRatio < this.imageWidth) {
                mRatio = widthRatio / this.imageWidth * 0.9F;
                LogUtils.getInstance().logDebug(LOG_TAG, "[initImageSize] imageWidthSizeOver! mRatio: " + mRatio);
                imageValues[0] = mRatio;
                imageValues[4] = mRatio;
            } else if (heightRatio < this.imageHeight) {
                mRatio = heightRatio / this.imageHeight * 0.9F;
                LogUtils.getInstance().logDebug(LOG_TAG, "[initImageSize] imageHeightSizeOver! mRatio: " + mRatio);
                imageValues[0] = mRatio;
                imageValues[4] = mRatio;
            } else {
                mRatio = widthRatio / this.imageWidth * 0.9F;
                float mRatio2 = heightRatio / this.imageHeight * 0.9F;
                if (mRatio2 < mRatio) {
                    mRatio = mRatio2;
                }
                LogUtils.getInstance().logDebug(LOG_TAG, "[initImageSize] imageWidthSize zoom! mRatio: " + mRatio);
                LogUtils.getInstance().logDebug(LOG_TAG, "[initImageSize] imageHeightSize zoom! mRatio2: " + mRatio2);
                LogUtils.getInstance().logDebug(LOG_TAG, "[initImageSize] selected mRatio: " + mRatio);
                imageValues[0] = mRatio;
                imageValues[4] = mRatio;
            }

            setMinScale(mRatio);

            // Writes the scale into both diagonal entries and keeps the existing translation
            // entries, which are zero after a reset.
            this.imageMatrix.setValues(imageValues);
            this.imageView.setImageMatrix(this.imageMatrix);
        } catch (Exception e) {
            LogUtils.getInstance().logDebugWithThrowable(LOG_TAG, "[initImageSize] error: ", e);
        }
    }

    private void setMinScale(float ratio) {
        this.minScale = ratio;
    }

    /**
     * Replaces only the translation entries with the centring offset and keeps the current scale.
     */
    private void initImageLocation() {
        try {
            getCenterLocation();
            float[] imageValues = new float[9];
            this.imageMatrix.getValues(imageValues);
            imageValues[2] = this.centerX;
            imageValues[5] = this.centerY;
            this.imageMatrix.setValues(imageValues);
            this.imageView.setImageMatrix(this.imageMatrix);
        } catch (Exception e) {
            LogUtils.getInstance().logDebugWithThrowable(LOG_TAG, "[initImageLocation] error: ", e);
        }
    }

    /**
     * Centres the displayed size using display dimensions, not the view's. With display 1080×1920,
     * header 180, footer 345 and image 972×729: centerX = (1080 − 972) / 2 = 54 and centerY =
     * (1920 − 345 − 729) / 2 − 90 = 333.
     */
    private void getCenterLocation() {
        try {
            if (this.headerHeight == 0.0F || this.footerHeight == 0.0F) {
                initHeaderHeight();
                initFooterHeight();
            }
            float imageViewWidth = getDisplayWidth();
            float imageViewHeight = getDisplayHeight();
            this.centerX = ((imageViewWidth - this.imageWidth) / 2.0F);
            this.centerY = ((imageViewHeight - this.footerHeight - this.imageHeight) / 2.0F - this.headerHeight / 2.0F);
        } catch (Exception e) {
            LogUtils.getInstance().logDebugWithThrowable(LOG_TAG, "[getCenterLocation] error: ", e);
        }
    }

    private float getDisplayWidth() {
        return getWindowManager().getDefaultDisplay().getWidth();
    }

    private float getDisplayHeight() {
        return getWindowManager().getDefaultDisplay().getHeight();
    }

    private void initHeaderHeight() {
        try {
            float scaledDensity = getApplicationContext().getResources().getDisplayMetrics().density;
            // 60dp header converted to pixels (180 at density 3); computed lazily because callers
            // test for zero.
            this.headerHeight = (60.0F * scaledDensity);
        } catch (Exception e) {
            LogUtils.getInstance().logDebugWithThrowable(LOG_TAG, "[initHeaderHeight] error: ", e);
        }
    }

    private void initFooterHeight() {
        try {
            float scaledDensity = getApplicationContext().getResources().getDisplayMetrics().density;
            // 115dp footer converted to pixels (345 at density 3).
            this.footerHeight = (115.0F * scaledDensity);
        } catch (Exception e) {
            LogUtils.getInstance().logDebugWithThrowable(LOG_TAG, "[initFooterHeight] error: ", e);
        }
    }

    /**
     * Called from thumbnail callbacks and for empty URLs. It swaps the slot's spinner for the
     * bitmap, and when that slot is the selected one it outlines it and scrolls it into view, so
     * the initial selection appears once its thumbnail arrives.
     */
    public void setThumbImage(int position, Bitmap bitmap) {
        try {
            if (this.thumbnailViews == null || this.thumbnailViews[position] == null) {
                return;
            }
            ImageView imageView = (ImageView) this.thumbnailViews[position].findViewById(R.id.thumbImage);
            ProgressBar progressBar = (ProgressBar) this.thumbnailViews[position].findViewById(R.id.thumbnail_progress);
            imageView.setImageBitmap(bitmap);
            imageView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            LogUtils.getInstance().logDebugWithThrowable(LOG_TAG, "[setThumbImage] error: ", e);
        }
        // Runs even if the view update above threw, so the selection is still outlined.
        if (position == this.selectedPosition) {
            updateThumbnailSelection(true);
        }
    }

    /**
     * Tapping a thumbnail loads its image from an identity matrix. The strip is not scrolled
     * because the tapped thumbnail is already visible.
     */
    private void onClickImage(View view, int position) {
        try {
            this.isZoomed = false;
            this.selectedPosition = position;
            this.imageMatrix.reset();
            this.imageView.setImageBitmap(null);
            loadImage();
            updateThumbnailSelection(false);
        } catch (Exception e) {
            LogUtils.getInstance().logDebugWithThrowable(LOG_TAG, "[onClickImage] error: ", e);
        }
    }

    private void updateThumbnailSelection(boolean scrollFlag) {
        try {
            for (int i = 0; i < this.thumbnailViews.length; i++) {
                LinearLayout outline = (LinearLayout) this.thumbnailViews[i].findViewById(R.id.thumbImageOutline);
                if (this.selectedPosition == i) {
                    // The selected thumbnail gets a red frame and all others get -1, which is
                    // opaque white as an ARGB int.
                    outline.setBackgroundColor(Color.RED); // Mark focus
                } else {
                    outline.setBackgroundColor(-1); // Remove focus
                }
            }
            if (scrollFlag) {
                // Posted so it runs after layout has given the thumbnails their positions. It
                // centres the selected one: left 600, width 200 in a 1080-wide strip gives 600 +
                // 100 − 540 = 160, and HorizontalScrollView clamps the result to its content.
                this.thumbnailScroll.post(new Runnable() {
                    @Override
                    public void run() {
                        int centerX = (ItemDetailImageActivity.this.thumbnailViews[ItemDetailImageActivity.this.selectedPosition].getLeft() + ItemDetailImageActivity.this.thumbnailViews[ItemDetailImageActivity.this.selectedPosition].getWidth() / 2) - ItemDetailImageActivity.this.thumbnailScroll.getWidth() / 2;
                        ItemDetailImageActivity.this.thumbnailScroll.scrollTo(centerX, 0);
                    }
                });
            }
        } catch (Exception e) {
            LogUtils.getInstance().logDebugWithThrowable(LOG_TAG, "[updateThumbnailSelection] error: ", e);
        }
    }

    /**
     * Copies Matrix entries MSCALE_X (0), MSCALE_Y (4), MTRANS_X (2) and MTRANS_Y (5) into the
     * fields that checkSwipe and the pinch limits read.
     */
    private void getCurrentLocation() {
        try {
            float[] imageValues = new float[9];
            this.imageMatrix.getValues(imageValues);
            this.scaleX = imageValues[0];
            this.scaleY = imageValues[4];
            this.translateX = imageValues[2];
            this.translateY = imageValues[5];
        } catch (Exception e) {
            LogUtils.getInstance().logDebugWithThrowable(LOG_TAG, "[getCurrentLocation] error: ", e);
        }
    }

    /**
     * Loads the selected URL at up to maxImageSize in each dimension, showing the spinner until
     * showImage hides it.
     */
    private void loadImage() {
        try {
            this.progressBar.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(this.imageUrls.get(this.selectedPosition))) {
                // The position is captured so a response for an image the user has already left is
                // dropped instead of replacing the current one.
                final int requestPosition = this.selectedPosition;
                Services.getImageLoader().get(this.imageUrls.get(requestPosition),
                        new ImageLoader.ImageListener() {
                            @Override
                            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                                Bitmap res = response.getBitmap();
                                if (res != null && requestPosition == ItemDetailImageActivity.this.selectedPosition) {
                                    if (!ImageUtils.isValidBitmap(res)) {
                                        // Fallback bitmap image.
                                        res = ItemDetailImageActivity.this.getNoImageBitmap();
                                    }
                                    ItemDetailImageActivity.this.showImage(res);
                                }
                            }

                            @Override
                            public void onErrorResponse(VolleyError error) {
                                if (requestPosition != ItemDetailImageActivity.this.selectedPosition) {
                                    return;
                                }
                                // Use lower resolution image as fallback
                                Bitmap res = (ImageUtils.isValidBitmap(ItemDetailImageActivity.this.imageContainers[ItemDetailImageActivity.this.selectedPosition].getBitmap())) ? ItemDetailImageActivity.this.imageContainers[ItemDetailImageActivity.this.selectedPosition].getBitmap() :  ItemDetailImageActivity.this.getNoImageBitmap();
                                ItemDetailImageActivity.this.showImage(res);
                            }
                        }, this.maxImageSize, this.maxImageSize);
                // Skips the placeholder below; the result arrives through the listener.
                return;
            }
            showImage(getNoImageBitmap());
        } catch (Exception e) {
            // Hides the spinner only on exceptions; successful paths hide it in showImage.
            this.progressBar.setVisibility(View.GONE);
            LogUtils.getInstance().logDebugWithThrowable(LOG_TAG, "[loadImage] error: ", e);
        }
    }

    /**
     * Fits and centres the bitmap as resetImage does, but for a new bitmap. It relies on the
     * caller having reset imageMatrix, and does nothing once onDestroy has cleared imageView.
     */
    private void showImage(Bitmap bitmap) {
        if (this.imageView != null) {
            updateImageSize(bitmap);
            initImageSize();
            updateImageSize(bitmap);
            initImageLocation();
            // The bitmap is attached after the matrix is set, so it first appears already fitted.
            this.imageView.setImageBitmap(bitmap);
            this.progressBar.setVisibility(View.GONE);
        }
    }


    /**
     * Reads the current scale and offset, refreshes the displayed size and runs the gesture
     * detector. It then checks for an edge swipe while dragging a zoomed-in image, and finally
     * updates the drag/pinch state by masked action code. It always returns true to keep receiving
     * the gesture.
     */
    public boolean onTouch(View view, MotionEvent event) {
        try {
            ImageView v = (ImageView) view;
            getCurrentLocation();
            Bitmap b = getCurrentBitmap();
            if (b != null) {
                updateImageSize(getCurrentBitmap());
            }
            this.gestureDetector.onTouchEvent(event);
            if ((this.touchMode == 1) &&
                    (this.scaleX > this.minScale) && (this.scaleY > this.minScale)) {
                checkSwipe(event);
            }
            // Masking with 0xFF gives the action code: 0 down, 1 up, 2 move, 4 outside, 5 second
            // pointer down, 6 pointer up.
            switch (event.getAction() & 0xFF) {
                case 0:
                    // Dragging only starts if the image was zoomed, so an image at fit scale stays
                    // still under one finger.
                    this.savedMatrix.set(this.imageMatrix);
                    this.startPoint.set(event.getX(), event.getY());
                    if (this.isZoomed) {
                        this.touchMode = 1;
                    }
                    break;
                case 6:
                case 1:
                case 4:
                    this.touchMode = 0;
                    break;
                case 5:
                    // A pinch starts only when the fingers are more than 10 pixels apart, which
                    // keeps the later division by oldDistance away from tiny values.
                    this.oldDistance = spacing(event);
                    if (this.oldDistance > 10.0D) {
                        this.savedMatrix.set(this.imageMatrix);
                        getMidPoint(this.midPoint, event);
                        this.touchMode = 2;
                        this.isZoomed = true;
                    }
                    break;
                case 2:
                    this.doubleTapped = false;
                    if (this.touchMode == 1) {
                        // Each move applies the total offset since touch down to the snapshot, so
                        // moves do not accumulate.
                        this.imageMatrix.set(this.savedMatrix);
                        this.imageMatrix.postTranslate
                                (event.getX() - this.startPoint.x, event.getY() - this.startPoint.y);
                        break;
                    }
                    if (this.touchMode == 2) {
                        double PinchScale = spacing(event);
                        if (PinchScale > 10.0D) {
                            // scaleX is the scale from before this event. Shrinking below fit
                            // snaps back to fit, and growing past 8× fit is ignored while the
                            // fingers keep spreading.
                            if ((this.scaleX < this.minScale) && (PinchScale < this.oldDistance)) {
                                LogUtils.getInstance().logDebug(LOG_TAG, "[onTouch] too small!! : " + this.scaleX + " / smallLimitRatio:" + this.minScale);
                                resetImage();
                            } else if ((this.scaleX > this.minScale * 8.0F) && (PinchScale > this.oldDistance)) {
                                LogUtils.getInstance().logDebug(LOG_TAG, "[onTouch] too big!! : " + this.scaleX + " / smallLimitRatio:" + this.minScale);
                            } else {
                                this.imageMatrix.set(this.savedMatrix);
                                this.isZoomed = true;
                                // Incremental step: spacing 220 after 200 scales by 1.1 around the
                                // pinch midpoint. oldDistance and savedMatrix then advance, so the
                                // next step is relative to this one.
                                double mScale = PinchScale / this.oldDistance;

                                this.oldDistance = PinchScale;

                                this.imageMatrix.postScale
                                        ((float) mScale, (float) mScale, this.midPoint.x, this.midPoint.y);
                                this.savedMatrix.set(this.imageMatrix);
                            }
                        }
                    }
                    break;
                default:
                    break;

            }
            // The matrix is applied on every event, including those that only changed the state.
            v.setImageMatrix(this.imageMatrix);
        } catch (Exception ex) {
            LogUtils.getInstance().logDebugWithThrowable(LOG_TAG, "[onTouch] error: ", ex);
        }

        return true;
    }

    /**
     * Acts when the image has been dragged mostly off screen. Each edge zone is 30% of the screen
     * width or the visible height. Dragging it mostly off the left switches to the next image,
     * mostly off the right switches to the previous one, and off the top or bottom just
     * re-centres. Example: width 1080, translateX −700, imageWidth 972 gives a right edge of 272,
     * which is under 324, so the next image loads.
     */
    private void checkSwipe(MotionEvent event) {
        float x = getDisplayWidth();
        float y = getDisplayHeight();
        float viewAreaX = x * swipeRatio;
        float viewAreaY = (y - this.headerHeight - this.footerHeight) * swipeRatio;
        if (this.translateY + this.imageHeight < viewAreaY) {
            initImageLocation();
        } else if (this.translateX + this.imageWidth < viewAreaX) {
            // A double tap sets this flag, and until the next move this edge does not advance.
            if (!this.doubleTapped) {
                leftToRightSwipe();
            }
            initImageLocation();
        } else if (this.translateY > y - this.headerHeight - this.footerHeight - viewAreaY) {
            initImageLocation();
        } else if (this.translateX > x - viewAreaX) {
            rightToLeftSwipe();
            initImageLocation();
        }
    }

    /**
     * Moves to the previous image. At index 0 nothing loads, but the selection is still re-marked
     * and scrolled.
     */
    private void rightToLeftSwipe() {
        LogUtils.getInstance().logDebug(LOG_TAG, "RightToLeft");
        try {
            if (this.selectedPosition.intValue() != 0) {
                this.selectedPosition = this.selectedPosition.intValue() - 1;
                initImage();
            }
            updateThumbnailSelection(true);
        } catch (Exception e) {
            LogUtils.getInstance().logDebugWithThrowable(LOG_TAG, "[rightToLeftSwipe] error: ", e);
        }
    }

    private void leftToRightSwipe() {
        LogUtils.getInstance().logDebug(LOG_TAG, "LeftToRight");
        try {
            // imageContainers has one slot per URL, so this stops at the last image.
            if (this.selectedPosition.intValue() + 1 < this.imageContainers.length) {
                this.selectedPosition = this.selectedPosition.intValue() + 1;
                initImage();
            }
            updateThumbnailSelection(true);
        } catch (Exception e) {
            LogUtils.getInstance().logDebugWithThrowable(LOG_TAG, "[leftToRightSwipe] error: ", e);
        }
    }

    /**
     * Distance between the first two pointers. If the pointer lookup throws, 0 is returned, which
     * fails every 10-pixel check.
     */
    private double spacing(MotionEvent event) {
        double dist = 0.0D;
        try {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            dist = Math.sqrt(x * x + y * y);
        } catch (Exception e) {
            LogUtils.getInstance().logDebugWithThrowable(LOG_TAG, "[spacing] error: ", e);
        }
        return dist;
    }

    /**
     * Midpoint of the first two pointers, used as the pinch pivot; on an exception the point keeps
     * its previous value.
     */
    private void getMidPoint(PointF point, MotionEvent event) {
        try {
            float x = event.getX(0) + event.getX(1);
            float y = event.getY(0) + event.getY(1);
            point.set(x / 2.0F, y / 2.0F);
        } catch (Exception e) {
            LogUtils.getInstance().logDebugWithThrowable(LOG_TAG, "[midPoint] error: ", e);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onCreate reads back when restoring.
        outState.putInt("bitmapSelectPosition", this.selectedPosition);
    }

    /**
     * A horizontal fling switches images only when no drag or pinch is active and the image is
     * exactly at fit scale. Vertical travel over 200 pixels cancels it. Otherwise it needs more
     * than 150 pixels of travel and more than 400 pixels per second; moving the finger left goes
     * to the next image.
     */
    public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        try {
            float deltaY = Math.abs(event1.getY() - event2.getY());
            if (deltaY > 200.0F) {
                return false;
            }
            if ((this.touchMode == 0) && (this.scaleX == this.minScale)) {
                if ((event1.getX() - event2.getX() > 150.0F) && (Math.abs(velocityX) > 400.0F)) {
                    LogUtils.getInstance().logDebug(LOG_TAG, "Fling leftToRight");
                    leftToRightSwipe();
                }
                if ((event2.getX() - event1.getX() > 150.0F) && (Math.abs(velocityX) > 400.0F)) {
                    LogUtils.getInstance().logDebug(LOG_TAG, "Fling rightToLeft");
                    rightToLeftSwipe();
                }
            }
        } catch (Exception e) {
            LogUtils.getInstance().logDebugWithThrowable(LOG_TAG, "[onFling] error: ", e);
        }


        return false;
    }

    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }


    public void onShowPress(MotionEvent e) {
    }


    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }


    /**
     * Toggles between a 2× zoom at the tap point and the fitted view, and marks the tap for
     * checkSwipe.
     */
    public boolean onDoubleTap(MotionEvent event) {
        this.doubleTapped = true;
        if (!this.isZoomed) {
            doubleTapZoomImage(event);
            this.isZoomed = true;
        } else {
            resetImage();
        }

        return true;
    }

    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    /**
     * Doubles the displayed width about the touch point while twice that width stays under the
     * view's smaller side × 1.5^6 (about 11.39). Example: a 1080-pixel side gives about 12302, so
     * a 972-pixel-wide image zooms to 1944.
     */
    private void doubleTapZoomImage(MotionEvent event) {
        int windowWidth = this.imageView.getWidth();
        int windowHeight = this.imageView.getHeight();
        try {
            float windowSize = 0.0F;
            if (windowWidth < windowHeight) {
                windowSize = windowWidth * (float) Math.pow(1.5D, 6.0D);
            } else {
                windowSize = windowHeight * (float) Math.pow(1.5D, 6.0D);
            }

            int intrinsicWidth = this.imageView.getDrawable().getIntrinsicWidth();
            float[] imageValues = new float[9];
            this.imageMatrix.getValues(imageValues);
            int currentWidth = (int) (intrinsicWidth * imageValues[0]);
            float scaleRatio = 0.0F;
            // Raw screen coordinates are shifted up by the header height to approximate the image
            // view's own coordinates.
            float touchPointY = event.getRawY() - this.headerHeight;
            float touchPointX = event.getRawX();
            if (currentWidth * 2 < windowSize) {
                scaleRatio = 2.0F;
            }
            this.savedMatrix.set(this.imageMatrix);
            this.imageMatrix.postScale(scaleRatio, scaleRatio, touchPointX, touchPointY);
            this.imageView.setImageMatrix(this.imageMatrix);
        } catch (Exception e) {
            LogUtils.getInstance().logDebugWithThrowable(LOG_TAG, "[doubleTapZoomImage] error: ", e);
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        return false;
    }

    /**
     * Displayed size is bitmap pixels times the matrix scale entries; the bitmap must not be null.
     */
    private void updateImageSize(Bitmap bitmap) {
        float[] imageValues = new float[9];
        this.imageMatrix.getValues(imageValues);
        float horizontalRatio = imageValues[0];
        float verticalRatio = imageValues[4];
        this.imageWidth = (bitmap.getWidth() * horizontalRatio);
        this.imageHeight = (bitmap.getHeight() * verticalRatio);
    }

    /**
     * The detector's result is ignored by onTouch, which returns true on its own, so returning
     * false here does not stop double taps or flings.
     */
    @Override
    public boolean onDown(MotionEvent arg0) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent event) {

    }

    /**
     * Clearing imageView makes any late showImage call do nothing, and cancelling the thumbnail
     * containers detaches their listeners so setThumbImage no longer runs for them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.imageView = null;

        for (int i = 0; i < this.imageContainers.length; i++) {
            if (this.imageContainers[i] != null) {
                this.imageContainers[i].cancelRequest();
            }
        }
    }
}
