/*
 * Binds one cart item per row: name, chosen variations, a postage and cash-on-delivery note, unit
 * and total price, image, a quantity control and a checkbox. The quantity control depends on the
 * item's max units: a free-text field for -1, a read-only count for 0 or 1, otherwise a spinner.
 * Quantity edits write units into the item model at that position and call UnitChangeManager.
 * Checkbox taps set the order or delete flag depending on a toggle outside the list, and notify
 * CheckboxChangeManager only in the order case.
 */
package jp.co.valvilio.android.basket.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.basket.model.ItemCartViewModel;
import jp.co.valvilio.android.basket.model.ItemModel;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;

/**
 * ショップ毎、ユーザ所持の商品一覧リスト用Adapter
 *
 */
public class CartItemAdapter extends ArrayAdapter<ItemCartViewModel> {

    private Context con;
    private int layoutId = R.layout.cart_shop_item_row;

    private List<ItemCartViewModel> items;
    private LayoutInflater inflater;

    private CheckboxChangeManager checkboxChangeManager;
    private UnitChangeManager unitChangeManager;

    /**
     * Holds the value last picked in any row's spinner and is shared by all rows; it only carries
     * the text between reading the selection and parsing it.
     */
    private String selectedUnits;

    /**
     * Caches child views per inflated row. unitsWatcher remembers the TextWatcher attached to
     * unitsEditText so it can be detached when the row is rebound.
     */
    static class CartViewHolder {
        LinearLayout itemRow = null;
        TextView itemName = null;
        TextView selectedChoice = null;
        TextView priceInfo = null;
        TextView price = null;
        Spinner unitsSpinner = null;
        EditText unitsEditText = null;
        TextWatcher unitsWatcher = null;
        TextView unitsView = null;
        ExtendedNetworkImageView itemImage = null;
        CheckBox itemCheckBox = null;
        LinearLayout unitsLayout = null;
        RelativeLayout permissionLayout = null;

        View dividerLine = null;
    }

    public CartItemAdapter(Context con, List<ItemCartViewModel> items) {
        super(con, R.layout.cart_shop_item_row, items);

        this.con = con;
        this.items = items;
        this.inflater  = (LayoutInflater)con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Both managers are the constructor's Context cast to each interface, so that context must
        // implement both or construction throws ClassCastException.
        this.checkboxChangeManager = (CheckboxChangeManager) con;
        this.unitChangeManager = (UnitChangeManager) con;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CartViewHolder holder = null;

        //viewの生成が必要か
        if(convertView == null) {

            convertView = inflater.inflate(layoutId, null);

            holder = new CartViewHolder();

            holder.itemRow   = (LinearLayout)convertView.findViewById(R.id.cart_item_row);
            holder.itemName  = (TextView)convertView.findViewById(R.id.itemName);
            holder.selectedChoice  = (TextView)convertView.findViewById(R.id.itemSelectedChoise);
            holder.priceInfo  = (TextView)convertView.findViewById(R.id.itemPriceInfo);
            holder.price  = (TextView)convertView.findViewById(R.id.itemPrice);

            holder.unitsSpinner = (Spinner)convertView.findViewById(R.id.spinner_unitis);
            holder.unitsEditText = (EditText)convertView.findViewById(R.id.edittext_unitis);
            holder.unitsView = (TextView) convertView.findViewById(R.id.text_units_view);

            holder.itemImage = (ExtendedNetworkImageView)convertView.findViewById(R.id.itemImage);
            holder.itemCheckBox = (CheckBox)convertView.findViewById(R.id.itemCheckBox);
            holder.unitsLayout = (LinearLayout)convertView.findViewById(R.id.linearLayout_units);
            holder.permissionLayout = (RelativeLayout)convertView.findViewById(R.id.relative_permisson);

            holder.dividerLine = convertView.findViewById(R.id.view_line);

            holder.unitsEditText.setFocusable(true);
            holder.unitsEditText.setFocusableInTouchMode(true);

            convertView.setTag(holder);
        } else {
            holder  = (CartViewHolder) convertView.getTag();
        }

        ItemCartViewModel cartItem = items.get(position);
        final ItemModel item = cartItem.getItemModel();

        Resources resources = getContext().getResources();

        // Rows whose ItemCartViewModel has no ItemModel skip all binding and return the view as it
        // is.
        if (item != null) {

            int units = item.getUnits();
            int maxUnits = item.getMaxUnits();

            //オプション最大値調整
            // → 0と1の場合は個数のみが表示される
            maxUnits = maxUnits == 0? 1: maxUnits;

            //アイテム名セット
            holder.itemName.setText(item.getItemName());


            /**選択内容分割表示
             * 「:」以降を結合
             */
            StringBuilder selectBuilder = new StringBuilder();
            // Each newline-separated choice contributes its part after the colon when it splits
            // into exactly two pieces, otherwise the whole line, and the results are joined with
            // commas. Color:Red and Size:M on two lines give Red,M, while a:b:c splits into three
            // and is kept whole.
            String selectList = item.getSelectedChoice();
            if(selectList != null && ! "".equals(selectList.trim())) {

            //商品バリエーション「:」以降を表示（⇒なしの場合はそのまま表示）
            String[] sarray = selectList.split("\\n");
            for(int i = 0; i < sarray.length; i++){
                if(i > 0){
                    selectBuilder.append(",");
                }
                String[] temp = sarray[i].split(":");
                if(temp.length == 2) {
                    selectBuilder.append(temp[1]);
                } else {
                    selectBuilder.append(sarray[i]);
                }
            }

            }

            // The delivery explanation, when present, follows the choices after a comma. The line
            // is hidden only when both parts are empty.
            if(item.getDlvAppExplan() != null){
                if(selectBuilder.length() > 0){
                    selectBuilder.append(",");
                }
                selectBuilder.append(item.getDlvAppExplan());
            }

            if(selectBuilder.length() > 0){
                holder.selectedChoice.setText(selectBuilder.toString());
                holder.selectedChoice.setVisibility(View.VISIBLE);
            } else {
                holder.selectedChoice.setVisibility(View.GONE);
            }

            /**
             * 配送料金
             */
            StringBuilder priceInfo = new StringBuilder("(税込、送料");
            // Postage wording has three cases: included when the item style says so, the amount
            // formatted with price_format when postage is above zero, otherwise separate. The
            // cash-on-delivery part then closes the parenthesis.
            if(item.getItemStyle().isIncludedPostage()) {
                priceInfo.append("込");
            } else {
                if(item.getPostage() > 0) {
                    String format = resources.getString(R.string.price_format);
                    String postageStr = String.format(format, item.getPostage());
                    priceInfo.append("：").append(postageStr);
                } else {
                    priceInfo.append("別");
                }
            }

            if(item.getItemStyle().isIncludedCodCharge()) {
                priceInfo.append("、代引込)");
            } else {
                priceInfo.append("、代引別)");
            }
            holder.priceInfo.setText(priceInfo.toString());

            /**
             * 価格表示
             */
            long price = item.getPrice() + item.getTax();
            long totalPrice = price * item.getUnits();
            String priceText = String.format(resources.getString(R.string.cart_price), price, totalPrice);

            holder.price.setText(Html.fromHtml(priceText));

            /**
             * 数量選択系の表示
             */

            // 数量を自由入力する場合
            if (maxUnits == -1) {

                // Gone & Visibleの処理
                holder.unitsSpinner.setVisibility(View.GONE);
                holder.unitsView.setVisibility(View.GONE);
                holder.unitsEditText.setVisibility(View.VISIBLE);

                // The old watcher is removed before setText, so setting this row's units does not
                // fire a watcher bound to the position the recycled row showed before.
                if (holder.unitsWatcher != null) {
                    holder.unitsEditText.removeTextChangedListener(holder.unitsWatcher);
                }
                // 数量のセット。
                holder.unitsEditText.setText(Integer.toString(units));

                // After each edit the text is parsed into units, with empty text counting as 0.
                // The value is stored in the item at this row's position and the unit manager is
                // notified; the price reflects it on the next bind.
                holder.unitsWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String unitsStr = "0";
                        if (s.length() > 0) {   //未入力の場合は0とする
                            unitsStr = s.toString();
                        }
                        items.get(position).getItemModel().setUnits(Integer.parseInt(unitsStr));
                        // 数量変更を通知
                        unitChangeManager.onUnitsChanged(position);
                    }
                };
                holder.unitsEditText.addTextChangedListener(holder.unitsWatcher);
            } else if (maxUnits == 0 || maxUnits == 1) {
                //数量式の場合
                holder.unitsSpinner.setVisibility(View.GONE);
                // Reached for a max of 1, which also covers an original max of 0; units show as
                // plain text with no editing.
                holder.unitsEditText.setVisibility(View.GONE);
                holder.unitsView.setVisibility(View.VISIBLE);
                holder.unitsView.setText(Integer.toString(units));
            } else {

                if (maxUnits > 1) {

                    // Gone & Visibleの処理
                    holder.unitsEditText.setVisibility(View.GONE);
                    holder.unitsView.setVisibility(View.GONE);
                    holder.unitsSpinner.setVisibility(View.VISIBLE);


                    // 数量選択にspinner使用
                    ArrayAdapter<Integer> adapter = new ArrayAdapter<Integer>(con,
                            android.R.layout.simple_spinner_item);
                    // Spinner entries are 1 to maxUnits, preceded by the current units when they
                    // exceed the max. position_units stays 0 in that case, so that leading entry
                    // is selected. Units 2 with max 3 give [1,2,3] at index 1; units 5 with max 3
                    // give [5,1,2,3] at index 0; units 0 matches no entry and selects 1.
                    int position_units = 0;

                    //数量が最大値より多い場合
                    if (units > maxUnits) {
                        adapter.add(units);
                    }

                    //最大まで選択肢を作る
                    for (int k = 1; k <= maxUnits; k++) {
                        adapter.add(k);

                        //選択位置を取得
                        if (k == units) {
                            position_units = k -1;
                        }
                    }

                    adapter.setDropDownViewResource(R.layout.spinner_dropdown_cart);
                    holder.unitsSpinner.setAdapter(adapter);
                    // 数量のセット。（選択済みの個数）
                    holder.unitsSpinner.setSelection(position_units);
                    // A new adapter and listener are attached on every bind. A selection parses
                    // the chosen entry's text back into units, stores it on the item at this row's
                    // position and notifies the unit manager.
                    holder.unitsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> spinner, View container,
                                                   int position_holder, long id) {
                            Spinner spinnerData = (Spinner) spinner;
                            selectedUnits = spinnerData.getSelectedItem().toString();
                            items.get(position).getItemModel().setUnits(Integer.parseInt(selectedUnits));
                            // 数量変更を通知
                            unitChangeManager.onUnitsChanged(position);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {
                        }
                    });
                }
            }

            //画像セット
            String imageUrl = "";
            // With no images the URL stays empty; the same string is stored as the view's tag.
            if(item.getImageList().size() > 0) {
                imageUrl = item.getImageList().get(0).getImageUrl();
            }

            holder.itemImage.setTag(imageUrl);
            holder.itemImage.setVisibility(View.VISIBLE);
            holder.itemImage.setImageUrl(imageUrl, Services.getImageLoader());

            // The listener is cleared before setChecked, so restoring the state on a recycled row
            // does not run the previous row's listener and change that row's flags.
            holder.itemCheckBox.setOnCheckedChangeListener(null);
            // Rows with the permission flag are shown unchecked and disabled, with the quantity
            // controls replaced by the permission layout; other rows start checked. The checkbox
            // state is reset from this flag on every bind, not from the order or delete flags.
            if(items.get(position).getPermissionFlg()){
                holder.itemCheckBox.setChecked(false);
                holder.itemCheckBox.setEnabled(false);
                holder.unitsLayout.setVisibility(View.GONE);
                holder.permissionLayout.setVisibility(View.VISIBLE);
            } else {
                holder.itemCheckBox.setChecked(true);
                holder.itemCheckBox.setEnabled(true);
                holder.unitsLayout.setVisibility(View.VISIBLE);
                holder.permissionLayout.setVisibility(View.GONE);
            }

            //チェックボックスリスナセット
            holder.itemCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                {
                    if (buttonView.getId() == R.id.itemCheckBox)
                    {
                        //チェックボックスのリスナは共通しているので、処理を分ける

                        //「アイテムを選択」=true
                        View v = (View) parent.getParent();
                        CompoundButton toggleBtn = (CompoundButton) v.findViewById(R.id.toggle_change);
                        if(toggleBtn.isChecked()){

                            if (isChecked) {
                                //チェック済みの場合
                                items.get(position).setOrderFlg(true);
                            } else {
                                //未チェックの場合
                                items.get(position).setOrderFlg(false);
                            }

                            //ボタン制御manager実行
                            checkboxChangeManager.onCheckChanged();

                        } else {

                            //del処理
                            if (isChecked) {
                                //チェック済みの場合
                                items.get(position).setDelFlg(true);
                            } else {
                                //未チェックの場合
                                items.get(position).setDelFlg(false);
                            }
                        }
                    }
                }
            });

            // 取得件数-1個目以外の場合
            if (this.items.size() - 1 != position) {
                // Every row but the last shows the divider: with 4 items, rows 0 to 2 show it and
                // row 3 hides it.
                holder.dividerLine.setVisibility(View.VISIBLE);
            } else {
                holder.dividerLine.setVisibility(View.GONE);
            }

        }

        return convertView;
    }

    /**
     * Implemented by the constructor's Context and called with the position whose units were just
     * written into the model.
     */
    public interface UnitChangeManager{
        void onUnitsChanged(int position);
    }

    /**
     * Implemented by the constructor's Context and called after an order flag changes; the call
     * carries no position or value.
     */
    public interface CheckboxChangeManager{
        void onCheckChanged();
    }

}
