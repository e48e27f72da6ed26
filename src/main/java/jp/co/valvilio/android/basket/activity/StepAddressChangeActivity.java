/*
 * Lets the user pick a delivery address for a checkout step from a list. The first row is the
 * current address, then come the address-book entries, and last a note row. contactIdMap maps each
 * row position to a contact id. Tapping a mapped row sets up AddressChangeAction with that id and
 * the step token and key, then runs it on an AsyncTask while a progress dialog shows. When
 * checkChangeResult accepts the response, the activity returns RESULT_OK with a "change_addr"
 * flag. Error responses become dialogs, and one expiry case returns RESULT_FIRST_USER.
 */
package jp.co.valvilio.android.basket.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.basket.action.AddressChangeAction;
import jp.co.valvilio.android.basket.adapter.StepSendToList;
import jp.co.valvilio.android.basket.common.constant.AddressKey;
import jp.co.valvilio.android.basket.common.constant.StepResultCode;
import jp.co.valvilio.android.basket.common.constant.StepTransitionKey;
import jp.co.valvilio.android.basket.common.util.AdressInfoMaker;
import jp.co.valvilio.android.basket.model.AddressModel;
import jp.co.valvilio.android.basket.model.SenderAddressModel;
import jp.co.valvilio.android.common.base.BaseListActivity;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;

public class StepAddressChangeActivity extends BaseListActivity implements AdapterView.OnItemClickListener {

    /** Progressダイアログ */
    private ProgressDialog progressDialog = null;

    /** stepToken */
    protected String stepToken;

    /** stepKey */
    protected String stepKey;

    /** Action. */
    private AddressChangeAction addressChangeAction = null;

    /** Resources */
    private Resources resources = null;

    /** ListAdapter */
    private StepSendToList sendToListAdapter = null;

    /** リスト（送付先一覧） */
    private ListView addressListView = null;

    /** 送付先名リスト */
    private List<String> nameList = null;

    /** 送付先住所リスト */
    private List<String> addressList = null;

    /** 連絡先順序IDマップ */
    private Map<Integer, Integer> contactIdMap = null;

    /**
     * 作成
     * 
     * @param savedInstanceState
     *            savedInstanceState
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        // -------------------------------------------------
        // 変数
        List<?> addressBookList = null;
        AddressModel addressModel = null;
        // -------------------------------------------------
        // インテントからステップ情報を取得
        final Intent intent = getIntent();
        intent.getSerializableExtra(StepTransitionKey.SHOP_DETAIL_MODEL
                .toString());
        intent.getSerializableExtra(StepTransitionKey.SENDER_ADDRESS_LIST.toString());
        // Must be non-null because the loop below calls size() on it. Each element is later cast
        // to both AddressModel and SenderAddressModel, so every entry must be both.
        addressBookList = (List<?>) intent
                .getSerializableExtra(StepTransitionKey.ADDRESS_BOOK_LIST.toString());
        addressModel = (AddressModel) intent.getSerializableExtra(StepTransitionKey.ADDRESS_MODEL
                .toString());
        // These two extras are read under literal keys, not StepTransitionKey values.
        stepToken = (String) intent.getSerializableExtra("stepToken");
        stepKey = (String) intent.getSerializableExtra("stepKey");

        resources = getResources();

        // The layout must be set before getListView can find the list.
        setContentView(R.layout.step_change_address);
        addressListView = getListView();

        nameList = new ArrayList<String>();

        // ----------------------------------------
        // 送付先表示
        // 各コード用マップ

        contactIdMap = new HashMap<Integer, Integer>();
        addressList = new ArrayList<String>();

        // 現在の送付先
        Map<AddressKey, String> addressInfoMap = AdressInfoMaker.createAddressInfoMap(addressModel);
        // Each key is the map's size at insertion time, so keys run 0, 1, 2… in step with list
        // rows. Row 0, the current address, maps to contact id 0.
        contactIdMap.put(Integer.valueOf(contactIdMap.size()), Integer.valueOf(0));
        nameList.add(addressInfoMap.get(AddressKey.NAME));
        addressList.add(addressInfoMap.get(AddressKey.ADDRESS));

        // Example: with two book entries A and B, the map becomes {0:0, 1:A's id, 2:B's id}. Rows
        // 0 to 2 are addresses and row 3 is the note.
        for (int i = 0, size = addressBookList.size(); i < size; i++) {

            addressInfoMap = AdressInfoMaker
                    .createAddressInfoMap((AddressModel) addressBookList.get(i));
            // 連絡先IDマップ
            contactIdMap
                    .put(Integer.valueOf(contactIdMap.size()), Integer.valueOf(SenderAddressModel.class
                            .cast(addressBookList.get(i)).getContactId()));
            // リスト
            nameList.add(addressInfoMap.get(AddressKey.NAME));
            addressList.add(addressInfoMap.get(AddressKey.ADDRESS));

        }

        // 末尾に注意書きの行を追加
        nameList.add(null);
        // The note row has no map key, so a tap on it is ignored in onItemClick.
        addressList.add("※アプリでは、新しい送付先は指定できません。");

        // The adapter gets two parallel lists of equal length, with a null name marking the note
        // row.
        sendToListAdapter = new StepSendToList(this, nameList, addressList);
        addressListView.setAdapter(sendToListAdapter);
        addressListView.setOnItemClickListener(this);
        
     // Measure Effect ポイント 送料/お届け先リスト
        AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.CART_EDIT_ODR_INFO_DELIV_DST);

    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position,
            final long id) {

        int contactId = 0;

        // 選択された送付先
        final Integer selectedId = contactIdMap.get(position);
        // Positions without a contact id, such as the note row, start no request.
        if (selectedId == null) {
            return;
        }
        contactId = selectedId.intValue();
        // A new action is made for each tap and set up before the task reads it in the background.
        addressChangeAction = new AddressChangeAction(this);
        addressChangeAction.configure(contactId, stepToken, stepKey);
        startAddressChange();
    }

    private void startAddressChange() {
        final AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {

            @Override
            protected void onPreExecute() {
                showProgress();
            }

            @Override
            protected String doInBackground(final Void... n) {
                return fetchChangeResult();
            }

            @Override
            protected void onPostExecute(final String result) {
                hideProgress();
                // On success the response body is not used; the caller is only told the address
                // changed.
                if (checkChangeResult(result)) {
                    // 変更しているのでレスポンスは無視
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("change_addr", true);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            protected void onCancelled() {
                hideProgress();
                cancel(true);
            }

            private String fetchChangeResult() {
                return addressChangeAction.executeRetry();
            }
        };
        task.execute();
    }

    /**
     * チェック処理（というかダイアログ処理）用
     * 
     * @param targetString
     *            データ
     * @return boolean 正常なときはtrue エラーのときはfalse
     */
    public final boolean checkChangeResult(final String targetString) {

        boolean ret = true;

        if (targetString != "") {

            try {
                // There is no SUCCESS check here: any non-empty response without "error" returns
                // true.
                if (targetString.contains("error")) {

                    String str = new String();
                    // エラーメッセージ
                    final Pattern errorMessage = Pattern.compile("\\-Es-.+?\\-En-");
                    String editString;
                    editString = targetString.replace("-Es--En-", "");
                    editString = editString.replace("<br>", "");

                    final Matcher matcher = errorMessage.matcher(editString);

                    while (matcher.find()) {

                        String errorMessageStr = matcher.group();
                        if (!errorMessageStr.contains("error")) {

                            str += errorMessageStr + "\n\n";
                        }
                    }
                    final String trimmedStr = str.replace("-Es-", "");
                    str = trimmedStr.replace("-En-", "");

                    if (!isFinishing()) {
                        // Searched in the whole cleaned response. The uncancellable dialog returns
                        // RESULT_FIRST_USER with this activity's own launching intent, then
                        // finishes.
                        if (editString.contains("R0101")) {
                            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setMessage(R.string.desc_error_expired)
                                    .setCancelable(false)
                                    .setPositiveButton(R.string.conf_alert_yes,
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(final DialogInterface dialog,
                                                        final int iD) {
                                                    Intent intent = StepAddressChangeActivity.this
                                                            .getIntent();
                                                    StepAddressChangeActivity.this.setResult(
                                                            RESULT_FIRST_USER, intent);
                                                    StepAddressChangeActivity.this.finish();
                                                }
                                            });
                            builder.create().show();
                        } else if (editString.contains(StepResultCode.ERRO_SYSTEM_ERROR.toString())) {
                            new AlertDialog.Builder(this)
                                    .setTitle(R.string.desc_error)
                                    .setMessage(R.string.error_basketapi_system)
                                    .setPositiveButton(R.string.conf_alert_ok, null).show();
                        } else {
                            new AlertDialog.Builder(this).setTitle(R.string.desc_error)
                                    .setMessage(str).setPositiveButton(R.string.conf_alert_ok, null)
                                    .show();
                        }
                    }
                    // エラーがある時はfalseを返す
                    ret = false;
                }
            } catch (final Resources.NotFoundException e) {
                if (!isFinishing()) {
                    new AlertDialog.Builder(this).setTitle(R.string.desc_error)
                            .setMessage(R.string.desc_error_connect)
                            .setPositiveButton(R.string.conf_alert_ok, null).show();
                }
                ret = false;
            }

        }

        return ret;
    }

    /**
     * Progressダイアログ表示
     */
    private void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            final String msg = getResources().getString(R.string.now_loading);
            progressDialog.setMessage(msg);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        // Shown without an isShowing check, unlike the coupon screen.
        progressDialog.show();
    }

    /**
     * Progressダイアログ隠す
     */
    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog left open by a running task when the activity is destroyed.
        hideProgress();
    }
}
