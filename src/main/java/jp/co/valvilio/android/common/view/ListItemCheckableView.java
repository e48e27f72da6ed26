/*
 * List item that is checked through either a checkbox or a radio button from its layout, only one
 * of which is visible. init finds both by tag, starts in checkbox mode and makes the item its own
 * click listener. A click toggles the visible control, refreshes the drawable state so the item
 * can show state_checked, then tells the registered listener. The field named checked records the
 * mode, true for checkbox and false for radio button, while the real checked state lives in the
 * visible widget.
 */
package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.RadioButton;

import jp.co.valvilio.android.R;

/**
 * Class to show checkbox for the listview items.
 */
public class ListItemCheckableView extends ListItemView implements Checkable,
View.OnClickListener {

    /**
     * Interface definition for a callback to be invoked when a the checked state is changed.
     */
    public interface OnCheckedChangeListener {
        /**
         * Invoked when the checked state of the view has changed.
         * @param view Checked ListItemView view
         * @param isCheckShown Checked value of checkbox
         */
        void onCheckedChanged(ListItemCheckableView view, boolean isCheckShown);

    }

    protected CheckBox checkBox;

    protected RadioButton radioButton;

    protected boolean checked;

    protected OnCheckedChangeListener checkedChangeListener;

    public ListItemCheckableView(Context context) {
        super(context);
    }

    public ListItemCheckableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListItemCheckableView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context, AttributeSet attrs, int defStyle) {
        super.init(context, attrs, defStyle);

        // Both controls are found by tag strings from resources rather than by id; the casts fail
        // if a tagged view has another type.
        checkBox = (CheckBox) getContentView().findViewWithTag(
                context.getResources().getString(R.string.list_item_view_checkbox_tag));
        radioButton = (RadioButton) getContentView().findViewWithTag(
                context.getResources().getString(R.string.list_item_view_radiobutton_tag));

        // Both controls must exist, since either can be switched in later; a missing one makes
        // construction fail here.
        if (checkBox == null || radioButton == null) {
            throw new NullPointerException();
        }

        setCheckBox();

        super.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_checkable_view;
    }

    public void setCheckBox() {
        checkBox.setVisibility(View.VISIBLE);
        radioButton.setVisibility(View.GONE);
        checked = true;
    }

    public void setRadioButton() {
        radioButton.setVisibility(View.VISIBLE);
        // Switching mode does not copy the checked state, so isChecked then reads the other
        // widget's own state.
        checkBox.setVisibility(View.GONE);
        checked = false;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked) {
            checkBox.setChecked(checked);

        } else {
            radioButton.setChecked(checked);
        }

        // This leads to onCreateDrawableState, so the item's drawables can follow the new state.
        refreshDrawableState();
    }

    @Override
    public boolean isChecked() {
        return checked ? checkBox.isChecked() : radioButton.isChecked();
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }

    @Override
    public void onClick(View v) {
        toggle();
        // The listener gets the state after the toggle, so a click on an unchecked item reports
        // true.
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(this, this.isChecked());
        }
    }

    /**
     * Dynamically build drawableState according to the class state instead
     * of the static one
     */
    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested so that state_checked can be merged into the array without
        // resizing it.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        final int[] modifiableState = new int[]{android.R.attr.state_checked};

        if (this.isChecked()) {
            mergeDrawableStates(drawableState, modifiableState);
        }
        return drawableState;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

}
