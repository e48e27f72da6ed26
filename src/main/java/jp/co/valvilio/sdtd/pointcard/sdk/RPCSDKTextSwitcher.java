/*
 * Changes text with a fade: it goes to transparent over 100 ms, swaps the text, then returns to
 * opaque over 100 ms, with the view disabled throughout. Requests that arrive mid-fade are not
 * started at once. Only the latest one is kept and replayed when the fade finishes.
 */
package jp.co.valvilio.sdtd.pointcard.sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RPCSDKTextSwitcher extends AppCompatTextView {

    /**
     * Non-null exactly while a fade is running, and so it acts as the busy flag.
     */
    private CharSequence mNewText;
    /**
     * Later calls overwrite earlier ones, so intermediate texts requested during one fade are
     * dropped.
     */
    private CharSequence mPendingText;

    public RPCSDKTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateText(final CharSequence text) {
        // When idle and the text is already shown, no animation starts.
        if (mNewText == null && getText().equals(text)) {
            return;
        }
        if (mNewText != null) {
            mPendingText = text;
            return;
        }
        setEnabled(false);
        mNewText = text;
        mPendingText = null;
        animate().alpha(0.0f).setDuration(100).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setText(mNewText);
                animate().alpha(1.0f).setDuration(100).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        mNewText = null;
                        // Clears the listener so later animate() calls on this view don't fire
                        // this callback again.
                        animate().setListener(null);
                        setEnabled(true);
                        // mNewText is already null here, so this call starts a fresh fade, or
                        // returns if the pending text equals what is now shown.
                        if (mPendingText != null) {
                            updateText(mPendingText);
                        }
                    }
                });
            }
        });
    }
}
