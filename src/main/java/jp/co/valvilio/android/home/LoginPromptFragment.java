/*
 * A home-tab fragment that shows a titled message with an icon and offers login and registration.
 * Its content comes from arguments made by the nested Builder; onAttach reads them and
 * onCreateView writes them into the views after injection. The tab argument decides which tracking
 * point page views and clicks are reported under. Login goes through a host callback, looked up on
 * the target fragment first and then on the activity. The display-only keys are stripped before
 * the arguments go into the login intent; registration opens a web page instead.
 */
package jp.co.valvilio.android.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.account.LoginActivity;
import jp.co.valvilio.android.common.WebOpenUtil;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;

/**
 * Fragment that asks the user to log in.
 */
public class LoginPromptFragment extends HomeTabTrackingFragment {

    /**
     * These keys are shared with Builder.build so reads and writes stay in step; the drawable and
     * tab keys are written as literals in both places.
     */
    private static String TITLE_KEY = "message_title";

    private static String MESSAGE_KEY = "message";

    /**
     * Callback to launch login activity
     */
    private LoginPromptFragmentCallback callback;

    @InjectView(R.id.login_or_empty_prompt_message_title)
    TextView mMessageTitleView;

    @InjectView(R.id.login_or_empty_prompt_message)
    TextView mMessageView;

    @InjectView(R.id.login_button)
    Button mLoginButton;

    @InjectView(R.id.register_button)
    Button mRegisterButton;

    @InjectView(R.id.login_or_empty_prompt_ic)
    ImageView mLoginPromptIcon;

    private String title;

    private String message;

    private int iconResId;

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);

        // When both the target fragment and the activity implement the callback, the target
        // fragment is used.
        if (getTargetFragment() instanceof LoginPromptFragmentCallback) {
            callback = (LoginPromptFragmentCallback) getTargetFragment();
        } else if (activity instanceof LoginPromptFragmentCallback) {
            callback = (LoginPromptFragmentCallback) activity;
        }

        // A host without the callback fails at attach time rather than on the first login tap. The
        // message names the activity even when a target fragment was checked first.
        if (callback == null) {
            throw new ClassCastException(activity.getClass().getCanonicalName()
                    + " does not implement "
                    + LoginPromptFragmentCallback.class.getCanonicalName());
        }

        // Ensures getArguments is non-null for the reads below and later for getAppEffectPoint and
        // both click handlers.
        if (getArguments() == null) {
            setArguments(new Bundle());
        }

        title = getArguments().getString(TITLE_KEY);
        message = getArguments().getString(MESSAGE_KEY);
        // If the key is absent, getInt yields 0, and populateViews passes that value to
        // setImageResource.
        iconResId = getArguments().getInt("drawable");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.login_prompt_fragment, container, false);
        // Injection must come before populateViews, which reads the injected view fields.
        ButterKnife.inject(this, rootView);
        populateViews();
        return rootView;
    }

    @Override
    protected AppEffectPointEnum getAppEffectPoint() {
        // For example, login_bookmark gives HOME_FAVORITES_TAB and login_purchase_history gives
        // HOME_PURCHASE_TAB; a missing or other tab value gives TOP.
        String tab = getArguments().getString("tab", "");

        return tab.equals(HomeTabType.LOGIN_BOOKMARK.getFragmentName()) ?
                AppEffectPointEnum.HOME_FAVORITES_TAB :
                (tab.equals(HomeTabType.LOGIN_PURCHASE.getFragmentName()) ?
                        AppEffectPointEnum.HOME_PURCHASE_TAB : AppEffectPointEnum.TOP);
    }

    /**
     * Apply the values to the corresponding views.
     */
    private void populateViews() {
        mMessageTitleView.setText(title);
        mMessageView.setText(message);
        mLoginPromptIcon.setImageResource(iconResId);
    }

    @OnClick({R.id.login_button})
    public void startLoginActivity() {

        Bundle args = getArguments();
        String tab = args.getString("tab", "");

        // Any other tab value tracks no click, but login still starts.
        if (tab.equals(HomeTabType.LOGIN_BOOKMARK.getFragmentName())) {
            this.trackClick(AppEffectPointEnum.HOME_FAVORITES_TAB,
                    AppEffectClickPointEnum.HOME_LOGIN_PROMPT_LOGIN,
                    new String[0]);
        } else if (tab.equals(HomeTabType.LOGIN_PURCHASE.getFragmentName())) {
            this.trackClick(AppEffectPointEnum.HOME_PURCHASE_TAB,
                    AppEffectClickPointEnum.HOME_LOGIN_PROMPT_LOGIN,
                    new String[0]);
        }

        // Remove the custom values.
        Bundle bundle = new Bundle(args);
        // The removals act on a copy, so this fragment's own arguments keep their display values.
        // The tab key and any merged extras still reach the login intent.
        bundle.remove(TITLE_KEY);
        bundle.remove(MESSAGE_KEY);
        bundle.remove("drawable");
        callback.startForResult(LoginActivity.createIntentWithExtras(getActivity(), bundle),
                300);
    }

    @OnClick({R.id.register_button})
    public void startRegistrationActivity() {

        Bundle args = getArguments();
        String tab = args.getString("tab", "");
        if (tab.equals(HomeTabType.LOGIN_BOOKMARK.getFragmentName())) {
            this.trackClick(AppEffectPointEnum.HOME_FAVORITES_TAB,
                    AppEffectClickPointEnum.HOME_LOGIN_PROMPT_SIGN_UP,
                    new String[0]);
        } else if (tab.equals(HomeTabType.LOGIN_PURCHASE.getFragmentName())) {
            this.trackClick(AppEffectPointEnum.HOME_PURCHASE_TAB,
                    AppEffectClickPointEnum.HOME_LOGIN_PROMPT_SIGN_UP,
                    new String[0]);
        }

        // Registration bypasses the callback and opens a fixed web address through WebOpenUtil, so
        // no result comes back here.
        WebOpenUtil.openUrl(getActivity(),
                "https://accounts.example/rms/nid/registfwd?service_id=s240&scid=wi_ich_androidapp_register");
    }

    /**
     * Callback to the host that launches the login screen.
     */
    public interface LoginPromptFragmentCallback {
        /**
         * startLoginActivity is the only caller shown; it passes the login intent and its request
         * code.
         */
        void startForResult(Intent intent, int requestCode);
    }

    /**
     * Builds the arguments of this fragment.
     */
    public static class Builder {

        private String title;
        private String message;
        private String tab;
        private int iconResId;

        public Builder setTitle(final String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(final String message) {
            this.message = message;
            return this;
        }

        public Builder setIconResId(@DrawableRes final int iconResId) {
            this.iconResId = iconResId;
            return this;
        }

        public Builder setTab(final String tab) {
            this.tab = tab;
            return this;
        }

        /**
         * All four keys are always written, even if their setters were never called: unset strings
         * are stored as null and an unset icon as 0. HomeTabType.getArguments may add more keys
         * afterwards.
         */
        public Bundle build() {
            Bundle bundle = new Bundle();
            bundle.putString(TITLE_KEY, title);
            bundle.putString(MESSAGE_KEY, message);
            bundle.putInt("drawable", iconResId);
            bundle.putString("tab", tab);
            return bundle;
        }
    }
}
