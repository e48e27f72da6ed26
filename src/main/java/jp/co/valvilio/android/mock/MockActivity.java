/*
 * Hosts the mock settings screen. After field injection it adds a non-cancelable MockFragment
 * built from the injected MockProvider. When that fragment asks to close, the activity pushes
 * every pending change and ends its own process.
 */
package jp.co.valvilio.android.mock;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.ui.MockFragment;

public class MockActivity extends BaseActivity implements MockFragment.MockCallback {

    @Inject
    public MockProvider mockProvider;

    /**
     * Pending values are written before the process is killed; swapping these two steps would lose
     * them.
     */
    @Override
    public boolean canClose(MockFragment fragment) {
        fragment.applyAllToService();
        android.os.Process.killProcess(android.os.Process.myPid());
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before the fragment is built, because mockProvider is read
        // below.
        SingletonComponentFactory.getAppComponent().injectMockActivity(this);
        setContentView(R.layout.fragmentholder);
        // The tag check stops a recreated activity, whose fragment manager restores the old
        // fragment, from adding a second copy.
        if (getSupportFragmentManager().findFragmentByTag("mock") == null) {
            // Changes are kept until canClose applies them all to the service.
            MockFragment fragment = MockFragment.createBuilder(this)
                    .setProvider(mockProvider)
                    .setWriteThrough(false).build();
            fragment.setCancelable(false);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                    .beginTransaction();
            fragmentTransaction.add(R.id.container, fragment, "mock");
            fragmentTransaction.commit();
        }
    }

}
