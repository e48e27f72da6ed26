/*
 * Text field that shows a clear icon only while it holds text and empties the field when the icon
 * is tapped; the icon is the right compound drawable present at construction. initialize, run by
 * every constructor, captures the icon and then installs two things: a touch listener for the tap
 * and a text watcher that re-checks the icon on every edit. Both paths go through updateClearIcon.
 * Optional listeners receive raw touch events, the new text after each change, and a notice after
 * each clear.
 */
package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * It applies "delete" icon on the right side of EditText
 */
public class EditTextWithDelete extends EditText {

    //Listeners
    private OnTextChangedListener textChangedListener;
    private OnTouchEventListener touchEventListener;
    private OnDeleteListener deleteListener;

    /**
     * The icon as first supplied, kept here even while it is removed from the view so
     * updateClearIcon can put it back. It is null if no right drawable was set, which turns the
     * clear feature off.
     */
    private Drawable deleteDrawable = null;

    public EditTextWithDelete(Context context) {
        super(context);
        initialize();
    }

    public EditTextWithDelete(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public EditTextWithDelete(Context context, AttributeSet attrs, int defAttrInt) {
        super(context, attrs, defAttrInt);
        initialize();
    }

    void initialize() {
        // get delete drawable
        deleteDrawable = getCompoundDrawables()[2];

        // delete button
        if (deleteDrawable != null) {
            // setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws a drawable with
            // the bounds it already has, so they are fixed once here at the intrinsic size.
            deleteDrawable.setBounds(0, 0, deleteDrawable.getIntrinsicWidth(),
                    deleteDrawable.getIntrinsicHeight());
        }

        // Text given through XML attributes is already set by the EditText constructor before the
        // watcher exists, so the icon is matched to that text here.
        updateClearIcon();

        setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                EditTextWithDelete et = EditTextWithDelete.this;

                if (touchEventListener != null) {
                    // Told of every touch event, before the clear-icon checks decide anything.
                    touchEventListener.onTouchEvent(v, event);
                }

                // Is there an image on the right drawable?
                if (et.getCompoundDrawables()[2] == null || event.getAction() != MotionEvent.ACTION_UP) {
                    // A hidden icon means the field is empty, so there is nothing to clear. Every
                    // action other than release is ignored, so a clear happens once per tap.
                    return false;
                }

                if (deleteDrawable != null) {
                    // Taps left of the icon fall through to normal editing. Example: width 400,
                    // right padding 16 and a 48-pixel icon mean only x above 336 clears the text.
                    if (event.getX() <= (et.getWidth() - et.getPaddingRight() - deleteDrawable
                            .getIntrinsicWidth())) {
                        return false;
                    }

                    // This setText also runs the TextWatcher below, which updates the icon and
                    // notifies textChangedListener.
                    et.setText("");
                    updateClearIcon();

                    if (deleteListener != null) {
                        deleteListener.onDelete();
                    }
                }
                // Returning false in every case lets EditText still handle the touch, so focus and
                // cursor placement keep working beside the icon.
                return false;
            }
        });

        addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int start, int count, int after) {
                // Runs for typed and programmatic edits alike, so the icon follows both.
                updateClearIcon();

                if (textChangedListener != null) {
                    textChangedListener
                            .onTextChanged(EditTextWithDelete.this,
                                    EditTextWithDelete.this.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }
        });
    }

    void updateClearIcon() {
        // Only the right slot changes; the left, top and bottom drawables are read back and kept
        // as they are.
        if (getText().toString().equals("")) {
            // Remove right drawable
            setCompoundDrawables(getCompoundDrawables()[0],
                    getCompoundDrawables()[1],
                    null,
                    getCompoundDrawables()[3]);
        } else {
            // Add right drawable
            setCompoundDrawables(getCompoundDrawables()[0],
                    getCompoundDrawables()[1],
                    deleteDrawable,
                    getCompoundDrawables()[3]);
        }
    }

    public interface OnTextChangedListener {
        public void onTextChanged(EditTextWithDelete editView, String text);
    }

    public void setOnTextChangedListener(OnTextChangedListener listener) {
        this.textChangedListener = listener;
    }

    public interface OnTouchEventListener {
        public void onTouchEvent(View view, MotionEvent event);
    }

    public void setOnTouchEventListener(OnTouchEventListener listener) {
        this.touchEventListener = listener;
    }

    public interface OnDeleteListener {
        public void onDelete();
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.deleteListener = listener;
    }
}
