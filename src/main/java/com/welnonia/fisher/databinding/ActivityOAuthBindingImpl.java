/*
 * Binds the activity_o_auth layout to an OAuthViewModel. The model's mobileOF string is shown in
 * tvUserInfo and decides whether group is visible, while tvOk and tvCancel forward clicks to the
 * model's getToken and finish. Changes to the model or the field set bits in mDirtyFlags and
 * request a rebind, and executeBindings consumes those bits to update the views. The click
 * listeners are created once and attached on the initial pass, and each click reads the current
 * mViewModel, so swapping the model needs no new listeners.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.generated.callback.OnClickListener;

public class ActivityOAuthBindingImpl extends ActivityOAuthBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 5 to 8 hold views found only by id. Slots 0 to 4 are the root, tvUserInfo, tvOk,
    // tvCancel and group, which the expressions update.
    sViewsWithIds.put(R.id.view_top_bg, 5);
    sViewsWithIds.put(R.id.space, 6);
    sViewsWithIds.put(R.id.img_avatar, 7);
    sViewsWithIds.put(R.id.tv_des, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback17;
  @Nullable
  private final android.view.View.OnClickListener mCallback18;

  public ActivityOAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityOAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot is watched: slot 0, the model's mobileOF field.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.Group) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.Space) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[5]
        );
    this.group.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCancel.setTag(null);
    this.tvOk.setTag(null);
    this.tvUserInfo.setTag(null);
    setRootTag(root);
    // listeners
    mCallback17 = new OnClickListener(this, 1);
    mCallback18 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Only the initial-binding bit is kept, which makes the next executeBindings recompute
            // everything and reattach both click listeners.
            mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 21 is accepted, as the model; other ids return false and change nothing.
    if (21 == variableId) {
      setViewModel((com.welnonia.fisher.ui.viewmodel.OAuthViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.OAuthViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMobileOF((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMobileOF(androidx.databinding.ObservableField<java.lang.String> ViewModelMobileOF, int fieldId) {
    // fieldId 0 reports a change of the whole field value. Marking bit 0 and returning true makes
    // the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the bits under the lock keeps any change made during the update for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.welnonia.fisher.ui.viewmodel.OAuthViewModel viewModel = mViewModel;
    java.lang.String viewModelMobile = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelMobileOF = null;
    int groupVisibilityViewModelMobileIsEmpty81 = 0;
    boolean viewModelMobileIsEmpty = false;

    if ((dirtyFlags & 0x7L) != 0) {



      if (viewModel != null) {
        // read viewModel.mobileOF
        viewModelMobileOF = viewModel.getMobileOF();
      }
      // Moves the slot-0 listener onto the current model's mobileOF, or removes it when the model
      // or the field is null.
      updateRegistration(0, viewModelMobileOF);


      // TextUtils.isEmpty is true for null and for "", so a missing model, a missing field or an
      // empty string all hide group and clear tvUserInfo. A value of "abc" shows group and the
      // text abc.
      if (viewModelMobileOF != null) {
        // read viewModel.mobileOF.get()
        viewModelMobile = viewModelMobileOF.get();
      }

      // read android.text.TextUtils.isEmpty(viewModel.mobileOF.get())
      viewModelMobileIsEmpty = android.text.TextUtils.isEmpty(viewModelMobile);
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelMobileIsEmpty) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }


      // read android.text.TextUtils.isEmpty(viewModel.mobileOF.get()) ? View.GONE : View.VISIBLE
      groupVisibilityViewModelMobileIsEmpty81 = ((viewModelMobileIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.group.setVisibility(groupVisibilityViewModelMobileIsEmpty81);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserInfo, viewModelMobile);
    }
    // Listeners are set only when bit 2 is present, that is on the first pass or after
    // invalidateAll, and not on each model change.
    if ((dirtyFlags & 0x4L) != 0) {

      this.tvCancel.setOnClickListener(mCallback18);
      this.tvOk.setOnClickListener(mCallback17);
    }
  }
  /**
   * With no model set the click is ignored; otherwise getToken is called on the model that is
   * current at click time.
   */
  private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.welnonia.fisher.ui.viewmodel.OAuthViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.getToken();
    }
  }
  /**
   * Follows the same pattern as the OK handler, but calls finish on the model.
   */
  private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.welnonia.fisher.ui.viewmodel.OAuthViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.finish();
    }
  }
  // source 1: OK button, source 2: cancel button
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source ids other than 1 and 2 fall through the switch and are ignored.
    switch(sourceId) {
      case 1: {
        _internalCallbackOnClick0(sourceId, callbackArg_0);
        break;
      }
      case 2: {
        _internalCallbackOnClick1(sourceId, callbackArg_0);
        break;
      }
    }
  }
  // bit 0: viewModel.mobileOF, bit 1: viewModel, bit 2: initial binding
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
