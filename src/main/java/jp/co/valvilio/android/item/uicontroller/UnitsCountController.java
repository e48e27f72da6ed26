/*
 * Manages the item quantity selector on an item detail screen. Once item detail loads, it picks
 * free-text input when max units equals the FREE_INPUT id, hides itself at or below the INVISIBLE
 * id, and otherwise offers a pull-down; the cart type then decides whether it stays shown. The
 * chosen text view is kept in unitsView, and a watcher on it keeps the add and reduce buttons
 * within 1..maxUnits. Each change is pushed first to the root controller and then to every sibling
 * UiController implementing UnitsCountControllerCallback. The quantity is seeded from the root
 * controller, saved state or an activity result.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import java8.util.function.Predicate;
import java8.util.stream.IntStreams;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.ConvertUtil;
import jp.co.valvilio.android.common.adapter.OrderCntDropDownAdapter;
import jp.co.valvilio.android.common.bean.CartAddItemModel;
import jp.co.valvilio.android.common.bean.CartType;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.config.manager.IchibaAppInfo;
import jp.co.valvilio.android.item.helper.HelperProvider;
import jp.co.valvilio.api.app.ichiba.model.IchibaAdItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemDetail;
import jp.co.valvilio.api.app.ichiba.model.type.UnitsUIStyleType;

/**
 * {@link UiController} to control units count.
 */
public class UnitsCountController extends AbsItemDetailUiControllerWithItemInfo
        implements ActivityResult, ConfigAware {

    /**
     * Used with applyToMatching to pick out siblings that implement the callback interface, which
     * is what makes the cast in notifyCallback hold.
     */
    private static final Predicate<UiController> callbackFilter = UnitsCountController::isUnitsCountCallback;
    /**
     * The key is prefixed with the class's simple name, and the value is stored as the displayed
     * text rather than as an int.
     */
    private static final String STATE_CURRENT_UNITS =
            UnitsCountController.class.getSimpleName() + "_current_units";

    /**
     * Starts at 1 and is then overwritten by createView, by restored state in onCreate and by
     * onActivityResult; the add and reduce handlers use a local of the same name and leave this
     * field alone.
     */
    private int currentUnits = 1;
    /**
     * Upper bound used by the add button and updateButtons: 999999999 for free input, otherwise
     * the item's own max units.
     */
    private int maxUnits;
    /**
     * Refers to either mEditUnits or mPullDownUnitsText, depending on the mode; it is null until
     * onItemDetailLoaded chooses a mode and again after onDropView.
     */
    private TextView unitsView;
    private HelperProvider helperProvider;

    @InjectView(R.id.edit_units)
    EditText mEditUnits;
    @InjectView(R.id.pull_down_units)
    LinearLayout mPullDownUnits;
    @InjectView(R.id.pull_down_units_txt)
    TextView mPullDownUnitsText;
    @InjectView(R.id.button_add)
    ImageView mButtonAdd;
    @InjectView(R.id.button_reduce)
    ImageView mButtonReduce;

    private static boolean isUnitsCountCallback(UiController uiController) {

        return uiController instanceof UnitsCountControllerCallback;
    }

    @Override
    @Nullable
    public View createView(Context context) {

        View view = super.createView(context);
        currentUnits = getRootViewController().getUnitsCount();

        if (itemDetail.isPresent()) {
            // Item detail is already available: apply it to the new view
            onItemDetailLoaded(itemDetail.get());
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        helperProvider = getHelperProvider();

        if (savedInstanceState != null) {
            // If the stored text is missing or not a number, the current value is kept.
            currentUnits = ConvertUtil.parseIntOrDefault(
                    savedInstanceState.getString(STATE_CURRENT_UNITS), currentUnits);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // Nothing is saved before a mode is chosen. Free-text input is saved as typed, so
        // non-numeric text falls back through parseIntOrDefault on restore.
        if (unitsView != null && unitsView.getText() != null) {
            outState.putString(STATE_CURRENT_UNITS, unitsView.getText().toString());
        }
    }

    @Override
    public void onDropView() {

        mEditUnits = null;
        mPullDownUnits = null;
        mPullDownUnitsText = null;
        mButtonAdd = null;
        mButtonReduce = null;
        unitsView = null;
    }

    @Override
    public void onTearDown() {

        helperProvider = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The update happens only for free input or a pull-down style, meaning max units above the
        // INVISIBLE id; a hidden selector keeps its value.
        if (requestCode == 128 && data != null
                && itemDetail.isPresent() && (itemDetail.get().getMaxUnits()
                == UnitsUIStyleType.FREE_INPUT.getId() || itemDetail.get().getMaxUnits()
                > UnitsUIStyleType.INVISIBLE.getId())) {
            // Inside this branch data must carry a CartAddItemModel under this key.
            currentUnits = ((CartAddItemModel) data.getSerializableExtra(
                    "add_dart_conditions")).getQuantity();
            unitsView.setText(String.valueOf(currentUnits));
            notifyUnitsChanged(currentUnits);
        }
    }

    @Override
    public void onSearchError(@Nullable Exception error) {

        setUnitsVisible(false);
        markReady();
    }

    @Override
    public void onItemDetailLoaded(IchibaItemDetail itemDetail) {

        super.onItemDetailLoaded(itemDetail);
        // FREE_INPUT is tested before the INVISIBLE bound, so it wins even if its id is low.
        // Example: with max units 10, the else branch shows a pull-down and sets maxUnits to 10.
        if (this.itemDetail.get().getMaxUnits() == UnitsUIStyleType.FREE_INPUT.getId()) {
            setUnitsVisible(true);
            mEditUnits.setVisibility(View.VISIBLE);
            mEditUnits.setOnFocusChangeListener(this::onEditFocusChanged);
            mPullDownUnits.setVisibility(View.GONE);
            unitsView = mEditUnits;
            maxUnits = 999999999;
        } else if (this.itemDetail.get().getMaxUnits() <= UnitsUIStyleType.INVISIBLE.getId()) {
            setUnitsVisible(false);
            markReady();
            // Returning here skips the cart check and the watcher setup, so unitsView stays unset
            // for this style.
            return;
        } else {
            setUnitsVisible(true);
            mEditUnits.setVisibility(View.GONE);
            mPullDownUnits.setVisibility(View.VISIBLE);
            unitsView = mPullDownUnitsText;
            maxUnits = this.itemDetail.get().getMaxUnits();
        }
        CartType cartType = helperProvider.getUIHelper().getCartType(this.itemDetail.get(),
                searchItem.isPresent() ? searchItem.get() : null, itemId);

        // Four cart types keep the selector visible, including sold-out and out-of-sales-period
        // items; every other type hides it.
        if (cartType == CartType.ADD_TO_WEB_CART || cartType == CartType.ADD_TO_NATIVE_CART
                || cartType == CartType.SOLD_OUT
                || cartType == CartType.OUT_OF_SALES_PERIOD) {
            // Reduce starts out disabled; setting the text below fires the watcher, which
            // re-evaluates both buttons.
            mButtonReduce.setEnabled(false);
            unitsView.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int before,
                        int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Empty or non-numeric text counts as 0. This value is reported as is and
                    // disables reduce.
                    int units = ConvertUtil.parseIntOrDefault(s.toString(), 0);
                    notifyUnitsChanged(units);
                    updateButtons(units);
                }
            });

            // setText triggers afterTextChanged, so listeners are notified and the buttons updated
            // before markReady runs.
            unitsView.setText(String.valueOf(currentUnits));
            markReady();
            notifyUnitsChanged(currentUnits);
        } else {
            setUnitsVisible(false);
            markReady();
        }
    }

    @SuppressWarnings("UnusedParameters")
    private void onEditFocusChanged(View view, boolean hasFocus) {

        if (hasFocus) {
            trackClick(AppEffectClickPointEnum.ITEM_QUANTITY_EDIT_TEXT);
        }
    }

    @Override
    public void onItemDetailError(@Nullable Exception error) {

        setUnitsVisible(false);
        markReady();
    }

    @Override
    public void onConfigLoaded(IchibaAppInfo appInfo) {
        if (itemDetail.isPresent()) {
            CartType cartType = helperProvider.getUIHelper().getCartType(itemDetail.get(),
                    searchItem.isPresent() ? searchItem.get() : null, itemId);
            // Unlike onItemDetailLoaded, this shows the selector only for web or native
            // add-to-cart types, so sold-out and out-of-sales-period items are hidden here.
            setUnitsVisible(itemDetail.get().getMaxUnits()
                            != UnitsUIStyleType.INVISIBLE.getId() && (
                            cartType == CartType.ADD_TO_WEB_CART
                            || cartType == CartType.ADD_TO_NATIVE_CART));
        }
    }

    @Override
    public void onAdItemLoaded(@Nullable IchibaAdItem adItem) {

    }

    @SuppressWarnings("UnusedDeclaration")
    @OnClick(R.id.pull_down_units)
    public void onPullDownClicked() {

        trackClick(AppEffectClickPointEnum.ITEM_QUANTITY_SELECTOR);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        final List<String> units = new ArrayList<>();
        // The range end is exclusive, so max units 5 yields rows "1" to "5" and row index which
        // maps to quantity which+1. The bound comes from item detail, not from maxUnits.
        IntStreams.range(1, itemDetail.get().getMaxUnits() + 1)
                .boxed()
                .map(UnitsCountController::toUnitsText)
                .forEach((String unit) -> { units.add(unit); });
        OrderCntDropDownAdapter adapter = new OrderCntDropDownAdapter(getActivity(),
                R.layout.unitscount_dropdown_row, units);
        DialogInterface.OnClickListener listener = (dialog, which) -> selectUnits(units,
                dialog, which);
        // The first row, quantity 1, is preselected whatever the current value is.
        builder.setSingleChoiceItems(adapter, 0, listener);
        builder.setTitle(R.string.item_units);
        builder.create().show();
    }

    private static String toUnitsText(Integer units) {
        return String.valueOf(units);
    }

    @SuppressWarnings("UnusedParameters")
    private void selectUnits(final List units, DialogInterface dialog, int which) {
        // which is a 0-based row index; if the text cannot be parsed, 1 is reported.
        mPullDownUnitsText.setText((String) units.get(which));
        notifyUnitsChanged(ConvertUtil.parseIntOrDefault((String) units.get(which), 1));
        dialog.dismiss();
    }

    @SuppressWarnings("UnusedDeclaration")
    @OnClick(R.id.button_add)
    public void onAddButtonClicked() {

        trackClick(AppEffectClickPointEnum.ITEM_QUANTITY_INCREASE);
        // The shown text is capped at maxUnits, but the notified value is not. With text "3" and
        // maxUnits 3, the field stays 3 while 4 is passed to notifyUnitsChanged.
        int currentUnits = ConvertUtil.parseIntOrDefault(unitsView.getText().toString(), 0);
        unitsView.setText(String.valueOf(Math.min(currentUnits + 1, maxUnits)));
        notifyUnitsChanged(currentUnits + 1);
    }

    @SuppressWarnings("UnusedDeclaration")
    @OnClick(R.id.button_reduce)
    public void onReduceButtonClicked() {

        trackClick(AppEffectClickPointEnum.ITEM_QUANTITY_REDUCE);
        int currentUnits = ConvertUtil.parseIntOrDefault(unitsView.getText().toString(), 0);
        // The shown text has a floor of 1, while currentUnits - 1 is notified unclamped. For
        // example, text "1" shows 1 and notifies 0.
        unitsView.setText(String.valueOf(Math.max(currentUnits - 1, 1)));
        notifyUnitsChanged(currentUnits - 1);
    }

    @SuppressWarnings("ConstantConditions")
    private void updateButtons(int units) {

        // Both are null after onDropView, so a watcher firing afterwards changes nothing.
        if (mButtonAdd == null || mButtonReduce == null) {
            return;
        }
        // With maxUnits 5, a value of 5 or more disables add, and a value of 1 or less (including
        // 0 from unparseable text) disables reduce.
        if (units >= maxUnits) {
            mButtonAdd.setEnabled(false);
        } else {
            mButtonAdd.setEnabled(true);
        }
        if (units <= 1) {
            mButtonReduce.setEnabled(false);
        } else {
            mButtonReduce.setEnabled(true);
        }
    }

    private void setUnitsVisible(boolean visible) {

        // There is no view before createView runs, and in that case visibility is simply not
        // applied.
        if (getView() != null) {
            getView().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void notifyUnitsChanged(int units) {

        // The root controller hears first, then each sibling that passes callbackFilter.
        getRootViewController().onUnitsCountChanged(units);
        getRootViewController().applyToMatching(callbackFilter,
                (controller) -> notifyCallback(units, controller));
    }

    /**
     * The cast relies on callers passing only controllers accepted by callbackFilter.
     */
    static void notifyCallback(int units, UiController uicontroller) {
        UnitsCountControllerCallback controller =
                (UnitsCountControllerCallback) uicontroller;
        controller.onUnitsCountChanged(units);
    }
}
