package jp.co.valvilio.android.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import jp.co.valvilio.android.R;

/**
 * Extension of AutoCompleteTextView with a clear 'X' button
 */
public class CustomAutoCompleteTextView extends AutoCompleteTextView {

    private boolean isCleared = false;
    public Drawable clearIcon;

    private CustomTextEventListener keyPreImeListener;

    public CustomAutoCompleteTextView(Context context) {
        super(context);
        // clearIcon has to be assigned before initView(), which installs it as the right drawable
        // and uses its width for the tap area. All three constructors follow this order.
        clearIcon = getResources().getDrawable(R.drawable.icon_select_x);
        initView();
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearIcon = getResources().getDrawable(R.drawable.icon_select_x);
        initView();
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearIcon = getResources().getDrawable(R.drawable.icon_select_x);
        initView();
    }

    void initView() {
        // Add touch listener to X clear icon
        setCompoundDrawablesWithIntrinsicBounds(null, null, clearIcon, null);
        // Adds 5 pixels to the existing left padding. Every call to initView() adds another 5.
        setPadding(getPaddingLeft() + 5, getPaddingTop(), getPaddingRight(), getPaddingBottom());
        updateClearIcon();
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final EditText et = CustomAutoCompleteTextView.this;
                // Index 2 is the right drawable. When updateClearIcon() has hidden it because the
                // text is empty, taps fall through untouched.
                if (et.getCompoundDrawables()[2] == null) {
                    return false;
                }
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // A tap counts as a clear only to the right of width - paddingRight - icon width.
                // For example, width 400, paddingRight 10 and a 40-wide icon give x > 350.
                if (event.getX() > et.getWidth() - et.getPaddingRight() - clearIcon.getIntrinsicWidth()) {
                    et.setText("");
                    updateClearIcon();
                    isCleared = true;
                }
                // Always returns false, so the view's normal touch handling (cursor, drop-down)
                // still runs after a clear.
                return false;
            }
        });
    }

    /**
     * Within this class it runs only at init and after a clear, so typing does not show the icon
     * unless a caller invokes it.
     */
    public void updateClearIcon() {
        if (TextUtils.isEmpty(getText())) {
            setCompoundDrawables(null, null, null, null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, clearIcon, null);
        }
    }

    @Override
    public boolean enoughToFilter() {

        // Allow the drop down suggestion box to popup even if there are no characters in the text view
        return true;
    }

    /**
     * Allows a listener to set the cleared boolean.
     */
    public void setIsCleared(boolean cleared) {
        isCleared = cleared;
    }

    /**
     * Passes key events received before the IME to the listener, if one is set.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyPreImeListener != null) {
            keyPreImeListener.onKeyPreImeEvent(keyCode, event);
        }
        // The listener is only notified. It cannot consume the event; the result always comes from
        // the superclass.
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * Set the listener for key events received before the IME.
     * @param l a custom listener
     */
    public void setOnKeyPreImeListener(CustomTextEventListener l) {
        keyPreImeListener = l;
    }

    /**
     * Listener for key events received before the IME
     */
    public interface CustomTextEventListener {
        void onKeyPreImeEvent(int keyCode, KeyEvent event);
    }
}
