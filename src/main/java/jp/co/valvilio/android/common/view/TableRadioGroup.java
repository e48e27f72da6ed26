package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TableRow;

/**
 * Custom combination of TableLayout and RadioGroup.
 */
public class TableRadioGroup extends TableLayout {

    private int checkedId = -1;   // holds the checked id; the selection is empty by default
    private OnCheckedChangeListener userCheckedChangeListener;    // notified when the checked id changes
    private CompoundButton.OnCheckedChangeListener checkedStateListener;    // tracks child checked state
    private boolean ignoreCheckChange = false;    // when true, checkedStateListener won't do any action
    private PassThroughHierarchyChangeListener passThroughListener;

    public TableRadioGroup(Context context) {
        super(context);
        init();
    }

    public TableRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {

        // Set up the new listener.
        checkedStateListener = new CheckedStateTracker();
        passThroughListener = new PassThroughHierarchyChangeListener();
        // Installed through super because this class's override only stores a delegate. The
        // pass-through must stay the real listener so added buttons get tracked.
        super.setOnHierarchyChangeListener(passThroughListener);
    }

    /**
     * Register a callback to be invoked when a child is added to or removed from this group.
     *
     * @param onHierarchyChangeListener the callback to call on hierarchy change
     */
    @Override
    public void setOnHierarchyChangeListener(
            ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener) {
        // the user listener is delegated to our pass-through listener
        passThroughListener.delegate = onHierarchyChangeListener;
    }

    /**
     * {@inheritDoc}
     */
    @Override protected void onFinishInflate() {
        super.onFinishInflate();

        // set the initial checked radio button id
        if (checkedId != -1) {
            // Muted so that re-checking the stored button doesn't go through the tracker. The
            // listener is then notified once through setCheckedId.
            ignoreCheckChange = true;
            setCheckedStateForView(checkedId, true);
            ignoreCheckChange = false;
            setCheckedId(checkedId);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {

        // Only radio buttons that are direct children of a TableRow child are examined. Deeper
        // nesting is ignored.
        if (child instanceof TableRow) {
            TableRow tableRow = (TableRow) child;

            // Take over any radio button that is already checked in the added row.
            for (int index1 = 0; tableRow != null && index1 < tableRow.getChildCount(); ++index1) {

                View tempChild = tableRow.getChildAt(index1);

                if (tempChild instanceof RadioButton) {
                    final RadioButton button = (RadioButton) tempChild;
                    // A checked button in a new row becomes the selection: the old one is
                    // unchecked with the tracker muted, then the new id is recorded. With several
                    // checked buttons in one row, the last one wins. This runs before
                    // super.addView, so findViewById searches only rows already attached.
                    if (button.isChecked()) {
                        ignoreCheckChange = true;
                        if (checkedId != -1) {
                            setCheckedStateForView(checkedId, false);
                        }
                        ignoreCheckChange = false;
                        setCheckedId(button.getId());
                    }
                }
            }
        }

        super.addView(child, index, params);
    }

    /**
     * Stores the checked radio button id and notifies the listener.
     *
     * @param id the unique id of the checked radio button in this group
     */
    private void setCheckedId(int id) {
        // The listener is notified even when the id equals the current one.
        checkedId = id;
        if (userCheckedChangeListener != null) {
            userCheckedChangeListener.onCheckedChanged(this, checkedId);
        }
    }

    /**
     * Sets the checked state of the RadioButton with the given id, if there is one.
     *
     * @param id Resource id corresponding to the RadioButton that should be updated.
     */
    private void setCheckedStateForView(int id, boolean checked) {
        View button = findViewById(id);
        // An id that is not found, or that belongs to a view other than a RadioButton, changes
        // nothing.
        if (button != null && button instanceof RadioButton) {
            ((RadioButton) button).setChecked(checked);
        }
    }

    /**
     * <p>Returns the identifier of the selected radio button in this group.
     * Upon empty selection, the returned value is -1.</p>
     *
     * @return the unique id of the selected radio button in this group
     */
    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    /**
     * Register a callback to be invoked when the checked radio button
     * changes in this group.
     *
     * @param onCheckedChangeListener the callback to call on checked state change
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        userCheckedChangeListener = onCheckedChangeListener;
    }

    // =================================================================================
    // Inner classes
    // =================================================================================

    /**
     * <p>Interface definition for a callback to be invoked when the checked
     * radio button changed in this group.</p>
     */
    public interface OnCheckedChangeListener {
        /**
         * <p>Called when the checked radio button has changed.</p>
         *
         * @param group the group in which the checked radio button has changed
         * @param checkedId the unique identifier of the newly checked radio button
         */
        public void onCheckedChanged(TableRadioGroup group, int checkedId);
    }

    /**
     * <p>A pass-through listener acts upon the events and dispatches them
     * to another listener. This allows the table layout to set its own internal
     * hierarchy change listener without preventing the user to setup his.</p>
     */
    class PassThroughHierarchyChangeListener implements
            ViewGroup.OnHierarchyChangeListener {
        private ViewGroup.OnHierarchyChangeListener delegate;

        /**
         * {@inheritDoc}
         */
        public void onChildViewAdded(View parent, View child) {

            // Only rows added directly to this group are wired, but the delegate still hears about
            // every child.
            if (parent == TableRadioGroup.this && child instanceof TableRow) {
                TableRow tableRow = (TableRow) child;
                for (int index = 0; index < tableRow.getChildCount(); ++index) {

                    View tempChild = tableRow.getChildAt(index);
                    if (tempChild instanceof RadioButton) {
                        int tempId = tempChild.getId();
                        // Buttons without an id get their hashCode as id, because the tracker
                        // records the selection by id and finds buttons by it.
                        if (tempId == View.NO_ID) {
                            tempId = tempChild.hashCode();
                            tempChild.setId(tempId);
                        }
                        ((RadioButton) tempChild).setOnCheckedChangeListener(checkedStateListener);
                    }
                }
            }
            if (delegate != null) {
                delegate.onChildViewAdded(parent, child);
            }
        }

        /**
         * {@inheritDoc}
         */
        public void onChildViewRemoved(View parent, View child) {
            if (parent == TableRadioGroup.this && child instanceof TableRow) {
                TableRow tableRow = (TableRow) child;
                for (int index = 0; index < tableRow.getChildCount(); ++index) {
                    View tempChild = tableRow.getChildAt(index);
                    if (tempChild instanceof RadioButton) {
                        int tempId = tempChild.getId();
                        if (tempId == View.NO_ID) {
                            tempId = tempChild.hashCode();
                            tempChild.setId(tempId);
                        }
                        ((RadioButton) tempChild).setOnCheckedChangeListener(null);
                    }
                }
            }

            if (delegate != null) {
                delegate.onChildViewRemoved(parent, child);
            }
        }
    }

    /**
     * <p>A {@link CompoundButton.OnCheckedChangeListener} that receives notifications
     * when radio button of child ones change in this group.</p>
     */
    class CheckedStateTracker implements CompoundButton.OnCheckedChangeListener {

        /**
         * {@inheritDoc}
         */
        public void onCheckedChanged(CompoundButton buttonView,
                final boolean isChecked) {
            // prevents from infinite recursion
            if (ignoreCheckChange) {
                return;
            }

            // An unchecked button never becomes the selection; it only clears the selection it
            // held. The listener is not called with -1, since its callers look the id up.
            if (!isChecked) {
                if (buttonView.getId() == checkedId) {
                    checkedId = -1;
                }
                return;
            }

            // Unchecking the previous button fires this listener again for that button. The flag
            // makes the nested call return at once.
            ignoreCheckChange = true;
            if (checkedId != -1) {
                setCheckedStateForView(checkedId, false);
            }
            ignoreCheckChange = false;

            // The button that was checked is recorded.
            int id = buttonView.getId();
            setCheckedId(id);
        }
    }
}
