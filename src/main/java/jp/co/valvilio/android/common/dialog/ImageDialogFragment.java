/*
 * Shows a remote image in a full-screen translucent dialog, loaded through the shared Volley image
 * loader. onCreateDialog inflates the layout with the progress views visible and the content
 * hidden, then starts the request. The listener sizes the image to fit the screen and either
 * reveals it at once or runs a scale-and-fade animation that hides the progress and then shows the
 * close button. Load errors and 1x1 bitmaps fall back to a placeholder drawable. Tapping the
 * background or the close button dismisses the dialog, and onDestroyView cancels the pending
 * request and any running animation.
 */
package jp.co.valvilio.android.common.dialog;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.ConvertUtil;
import jp.co.valvilio.android.common.ImageUtils;

public class ImageDialogFragment extends DialogFragment {
    /**
     * Bundle key under which newInstance stores the image URL and onCreateDialog reads it back.
     */
    static String ARG_URL = "URL";

    ViewGroup rootLayout;
    ViewGroup progressContainer;
    ProgressBar progressBar;

    ViewGroup contentView;
    ImageView imageView;
    Button closeButton;

    /**
     * Handle of the image request, kept so onDestroyView can cancel it when the views go away.
     */
    ImageLoader.ImageContainer imageContainer;

    /**
     * The URL travels in the fragment arguments, which the framework keeps when it recreates the
     * fragment, so onCreateDialog can still read it after recreation.
     */
    public static ImageDialogFragment newInstance(String url) {
        ImageDialogFragment imageDialogFragment = new ImageDialogFragment();
        imageDialogFragment.setArguments(new Bundle());
        imageDialogFragment.getArguments().putString(ARG_URL, url);
        return imageDialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String url = getArguments().getString(ARG_URL);

        View rootView = getActivity().getLayoutInflater()
                .inflate(R.layout.ichiba_item_image_dialog, null);

        rootLayout = (ViewGroup) rootView.findViewById(R.id.layout);
        // A tap anywhere on the dimmed layout, not only on the close button, dismisses the dialog.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageDialogFragment.this.dismiss();
            }
        });
        rootLayout.setVisibility(View.VISIBLE);

        progressContainer = (ViewGroup) rootView.findViewById(R.id.fl_prog_view);
        // Progress views start visible and the content starts hidden; the listener below reverses
        // this once an image or the placeholder is ready.
        progressContainer.setVisibility(View.VISIBLE);
        progressBar = (ProgressBar) rootView.findViewById(R.id.prog_image_download);
        progressBar.setVisibility(View.VISIBLE);

        contentView = (ViewGroup) rootView.findViewById(R.id.rl_content_view);
        contentView.setVisibility(View.GONE);
        imageView = (ImageView) rootView.findViewById(R.id.image);
        closeButton = (Button) rootView.findViewById(R.id.close_btn);

        // Volley's ImageListener can be called twice: once at once with no bitmap when the image
        // is not cached, then again with the bitmap after the network load.
        imageContainer = Services.getImageLoader().get(url, new ImageLoader.ImageListener() {

            @Override
            public final void onResponse(
                    ImageLoader.ImageContainer response,
                    boolean isImmediate) {
                contentView.setVisibility(View.VISIBLE);

                // On that first call with no bitmap, only the content view is made visible and the
                // spinner keeps showing until the second call.
                if (response.getBitmap() != null) {
                    // デフォルト画像の判定
                    if ((response.getBitmap().getWidth() == 1) && (response.getBitmap().getHeight() == 1)) {
                        showPlaceholder();
                    } else {
                        Display display = getActivity().getWindowManager().getDefaultDisplay();
                        Point size = new Point(display.getWidth(), display.getHeight());

                        Point imageSize = new Point(response.getBitmap().getWidth(),
                                response.getBitmap().getHeight());

                        // Example: a 1080x1920 window and a 200x300 image give a container of
                        // min(980, 600) by min(1820, 900), so 600x900, and fitInside then scales
                        // the 200x300 image into that box.
                        Point imageContainerSize = calculateImageSize(size,
                                imageSize.x,
                                imageSize.y);
                        Point scaledImageSize = ImageUtils.fitInside(imageSize,
                                imageContainerSize);
                        imageView.setImageBitmap(response.getBitmap());
                        imageView.setLayoutParams(new RelativeLayout.LayoutParams(
                                scaledImageSize.x, scaledImageSize.y));
                        imageView.setClickable(true);
                        imageView.setFocusable(true);

                        // An image delivered immediately from the cache is shown without
                        // animation; one that arrives later animates in.
                        if (isImmediate) {
                            progressBar.setVisibility(View.GONE);
                            progressContainer.setVisibility(View.GONE);
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            startImageAnimation(contentView, size);
                        }
                    }
                }
            }

            private void showPlaceholder() {
                progressBar.setVisibility(View.GONE);
                progressContainer.setVisibility(View.GONE);
                closeButton.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.VISIBLE);
                Display display = getActivity().getWindowManager().getDefaultDisplay();
                Point size = new Point(display.getWidth(), display.getHeight());

                // inJustDecodeBounds makes decodeResource fill only outWidth and outHeight without
                // building a bitmap, so the placeholder gets its size and goes through the same
                // sizing as a loaded image.
                BitmapFactory.Options BMP = new BitmapFactory.Options();
                BMP.inJustDecodeBounds = true;
                BitmapFactory.decodeResource(getResources(), R.drawable.ic_noimage, BMP);
                Point imageSize = new Point(BMP.outWidth, BMP.outHeight);
                Point imageContainerSize = calculateImageSize(size,
                        imageSize.x,
                        imageSize.y);
                Point scaledImageSize = ImageUtils.fitInside(imageSize,
                        imageContainerSize);
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_noimage));
                imageView.setLayoutParams(new RelativeLayout.LayoutParams(
                        scaledImageSize.x, scaledImageSize.y));
                imageView.setClickable(true);
                imageView.setFocusable(true);
                imageView.setBackgroundColor(getResources().getColor(R.color.default_view_background));
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                showPlaceholder();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageDialogFragment.this.dismiss();
            }
        });

        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(rootView);

        // Dims the activity behind the translucent dialog, at a dim amount of 0.7.
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().getAttributes().dimAmount = 0.7f;
        return dialog;
    }

    @Override
    public void onDestroyView() {
        // Cancelling the request keeps the listener from updating views after they are destroyed;
        // the null checks cover a view destroyed before onCreateDialog set these fields.
        if (imageContainer != null) {
            imageContainer.cancelRequest();
        }
        if (contentView != null) {
            contentView.clearAnimation();
        }
        super.onDestroyView();
    }

    private void startImageAnimation(View contentView, Point windowSize) {
        // Start scale on each axis is dpToPx(2) over the window size on that axis, so the content
        // grows from a tiny point at the parent's center to full size.
        float scaleX = ConvertUtil.dpToPx(2) / windowSize.x;
        float scaleY = ConvertUtil.dpToPx(2) / windowSize.y;

        ScaleAnimation scaleAnimation = new ScaleAnimation(scaleX, 1f, scaleY, 1f,
                Animation.RELATIVE_TO_PARENT, 0.5f,
                Animation.RELATIVE_TO_PARENT, 0.5f);

        // Both animations last 200 ms and run together in the set below, with the set's shared
        // interpolator.
        scaleAnimation.setDuration(200);
        Animation fadeInAnimation = new AlphaAnimation(0f, 1f);
        fadeInAnimation.setDuration(200);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(fadeInAnimation);
        animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // fillAfter keeps the final full-size, fully opaque state once the set ends instead of
        // snapping back.
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Progress views disappear as the animation starts, and the close button appears
                // only once it ends, so it never shows over a half-grown image.
                progressBar.setVisibility(View.GONE);
                progressContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                closeButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // DO NOTHING
            }
        });
        contentView.setAnimation(animationSet);
    }

    /**
     * Each axis takes the smaller of the window minus 100 px and three times the image's own size,
     * so a small image is enlarged at most threefold and a large one leaves a margin.
     */
    private static Point calculateImageSize(Point window, int originalWidth, int originalHeight) {
        final int sidePadding = 100;
        final int showDisplayScale = 3;
        Point imageContainer = new Point(
                Math.min(window.x - sidePadding, originalWidth * showDisplayScale),
                Math.min(window.y - sidePadding, originalHeight * showDisplayScale));
        return imageContainer;
    }
}
