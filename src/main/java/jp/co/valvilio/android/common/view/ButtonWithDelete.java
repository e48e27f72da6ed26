/*
 * A button that shows a text and lets the user change it, then restore the text it started with by
 * tapping a delete icon on its right. It watches its own text: whenever the text differs from the
 * stored original, the right compound drawable becomes the delete icon and the background can
 * switch to a changed one. A touch on that icon area resets the text to the original, which
 * triggers the watcher again and swaps the normal icon and background back in.
 */
package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.VersionCompatibleUtil;

/**
 * A {@link Button} to preview the text it holds and allow deletion/restoration of the text.
 */
public class ButtonWithDelete extends Button implements TextWatcher {

    /**
     * Text the button returns to on delete; taken from the initial text in init and replaced by
     * setOriginalText.
     */
    private String originalText;

    private Drawable deleteDrawable;
    private Drawable changedBackground;
    private Drawable originalBackground;
    private Drawable normalDrawable;
    private OnDeleteListener deleteListener;

    public ButtonWithDelete(final Context context) {
        super(context);
        init(context, null, 0);
    }

    public ButtonWithDelete(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    public ButtonWithDelete(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    /**
     * Without attributes deleteDrawable stays null, so the icon swap and tap-to-delete never
     * happen. The normal right drawable, background and text are read before the watcher is added,
     * so they hold the states from XML or the theme.
     */
    private void init(final Context context, final AttributeSet attrs, final int defStyle) {
        if (attrs != null) {
            final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ButtonWithDelete, defStyle, 0);
            try {
                deleteDrawable = a.getDrawable(0);
                changedBackground = a.getDrawable(1);
            } finally {
                a.recycle();
            }
        }

        normalDrawable = getCompoundDrawables()[2];
        originalBackground = getBackground();
        originalText = getText().toString();

        addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
        // No-op
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        // No-op
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        // Counts as changed only when a delete icon exists; otherwise the normal drawable and
        // original background are kept.
        boolean textChanged = !TextUtils.equals(editable.toString(), originalText) && deleteDrawable != null;

        final Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], textChanged ? deleteDrawable : normalDrawable, drawables[3]);

        if (changedBackground != null) {
            VersionCompatibleUtil.setBackground(this, textChanged ? changedBackground : originalBackground);
        }

        // Clears any pressed state after each text change.
        setPressed(false);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // The tap zone is the icon's intrinsic width plus twice the right padding, measured from
        // the right edge. For example, at a width of 200, a padding of 10 and an icon of 24, any x
        // above 156 qualifies. The zone counts only while the delete icon is showing, and cancels
        // fall through to the button.
        if (deleteDrawable != null && deleteDrawable == getCompoundDrawables()[2] && event.getX() > getWidth() - getPaddingRight() * 2 - deleteDrawable.getIntrinsicWidth()
                && event.getAction() != MotionEvent.ACTION_CANCEL) {

            // Down and move events in the zone are consumed so that only the up event acts. The up
            // event still reaches super, so normal click handling also runs.
            if (event.getAction() != MotionEvent.ACTION_UP) {
                // Consume events target at the Drawable
                return true;
            }
            // onTap
            setText(originalText);
            if (deleteListener != null) {
                deleteListener.onDelete();
            }

        }

        return super.onTouchEvent(event);
    }

    /**
     * OnTouchListener disabled to prevent issues in {@link #onTouchEvent(android.view.MotionEvent)} when a custom listener consumes an event.
     */
    @Override
    public void setOnTouchListener(final View.OnTouchListener l) {
        // Touch handling depends on onTouchEvent seeing every event, so outside listeners are
        // refused outright.
        throw new UnsupportedOperationException(
                "Setting OnTouchListener could result in #onTouchEvent not being called, and nope, we don't want it!");
    }

    public void restoreOriginalText() {
        setText(originalText);
    }

    /**
     * Setting a new original also applies it right away, which resets the icon and background
     * through afterTextChanged.
     */
    public void setOriginalText(String originalText) {
        this.originalText = originalText;
        restoreOriginalText();
    }

    public void setOnDeleteListener(@Nullable final OnDeleteListener l) {
        deleteListener = l;
    }

    public interface OnDeleteListener {
        void onDelete();
    }
}
