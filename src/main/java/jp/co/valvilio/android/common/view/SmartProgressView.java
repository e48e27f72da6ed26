package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.pnikosis.materialishprogress.ProgressWheel;

import jp.co.valvilio.android.R;

/**
 * SmartProgressView is a progress view that can show a "Reload" button when the page load fails
 * and doesn't show the progress bar unless the progress time is longer than a threshold.
 * <p/>
 * What does it look like?
 * <p/>
 * |ImageButton "Reload." |
 * ---------------------------------------------------------
 * | Loading...            | <- Optional message, if the message is shown.
 * | ---------------------- <- Progress bar.
 * |                       |
 * |                       |
 * |   ...~!!!!!!!!~........<- Loading Window.
 * |                       |
 * |                       |
 * ---------------------------------------------------------
 * <p/>
 * <p/>
 * SmartProgressView can be used in the following way.
 * <p/>
 * // Initialize SmartProgressView object.
 * SmartProgressView progressBar = (SmartProgressView)findViewById(R.id.xxx_smart_progress_view);
 * progressBar.setCallback(new SmartProgressView.SmartProgressViewCallback() {
 * <p/>
 * // Retry the load when reload button clicked.
 * public void onReload() {
 * // your retry code..
 * }
 * });
 * <p>
 * - When the progress bar starts:
 * ---------------------------------------------------------
 * progressBar.showDelayed();
 * - When the content is loaded:
 * ---------------------------------------------------------
 * progressBar.showContent(); // hides a progress bar
 * or
 * progressBar.showReload(); // hides a progress bar and shows reload button
 * </p>
 */
public abstract class SmartProgressView extends FrameLayout {

    /**
     * The Context passed to the constructor, kept so the layout can be inflated and the attributes
     * read.
     */
    public Context context;
    @Nullable
    protected SmartProgressViewCallback callback;
    @InjectView(R.id.smart_progress_container)
    protected View mProgressContainer;
    @InjectView(R.id.smart_reload_container)
    protected View mReloadContainer;
    @InjectView(R.id.smart_progress_circular)
    protected ProgressWheel mProgressCircular;
    @InjectView(R.id.smart_progress_horizontal)
    protected ProgressBar mProgressHorizontal;
    @InjectView(R.id.smart_progress_loading_message)
    protected TextView mProgressMessage;
    @InjectView(R.id.smart_reload_button)
    protected View mReloadButton;
    /**
     * This is the only pending show task. showDelayed replaces it and cancelPendingShow removes
     * it, so at most one is queued.
     */
    Runnable showProgressRunnable;
    Handler handler;
    boolean circularProgress = false;
    boolean loadingMessageShown = false;
    boolean reloadButtonShown = false;
    /**
     * Delay in milliseconds before the progress appears. It is set once in init from the
     * attribute, or 750 when the attribute is absent.
     */
    long delayMillis = 0;
    protected View contentView;

    public SmartProgressView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SmartProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SmartProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    protected void init(Context context, @Nullable AttributeSet attrs, int defStyle) {

        this.context = context;

        // Use handler to show progress bar delayed.
        this.handler = new Handler(Looper.getMainLooper());

        // Inflate the layout and stuffs.
        FrameLayout group = (FrameLayout) LayoutInflater.from(this.context).
                inflate(R.layout.smart_progress_view, this);
        // getContentView runs inside the superclass constructor, before a subclass's own field
        // initializers, so implementations can't depend on those fields.
        this.contentView = getContentView();
        // The content is added after the inflated layout, so in this FrameLayout it draws above
        // the progress and reload containers.
        group.addView(contentView);
        ButterKnife.inject(group);

        // Read attributes.
        TypedArray a =
                this.context.getTheme().obtainStyledAttributes(attrs, R.styleable.SmartProgressView,
                        0, 0);
        // Attributes are read by index into R.styleable.SmartProgressView: 0 circular, 1 loading
        // message, 2 reload button, 3 delay.
        this.circularProgress = a.getBoolean(0, false);
        this.reloadButtonShown =
                a.getBoolean(2, false);
        this.loadingMessageShown =
                a.getBoolean(1, false);
        // -1 marks an absent delay. Seconds become whole milliseconds, truncated: 1.5 gives 1500
        // and 0.0004 gives 0.
        float delaySecs = a.getFloat(3, -1.0f);
        if (delaySecs == -1.0f) {
            this.delayMillis = (long) 750;
        }
        else {
            this.delayMillis = (long) (delaySecs * 1000);
        }
        mReloadButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks before setCallback, or after it was given null, do nothing.
                if (callback != null) {
                    callback.onReload();
                }
            }
        });
        a.recycle();
    }

    public void setCallback(SmartProgressViewCallback callback) {
        this.callback = callback;
    }

    /**
     * These setters take effect at the next showProgress or showReload call. Views already shown
     * are not updated.
     */
    public void setCircularProgress(boolean circularProgress) {
        this.circularProgress = circularProgress;
    }

    public void setLoadingMessageShown(boolean loadingMessageShown) {
        this.loadingMessageShown = loadingMessageShown;
    }

    public void setIsReloadButtonShown(boolean isReloadButtonShown) {
        this.reloadButtonShown = isReloadButtonShown;
    }

    /**
     * Start showing a progress bar after the delay, unless it is cancelled before.
     */
    public void showDelayed() {

        // Cancelling first keeps a single pending show, and calling this again restarts the full
        // delay. With the default 750 ms, a load that ends within 750 ms never shows progress.
        cancelPendingShow();
        this.showProgressRunnable = new Runnable() {
            public void run() {
                showProgress();
            }
        };
        this.handler.postDelayed(showProgressRunnable, delayMillis);
    }

    /**
     * If loading the content completes successfully, go to the content mode and hide everything else.
     */
    public void showContent() {
        mReloadContainer.setVisibility(GONE);
        mProgressContainer.setVisibility(GONE);
        contentView.setVisibility(VISIBLE);
        // Cancelling stops a queued show from later covering the loaded content.
        cancelPendingShow();
    }

    /**
     * If loading the content fails, go to the reload mode and show the reload button.
     */
    public void showReload() {
        mReloadContainer.setVisibility(VISIBLE);
        mProgressContainer.setVisibility(GONE);
        contentView.setVisibility(GONE);
        // As in showContent, a queued show would otherwise hide the reload view again.
        cancelPendingShow();

        // The reload container shows either way. The flag only decides whether the button inside
        // it shows.
        if (reloadButtonShown) {
            mReloadButton.setVisibility(VISIBLE);
        }
        else {
            mReloadButton.setVisibility(GONE);
        }
    }

    protected void cancelPendingShow() {
        this.handler.removeCallbacks(showProgressRunnable);
    }

    /**
     * Show the progress.
     */
    protected void showProgress() {
        mProgressContainer.setVisibility(VISIBLE);
        mReloadContainer.setVisibility(GONE);
        contentView.setVisibility(GONE);

        // Only one indicator style is visible at a time. The flag is read at show time, not in
        // init.
        if (circularProgress) {
            mProgressCircular.setVisibility(VISIBLE);
            mProgressHorizontal.setVisibility(GONE);
            mProgressCircular.spin();
        }
        else {
            mProgressCircular.setVisibility(GONE);
            mProgressHorizontal.setVisibility(VISIBLE);
        }

        if (loadingMessageShown) {
            mProgressMessage.setVisibility(VISIBLE);
        }
        else {
            mProgressMessage.setVisibility(GONE);
        }
    }

    /**
     * Subclasses are supposed to inflate the layout and then return the root view.
     */
    @NonNull
    public abstract View getContentView();

    public interface SmartProgressViewCallback {
        void onReload();
    }
}
