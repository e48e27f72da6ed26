/*
 * Binds the views of a SmartProgressView to their layout ids and later clears them again. inject
 * looks each id up in source through the finder and stores the view in the target's protected
 * fields, and reset nulls the same six fields.
 */
package jp.co.valvilio.android.common.view;

import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pnikosis.materialishprogress.ProgressWheel;

import jp.co.valvilio.android.R;

public class SmartProgressView$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final SmartProgressView target, Object source) {
        target.mProgressContainer = finder.findRequiredView(source, R.id.smart_progress_container, "field 'mProgressContainer'");
        target.mReloadContainer = finder.findRequiredView(source, R.id.smart_reload_container, "field 'mReloadContainer'");
        // Only the wheel, the horizontal bar and the message view are cast, while the two
        // containers and the reload button stay plain Views to match their field types.
        target.mProgressCircular = (ProgressWheel) finder.findRequiredView(source, R.id.smart_progress_circular, "field 'mProgressCircular'");
        target.mProgressHorizontal = (ProgressBar) finder.findRequiredView(source, R.id.smart_progress_horizontal, "field 'mProgressHorizontal'");
        target.mProgressMessage = (TextView) finder.findRequiredView(source, R.id.smart_progress_loading_message, "field 'mProgressMessage'");
        target.mReloadButton = finder.findRequiredView(source, R.id.smart_reload_button, "field 'mReloadButton'");
    }

    /**
     * After this runs, the target's show methods would dereference null fields until inject is
     * called again.
     */
    public static void reset(SmartProgressView target) {
        target.mProgressContainer = null;
        target.mReloadContainer = null;
        target.mProgressCircular = null;
        target.mProgressHorizontal = null;
        target.mProgressMessage = null;
        target.mReloadButton = null;
    }
}
