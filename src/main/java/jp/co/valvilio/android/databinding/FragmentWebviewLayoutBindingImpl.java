package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.webview.main.WebViewViewModel;

public class FragmentWebviewLayoutBindingImpl extends FragmentWebviewLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cart_toolbar_stub, 2);
        sViewsWithIds.put(R.id.webview_url, 3);
        sViewsWithIds.put(R.id.webview, 4);
    }

    @NonNull
    public final FrameLayout mboundView0;

    /**
     * Flag 0x1 is the view model's loadingVisibility field, 0x2 the viewModel variable and 0x4 the
     * full rebind; all are set at start, so the first executeBindings binds everything.
     */
    public long mDirtyFlags = -1L;

    public FragmentWebviewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentWebviewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                new ViewStubProxy((ViewStub) bindings[2]),
                (ProgressBar) bindings[1],
                (WebView) bindings[4],
                (EditText) bindings[3]);
        this.cartToolbarStub.setContainingBinding(this);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ID 1 is viewModel. Any other ID is rejected with false.
        if (1 == variableId) {
            setViewModel((WebViewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the view model's loadingVisibility; a change rebinds the progress bar.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebViewViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableInt loadingVisibility = viewModel != null ? viewModel.getLoadingVisibility() : null;
            updateRegistration(0, loadingVisibility);
            if (loadingVisibility != null) {
                this.progressBar.setVisibility(loadingVisibility.get());
            }
        }
        if (cartToolbarStub.getBinding() != null) {
            executeBindingsOn(cartToolbarStub.getBinding());
        }
    }
}
