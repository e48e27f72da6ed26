/*
 * Screen that asks for the password again. onCreate binds the layout's views and makes this
 * activity their click and check listener. It then lets a subclass adjust the views through
 * setupViews and reads the user ID from the login service. A confirm tap sends that stored ID with
 * the typed password to the inherited login method. The forgot link opens a web page through an
 * ACTION_VIEW intent, and the Builder only prepares an explicit intent for this activity.
 */
package jp.co.valvilio.sdtd.user.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.R;

/**
 * Password confirmation screen.
 */
public class ConfirmActivity extends BaseLoginActivity implements View.OnClickListener, CheckBox.OnCheckedChangeListener {

    protected EditText passwordField;

    protected TextView messageView;

    protected Button confirmButton;

    protected TextView forgotPasswordView;
    protected CheckBox showPasswordCheckBox;

    protected String userId;

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user__confirm_activity);
        passwordField = (EditText) findViewById(R.id.user__password);
        passwordField.requestFocus();
        messageView = (TextView) findViewById(R.id.user__message);
        // The caller's "message" extra is shown as the text above the password field.
        messageView.setText(getIntent().getStringExtra("message"));
        confirmButton = (Button) findViewById(R.id.user__confirm);
        confirmButton.setOnClickListener(this);
        showPasswordCheckBox = (CheckBox) findViewById(R.id.user__show_password);
        showPasswordCheckBox.setOnCheckedChangeListener(this);
        forgotPasswordView = (TextView) findViewById(R.id.user__forgot_userid_password);
        forgotPasswordView.setPaintFlags(forgotPasswordView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        forgotPasswordView.setOnClickListener(this);
        // setupViews runs after every view is bound and its listener set, so an override can
        // change any of them.
        setupViews();
        // The ID comes from the login service rather than an input field, so the user only types
        // the password here.
        userId = LoginManager.getInstance().getLoginService().getUserId();
    }

    /**
     * Called once the views are bound, for subclasses that adjust them; the base screen keeps them
     * as they are.
     */
    protected void setupViews() {
    }

    @Override
    public void onClick(View v) {
        String weburl = null;
        if (v.getId() == R.id.user__confirm) {
            // Unchecking first masks the password again through onCheckedChanged before the login
            // starts.
            showPasswordCheckBox.setChecked(false);
            login(userId, passwordField.getText().toString());
        } else if (v.getId() == R.id.user__forgot_userid_password) {
            // Uses the caller's URL when the extra is present, otherwise the built-in default. A
            // confirm tap leaves weburl null, so no browser is started.
            weburl = getIntent().getStringExtra("forgot_password");
            if (weburl == null) {
                weburl = "https://member.login.example/rms/nid/upkfwd";
            }
        }

        if (weburl != null) {
            Intent browserIntent = new Intent();
            browserIntent.setAction(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(weburl));
            startActivity(browserIntent);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.user__show_password) {
            // A null transformation shows the password as plain text, and a new
            // PasswordTransformationMethod masks it. The cursor is then moved after the last
            // character so typing continues at the end.
            passwordField.setTransformationMethod(isChecked ? null : new PasswordTransformationMethod());
            passwordField.setSelection(passwordField.getText().length());
        }
    }

    public static class Builder {
        private final Intent intent;

        private Builder(Context context) {
            // The intent targets this activity explicitly and holds no extras yet.
            intent = new Intent(context, ConfirmActivity.class);
        }
    }
}
