/*
 * Runs the sign-in step of an order flow, then sends the user to order confirmation, payment
 * change or an error dialog. onCreate prefills the last user id and reads stepKey and shop_id from
 * the launching intent. A sign-in goes through startLogin either way: from the confirm button
 * after input checks, or from the web sign-in when its screen returns with request code 1.
 * startLogin runs a CallSetActionTask whose background step requests an access token through
 * Volley only when loginRequested is set, and then runs orderAction.executeRetry with stepToken.
 * The task's result string goes on the UI thread through onLoginResult, handleErrorMessage and
 * handleLoginResult. userId, password, loginRequested and stepToken are shared between the UI
 * thread and the background step.
 */
package jp.co.valvilio.android.basket.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.NoConnectionError;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import jp.co.valvilio.android.Config;
import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.basket.action.OrderfromquickAction;
import jp.co.valvilio.android.basket.common.constant.BasketUrlConstant;
import jp.co.valvilio.android.basket.common.constant.StepResultCode;
import jp.co.valvilio.android.basket.common.constant.StepTransitionKey;
import jp.co.valvilio.android.basket.model.StepModel;
import jp.co.valvilio.android.common.EmptyUtils;
import jp.co.valvilio.android.common.LogUtils;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.webview.WebViewActivity;
import jp.co.valvilio.api.ichiba.io.IchibaTokenRequest;
import jp.co.valvilio.api.ichiba.model.IchibaSession;
import jp.co.valvilio.sdtd.user.LoginService;

public class StepFirstActivity extends BaseActivity {

    /**
     * Created lazily on first showProgress and reused for every later login attempt.
     */
    private ProgressDialog progressDialog = null;
    private EditText userIdField = null;
    private EditText passwordField = null;
    /**
     * At most one task is tracked, and startLogin cancels the previous one before starting a new
     * one.
     */
    private CallSetActionTask loginTask;
    private OrderfromquickAction orderAction;
    private String userId = null;
    /**
     * Access token set by requestToken on the background thread, kept across recreation by
     * onSaveInstanceState, and passed to the next screen.
     */
    private String stepToken = null;
    /**
     * Starts as the launching intent's "stepKey" and is replaced by the order action's user id
     * once a login result is handled.
     */
    private String stepKey = null;
    private String apiResponse = null;
    private long shopId = 0L;
    private String password = null;
    /**
     * Set only by the confirm button. When false, the background step skips the token request and
     * reuses the existing stepToken.
     */
    private boolean loginRequested = false;

    @Inject LoginService loginService;
    @Inject RequestQueue requestQueue;

    /**
     * The legacy graph fills the fields that this screen injects (its $$InjectAdapter).
     */
    @Override
    public void injectDependencies() {
        super.injectDependencies();
        // Runs after the superclass injection, so the BaseActivity members are filled before
        // loginService and requestQueue.
        Services.getGraph().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hide action bar
        getSupportActionBar().hide();
        // Hide the input method (keyboard) when starting up the screen
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.step_first);

        userIdField = (EditText) findViewById(R.id.loginUserId);
        passwordField = (EditText) findViewById(R.id.loginPassword);

        // Get most recent login ID
        String lastLoginId = null;
        if (loginService.hasUserId()) {
            lastLoginId = loginService.getUserId();
        }
        if (EmptyUtils.isNotEmpty(lastLoginId)) {
            userIdField.setText(lastLoginId);
            // When an id is already known, focus moves straight to the password so the user only
            // types that.
            passwordField.requestFocus();
        }

        Bundle bundle = getIntent().getExtras();
        stepKey = bundle.getString("stepKey");
        shopId = bundle.getLong("shop_id");

        orderAction = new OrderfromquickAction(this);
        // The step key is handed to the action as its user id, and handleLoginResult later reads
        // it back from the action.
        orderAction.setUserId(stepKey);

        AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.CART_LOGIN);
    }

    @Override
    public void onResume () {
        super.onResume();
        // The password is cleared every time the screen returns to the foreground, including when
        // the user comes back from a later step.
        passwordField.setText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 matches the web sign-in launch in onNextClick. resultCode is not checked,
        // so any return from that screen starts a login.
        if (requestCode == 1) {
            userId = null;
            password = null;
            // With loginRequested false, the background step goes straight to the order action
            // with the current stepToken and does not request a token.
            loginRequested = false;
            startLogin();
        }
    }

    /**
     * Save internal information
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the token and step key survive recreation. userId, password and loginRequested are
        // not saved.
        outState.putString("stepToken", stepToken);
        outState.putString("stepKey", stepKey);
    }

    /**
     * Restore internal information
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        stepToken = savedInstanceState.getString("stepToken");
        stepKey = savedInstanceState.getString("stepKey");
    }

    //ProgressDialog表示
    protected final void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage(getResources().getString(R.string.now_loading));
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }
    //ProgressDialog非表示
    private void hideProgress() {
        // The guard lets hideProgress be called safely before the dialog exists or after it was
        // dismissed, such as from onDestroy.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    //ボタン押下時
    public void onNextClick(View view) {
        Intent intent;
        switch (view.getId()) {
        case R.id.button_orderFirm:
            // Get strings to login
            userId = userIdField.getText().toString();
            password = passwordField.getText().toString();
            // The flag is set before validation. If validation fails, no task starts and the flag
            // simply stays set for the next attempt.
            loginRequested = true;
            // Hide the keyboard when the confirm button is pressed
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            if (getWindow() != null && getWindow().getDecorView() != null) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }

            // validate input
            if (EmptyUtils.isEmpty(userId)){
                Toast.makeText(this, getResources().getString(R.string.user_id_hint), Toast.LENGTH_LONG).show();
            } else if (EmptyUtils.isEmpty(password)) {
                Toast.makeText(this, getResources().getString(R.string.password_hint), Toast.LENGTH_LONG).show();
            } else {
                // Starting login task (background thread)
                startLogin();
            }
            break;
        case R.id.button_orderFirm_web:
            String memberUrl = BasketUrlConstant.memberUrl;
            intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("CalledURL", memberUrl.toString());
            // Request code 1 is what onActivityResult uses to start a login when this screen
            // returns.
            startActivityForResult(intent, 1);
            break;
        default:
            break;
        }
    }

    //Webリンク押下時
    public void onWebLinkClick(View view) {
        String returnUrl;
        switch (view.getId()) {
        case R.id.link_newmenber_layout:
            returnUrl = BasketUrlConstant.registerUrl;
            break;
        case R.id.link_idpw_layout:
            returnUrl = BasketUrlConstant.memberUpdateRedirectUrl;
            if (!Config.isHttpsEnabled() && returnUrl.contains("https")) {
                returnUrl = returnUrl.replace("https", "http");
            }
            break;
        case R.id.webSjppingLink:
            // shopId is appended as a decimal number, so with shopId 123 the URL ends in "123".
            returnUrl = BasketUrlConstant.shopCartUrl + shopId;
            break;
        case R.id.personalInfomationLink:
            returnUrl = BasketUrlConstant.privacyPolicyUrl;
            break;
        default:
            // An unknown view id opens nothing.
            return;
        }
        if (!Config.isHttpsEnabled() && returnUrl.contains("https")) {
            returnUrl = returnUrl.replace("https", "http");
        }

        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("CalledURL", returnUrl.toString());
        startActivity(intent);
    }

    private void startLogin() {
        // Cancel running tasks
        if (loginTask != null) {
            // A cancelled AsyncTask runs onCancelled instead of onPostExecute, so the old task's
            // result is never routed.
            loginTask.cancel(true);
            loginTask = null;
        }
        // Start new one
        loginTask = new CallSetActionTask();
        loginTask.execute();
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread and doInBackground on a worker thread,
     * so network calls happen only in runLoginInBackground.
     */
    class CallSetActionTask extends AsyncTask<Object, String, String> {

        @Override
        protected String doInBackground(Object... params) {
            return runLoginInBackground();
        }

        @Override
        protected void onPostExecute(String result) {
            onLoginResult(result);
        }

        @Override
        protected void onPreExecute() {
            showProgress();
        }

        private String runLoginInBackground() {
            synchronized (this) {
                if (loginRequested) {
                    // Log in using the OAuth access token pipeline.
                    switch (performTokenLogin(userId, password)) {
                        case 200:
                            break;
                        case 503:
                            return StepResultCode.LOGIN_MENTE.toString();
                        case 400:
                            return StepResultCode.LOGIN_ERROR.toString();
                        case -1:
                            return StepResultCode.ERROR.toString();
                        default:
                            return StepResultCode.ERROR.toString();
                    }
                }
                // The token is either fresh from requestToken or the one already held, possibly
                // restored from saved state.
                orderAction.setAccessToken(stepToken);
                return orderAction.executeRetry();
            }
        }

        private void onLoginResult(String result) {
            hideProgress();
            // ERROR skips message parsing and goes straight to routing. Any other result is routed
            // only when handleErrorMessage returns true, meaning no "error" text was found. In
            // both cases RESULT_OK is set with the launching intent first.
            if (StepResultCode.ERROR.toString().equals(result)){
                // a serious problem has occurred(eg.system error or network error)
                Intent intent = getIntent();
                setResult(RESULT_OK, intent);
                handleLoginResult(result);
            } else if (handleErrorMessage(result)){
                Intent intent = getIntent();
                setResult(RESULT_OK, intent);
                handleLoginResult(result);
            }
        }

        @Override
        protected void onCancelled() {
            hideProgress();
            cancel(true);
        }
    }

    //共通エラーメッセージ処理
    public final boolean handleErrorMessage(String result){
        try{
                // Only results containing "error" are parsed. Any other result returns true at the
                // end, which tells the caller to route it normally.
                if(!"".equals(result) && result.contains("error")){
                    String messages = new String();
                    // Regex pattern to extract error messages.
                    Pattern p = Pattern.compile("\\-Es-.+?\\-En-");

                    // Empty marker pairs and <br> tags are removed before matching, so they
                    // produce neither an empty message nor markup.
                    String error = result.replace("-Es--En-", "").replace("<br>", "");
                    Matcher m = p.matcher(error);
                    while(m.find()){
                        String str = m.group();
                        if (str.contains("error")){
                            continue;
                        }
                        messages = messages + str + "\n\n";
                    }
                    String errorMessage = messages.replace("-Es-", "").replace("-En-", "");

                    //共通エラーメッセージ表示
                    // R0101 - Session has expired
                    if (error.contains("R0101")){
                        // Session has expired
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage(R.string.desc_error_expired)
                               .setCancelable(false)
                               .setPositiveButton(R.string.conf_alert_yes, new DialogInterface.OnClickListener() {
                                       @Override
                                       public void onClick(DialogInterface dialog, int id) {
                                           Intent intent = getIntent();
                                           setResult(RESULT_FIRST_USER, intent);
                                           finish();
                                       }
                                   });
                        AlertDialog alert = builder.create();
                        alert.show();
                        return false;
                    }else if(error.contains(StepResultCode.ERRO_SYSTEM_ERROR.toString())){
                        // System Error
                        new AlertDialog.Builder(this)
                        .setTitle(R.string.desc_error)
                        .setMessage(R.string.error_basketapi_system)
                        .setPositiveButton(R.string.conf_alert_ok, null).show();
                        return false;
                    } else {
                        new AlertDialog.Builder(this)
                        .setTitle(R.string.desc_error)
                        .setMessage(errorMessage)
                        .setPositiveButton(R.string.conf_alert_ok, null).show();
                        return false;
                    }
                }
        }
        catch (Resources.NotFoundException e) {
            new AlertDialog.Builder(this)
            .setTitle(R.string.desc_error)
            .setMessage(R.string.desc_error_connect)
            .setPositiveButton(R.string.conf_alert_ok, null).show();
            return false;
        }
        // true means no error text was found, and onLoginResult then continues to
        // handleLoginResult.
        return true;
    }

    private void handleLoginResult(String result) {
        Intent intent;
        // In the payment branch a null model means no screen is started and no message is shown.
        StepModel stepModel = orderAction.stepModel;
        // The login replaces stepKey (the action's user id) before it is put into the next screen's intent.
        stepKey = orderAction.getUserId();
        // The customer id is forwarded to the payment change screen under the "apirresponse" key.
        apiResponse = orderAction.getCustomerId();
        String msg;

        if (StepResultCode.SUCCESS.toString().equals(result)) {
            //Login OK => Go to the Confirmation Order page
            intent = new Intent(this, StepConfirmActivity.class);
            // login_flg is false on the confirmation path and true on the payment change path.
            intent.putExtra("login_flg", false);
            intent.putExtra("stepToken", stepToken);
            intent.putExtra("stepKey", stepKey);
            intent.putExtra("shop_url", getIntent().getExtras().getString("shop_url"));
            intent.putExtra(StepTransitionKey.MEMBER_MODEL.toString(), stepModel.getMember());
            startActivity(intent);
        } else if (StepResultCode.NO_PAYMENT.toString().equals(result)
                || StepResultCode.EXPIRE_ERRO_CREDIT.toString().equals(result)) {
            //Go to the Payment Change page
            intent = new Intent(this, StepPaymentChangeActivity.class);
            if (stepModel != null) {
                intent.putExtra("login_flg", true);
                intent.putExtra(StepTransitionKey.SHOP_DETAIL_MODEL.toString(), stepModel.getShopDetail());
                intent.putExtra(StepTransitionKey.CREDIT_CARD_MODEL.toString(), stepModel.getPaymentCreditCard());
                intent.putExtra(StepTransitionKey.MEMBER_MODEL.toString(), stepModel.getMember());
                intent.putExtra("apirresponse", apiResponse);
                intent.putExtra("stepToken", stepToken);
                intent.putExtra("stepKey", stepKey);
                // expire_cart_flg is true only for an expired credit card and false for a missing
                // payment method.
                if (StepResultCode.EXPIRE_ERRO_CREDIT.toString().equals(result)) {
                    intent.putExtra("expire_cart_flg", true);
                } else {
                    intent.putExtra("expire_cart_flg", false);
                }
                intent.putExtra("shop_url", getIntent().getExtras().getString("shop_url"));
                startActivity(intent);
            }
        } else if (StepResultCode.LOGIN_ERROR.toString().equals(result)) {
            // login error
            msg = getResources().getString(R.string.toast_login_error);
            new AlertDialog.Builder(this)
            .setMessage(msg)
            .setPositiveButton(R.string.conf_alert_ok, null).show();
        } else if (StepResultCode.LOGIN_MENTE.toString().equals(result)) {
            // OAuth Maintenance Notice
            msg = getResources().getString(R.string.toast_oauth_maintenance);
            new AlertDialog.Builder(this)
            .setMessage(msg)
            .setPositiveButton(R.string.conf_alert_ok, null).show();
        } else if (StepResultCode.LACK_USERINFO.toString().equals(result)) {
            // Lack of user information
            setContentView(R.layout.step_first_shortage);
            AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.CART_ALERT_NOT_ENOUGH_MEMBER_INFO);
        } else if (StepResultCode.ERROR.toString().equals(result)) {
            msg = getResources().getString(R.string.toast_cannot_connect);
            new AlertDialog.Builder(this)
            .setMessage(msg)
            .setPositiveButton(R.string.conf_alert_ok, null).show();
        }else{
            // Any other result string is shown through the marker parsing, and the boolean it
            // returns is ignored here.
            handleErrorMessage(result);
        }
    }

    /**
     *  Requests an access token and, on success, logs in to the login service.
     */
    private int performTokenLogin(String username, String password) {
        // login runs only after a 200. Its failures are only logged, so the returned code reflects
        // only the token request.
        int statusCode = requestToken(username, password);
        if (statusCode == 200) {
            login(username, password);
        }
        return statusCode;
    }

    private int requestToken(String username, String password) {
        // The future serves as both success and error listener. future.get() blocks, so this must
        // not run on the UI thread: Volley delivers responses there, and the wait would never end.
        RequestFuture<IchibaSession> future = RequestFuture.newFuture();
        IchibaTokenRequest.Builder builder =
                new IchibaTokenRequest.Builder(username, password)
                .setClient(Config.getClientId(), Config.getClientSecret());
        builder.scope = Config.getScope();
        builder.serviceId = "i109";
        builder.createRequest(future, future).queue(requestQueue);
        // 200 is kept only when future.get() returns normally and the token is stored.
        int statusCode = 200;

        try {
            IchibaSession model = future.get();
            stepToken = model.getAccessToken();
        } catch (Exception exception) {
            // A failure without a cause, such as an interrupted wait, or a VolleyError with no
            // network response, such as a timeout, falls through to 400, which the caller turns
            // into LOGIN_ERROR.
            if (exception.getCause() instanceof NoConnectionError) {
                statusCode = -1;
            } else if (exception.getCause() instanceof VolleyError &&
                    ((VolleyError) exception.getCause()).networkResponse != null) {
                statusCode = ((VolleyError) exception.getCause()).networkResponse.statusCode;
            } else {
                statusCode = 400;
            }
        }
        return statusCode;
    }

    private void login(String username, String password) {
        try {
            loginService.login(username, password);
        } catch (Exception exception) {
            // Failures are logged at debug level and not reported, so the order step still runs
            // after a successful token request.
            LogUtils.getInstance().logDebug(StepFirstActivity.class, "Exception during login: " + exception.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before the window goes away. Cancelling the task means its
        // onPostExecute never runs against the destroyed screen.
        hideProgress();
        super.onDestroy();
        cancelLoginTask();
    }

    private void cancelLoginTask() {
        if (loginTask != null) {
            loginTask.cancel(true);
            loginTask = null;
        }
    }

}
