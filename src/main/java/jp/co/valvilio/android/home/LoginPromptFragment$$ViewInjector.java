/*
 * Binds LoginPromptFragment's views from an inflated root. inject finds each id through the
 * finder, which fails if a view is missing, and stores it in the matching field. It also wires the
 * login and register buttons to startLoginActivity and startRegistrationActivity. reset sets all
 * five view fields back to null.
 */
package jp.co.valvilio.android.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

/**
 * Injects the views of LoginPromptFragment.
 */
public class LoginPromptFragment$$ViewInjector
{
    public static void inject (ButterKnife.Finder finder, final LoginPromptFragment target, Object source)
    {
        target.mMessageTitleView =
                (TextView) finder.findRequiredView (source , R.id.login_or_empty_prompt_message_title , "field 'mMessageTitleView'" );
        target.mMessageView =
                (TextView) finder.findRequiredView (source , R.id.login_or_empty_prompt_message , "field 'mMessageView'" );
        // The description string is used only in the error raised when the view is missing.
        View loginView = finder.findRequiredView (source , R.id.login_button , "field 'mLoginButton' and method 'startLoginActivity'" );
        target.mLoginButton =
                (Button) loginView;
        // target is final so the anonymous listener can call back into the fragment; the listener
        // keeps the fragment reachable for as long as the button holds it.
        loginView.setOnClickListener
                (new View.OnClickListener ( ) {
                        public void onClick (android.view.View view ) {
                                target.startLoginActivity ( );
                            }
                        } );
        View registerView = finder.findRequiredView (source , R.id.register_button , "field 'mRegisterButton' and method 'startRegistrationActivity'" );
        target.mRegisterButton =
                (Button) registerView;
        registerView.setOnClickListener
                (new View.OnClickListener ( ) {
                        public void onClick (android.view.View view ) {
                                target.startRegistrationActivity ( );
                            }
                        } );
        target.mLoginPromptIcon =
                (ImageView) finder.findRequiredView (source , R.id.login_or_empty_prompt_ic , "field 'mLoginPromptIcon'" );
    }
    /**
     * Clears only the fields; the click listeners set by inject stay on the buttons.
     */
    public static void reset (LoginPromptFragment target )
    {
        target.mMessageTitleView =
                null;
        target.mMessageView =
                null;
        target.mLoginButton =
                null;
        target.mRegisterButton =
                null;
        target.mLoginPromptIcon =
                null;
    }
}
