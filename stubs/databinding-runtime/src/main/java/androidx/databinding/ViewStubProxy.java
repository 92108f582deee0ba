// Stand-in for androidx.databinding:databinding-runtime (not served by any registry here): only the members
// this project calls.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

/**
 * Wraps a ViewStub of a binding layout. When the stub inflates, the inflated view is bound with the containing
 * binding's component (if its layout is a binding layout).
 */
public class ViewStubProxy {

    private ViewStub mViewStub;
    private ViewDataBinding mViewDataBinding;
    private ViewDataBinding mContainingBinding;

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        viewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                mViewStub = null;
                DataBindingComponent component =
                        mContainingBinding == null ? null : mContainingBinding.getBindingComponent();
                // The stub's binding schedules its own rebinds: the containing binding's hasPendingBindings
                // does not look at it, it only runs it along (executeBindingsOn) when it executes itself.
                mViewDataBinding = DataBindingUtil.bind(component, inflated, stub.getLayoutResource());
            }
        });
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    /** The stub, or null once it has inflated. */
    public ViewStub getViewStub() {
        return mViewStub;
    }

    /** The binding of the inflated layout, or null before inflation (or for a layout without binding). */
    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }
}
