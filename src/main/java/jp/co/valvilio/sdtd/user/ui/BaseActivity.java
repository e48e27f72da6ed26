package jp.co.valvilio.sdtd.user.ui;

import android.os.Bundle;
import android.view.ViewStub;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.appcompat.app.AppCompatActivity;

import jp.co.valvilio.sdtd.user.R;

/**
 * Simple activity that displays an empty layout. You are meant to override this class and add your
 * own layout into the bottom layout.
 *
 * @exclude
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
/* package */ abstract class BaseActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base layout must contain user__main_view_stub, which setMainView replaces.
        setContentView(R.layout.user__base_activity);
    }

    public void setMainView(@LayoutRes final int resId) {
        // A ViewStub inflates once and then leaves the hierarchy, so a second call finds no stub
        // and fails.
        final ViewStub mainViewStub = findViewById(R.id.user__main_view_stub);
        mainViewStub.setLayoutResource(resId);
        mainViewStub.inflate();
    }
}
