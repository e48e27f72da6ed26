/*
 * Shows a popup list of text choices with at most one marked, and reports the tapped choice to a
 * listener. Builder checks the anchor and choices, then copies them into a new instance through
 * the static setters. show() builds the radio rows once through createContentView, createItemView
 * and bindItem, then reuses the same PopupWindow on later calls. selectedHolder is the shared
 * state: it lets onItemClicked uncheck the old row, bold the new one, notify the listener and
 * close the popup.
 */
package jp.co.valvilio.ichiba.popupmenu;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import jp.co.valvilio.ichiba.common.utils.CustomFontType;
import jp.co.valvilio.ichiba.common.utils.PopupWindowUtil;
import jp.co.valvilio.ichiba.common.utils.StringUtils;
import jp.co.valvilio.ichiba.views.R;

public class SingleChoicePopupWindow {
  public List<String> choices;
  public SingleChoicePopupWindow.OnItemSelectedListener listener;
  public PopupWindow popupWindow;
  public SingleChoicePopupWindow.ViewHolder selectedHolder;
  
  public Context context;
  public View anchor;
  
  /**
   * Index of the row checked at first. A value outside 0..choices.size()-1, such as -1, leaves
   * every row unchecked and selectedHolder null.
   */
  public int selectedIndex;
  public boolean leftToRight;

  /**
   * Each static setter assigns one field and returns the stored value; Builder.build uses them.
   */
  public static Context setContext(SingleChoicePopupWindow singleChoicePopupWindow, Context context) {
    singleChoicePopupWindow.context = context;
    return context;
  }

  public static View setAnchor(SingleChoicePopupWindow singleChoicePopupWindow, View view) {
    singleChoicePopupWindow.anchor = view;
    return view;
  }

  public static int setSelectedIndex(SingleChoicePopupWindow singleChoicePopupWindow, int index) {
    singleChoicePopupWindow.selectedIndex = index;
    return index;
  }

  public static boolean setLeftToRight(SingleChoicePopupWindow singleChoicePopupWindow, boolean leftToRight) {
    singleChoicePopupWindow.leftToRight = leftToRight;
    return leftToRight;
  }

  public static List setChoices(SingleChoicePopupWindow singleChoicePopupWindow, List<String> choices) {
    singleChoicePopupWindow.choices = choices;
    return choices;
  }

  public static SingleChoicePopupWindow.OnItemSelectedListener setListener(SingleChoicePopupWindow singleChoicePopupWindow, SingleChoicePopupWindow.OnItemSelectedListener listener) {
    singleChoicePopupWindow.listener = listener;
    return listener;
  }

  private void onItemClicked(SingleChoicePopupWindow.ViewHolder holder, int index, String itemText, View view) {
    // The previous row is unchecked before the new one is checked, because no other code here
    // clears a row's radio state.
    SingleChoicePopupWindow.ViewHolder viewHolder = this.selectedHolder;
    if (viewHolder != null)
      updateItemState(viewHolder, false); 
    updateItemState(holder, true);
    this.selectedHolder = holder;
    // The listener is optional. When set, it gets the tapped index and text before the popup is
    // dismissed.
    if (this.listener != null)
      this.listener.onItemSelected(index, itemText); 
    if (this.popupWindow != null)
      this.popupWindow.dismiss(); 
  }

  public final View createContentView() {
    // Inflated without a parent. Each choice then adds one full-width, wrap-height row to
    // radio_group. For example, with three choices and selectedIndex 1, row 1 is checked and bold
    // while rows 0 and 2 stay regular.
    View view = LayoutInflater.from(this.context).inflate(R.layout.popup_window_single_choice, null);
    RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radio_group);
    for (int i = 0; i < this.choices.size(); i++) {
      RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
      radioGroup.addView(createItemView(radioGroup, i, this.leftToRight, i == this.selectedIndex), layoutParams);
    }
    return view;
  }

  /**
   * Picks the left-to-right or right-to-left row layout and inflates it against parent without
   * attaching it, since the caller adds it with its own layout params. When selected is true, it
   * records the holder as selectedHolder.
   */
  public final View createItemView(ViewGroup parent, int index, boolean leftToRight, boolean selected) {
    int i;
    if (leftToRight) {
      i = R.layout.popup_window_single_choice_item_l2r;
    } else {
      i = R.layout.popup_window_single_choice_item_r2l;
    } 
    SingleChoicePopupWindow.ViewHolder viewHolder = new SingleChoicePopupWindow.ViewHolder(LayoutInflater.from(this.context).inflate(i, parent, false));
    if (selected)
      this.selectedHolder = viewHolder; 
    bindItem(viewHolder, index, selected);
    return viewHolder.itemView;
  }

  /**
   * Sets the row text from choices and applies the checked state and font. One click listener is
   * attached to both the row and its radio button, so a tap on either selects the same index.
   */
  public final void bindItem(SingleChoicePopupWindow.ViewHolder holder, final int index, boolean selected) {
    final String itemText = this.choices.get(index);
    holder.titleView.setText(itemText);
    updateItemState(holder, selected);
    View.OnClickListener onClickListener = view -> onItemClicked(holder, index, itemText, view);
    holder.itemView.setOnClickListener(onClickListener);
    holder.radioButton.setOnClickListener(onClickListener);
  }

  /**
   * Accepts a null holder so callers can pass selectedHolder without checking it. The current text
   * is re-wrapped and given the bold font when selected, or the regular font otherwise.
   */
  public final void updateItemState(@Nullable SingleChoicePopupWindow.ViewHolder holder, boolean selected) {
    if (holder == null)
      return; 
    holder.radioButton.setChecked(selected);
    CharSequence text = holder.titleView.getText();
    SpannableString spannable = new SpannableString(text);
    SpannableString styled = StringUtils.applyFont(this.context, spannable, text, selected ? CustomFontType.BOLD : CustomFontType.REGULAR);
    holder.titleView.setText(styled);
  }

  /**
   * The first call builds the rows and a new PopupWindow. Later calls show that same window again,
   * so the checked state survives between showings.
   */
  public void show() {
    if (this.popupWindow == null) {
      View view = createContentView();
      this.popupWindow = PopupWindowUtil.createPopupWindow(this.context, this.anchor, view, this.choices.size());
    } else {
      PopupWindowUtil.showPopupWindow(this.context, this.anchor, this.popupWindow, this.choices.size());
    } 
  }

  private SingleChoicePopupWindow() {}

  public static class ViewHolder {
    public View itemView;
    
    public RadioButton radioButton;
    
    public TextView titleView;

    public ViewHolder(View itemView) {
      this.itemView = itemView;
      this.titleView = itemView.findViewById(R.id.radio_title);
      this.radioButton = itemView.findViewById(R.id.radio_button);
    }
  }
  
  public interface OnItemSelectedListener {
    void onItemSelected(int position, String item);
  }
  
  public static class Builder {
    public View anchor;
    public boolean leftToRight = true;
    
    public List<String> choices;
    
    public SingleChoicePopupWindow.OnItemSelectedListener listener;
    
    public int selectedIndex;
    
    /**
     * A null anchor is checked first, then null or empty choices; either one throws
     * IllegalArgumentException. The context comes from the anchor view.
     */
    public SingleChoicePopupWindow build() {
      if (this.anchor != null) {
        if (this.choices != null && !this.choices.isEmpty()) {
          SingleChoicePopupWindow singlePopupWindow = new SingleChoicePopupWindow();
          SingleChoicePopupWindow.setContext(singlePopupWindow, this.anchor.getContext());
          SingleChoicePopupWindow.setAnchor(singlePopupWindow, this.anchor);
          SingleChoicePopupWindow.setChoices(singlePopupWindow, this.choices);
          SingleChoicePopupWindow.setSelectedIndex(singlePopupWindow, this.selectedIndex);
          SingleChoicePopupWindow.setLeftToRight(singlePopupWindow, this.leftToRight);
          SingleChoicePopupWindow.setListener(singlePopupWindow, this.listener);
          return singlePopupWindow;
        } 
        throw new IllegalArgumentException("List of choices can't be null or empty!");
      } 
      throw new IllegalArgumentException("Anchor view can't be null!");
    }
    
    public Builder setAnchor(@NonNull View anchor) {
      this.anchor = anchor;
      return this;
    }
    
    /**
     * Sets the list and the initially checked index together; the index is not range-checked.
     */
    public Builder setChoices(List<String> choices, int selectedIndex) {
      this.choices = choices;
      this.selectedIndex = selectedIndex;
      return this;
    }
    
    public Builder setListener(SingleChoicePopupWindow.OnItemSelectedListener listener) {
      this.listener = listener;
      return this;
    }
  }
}
