/*
 * Concrete binding for activity_user_info. The constructor collects thirteen views by id into an
 * array, passes twelve of them to the abstract binding in parameter order, keeps the root
 * LinearLayout, tags the root and schedules a first rebind. A dirty-flag long is read and written
 * while synchronized on this. invalidateAll sets 0x2, executeBindings clears it, and
 * hasPendingBindings reports any set bit. No view is updated from the view model, so the binding
 * holds references and tracks rebind state.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 12 follow this registration order, slot 0 is the root, and the private
    // constructor relies on these exact numbers.
    sViewsWithIds.put(R.id.ly_root, 1);
    sViewsWithIds.put(R.id.img_headF, 2);
    sViewsWithIds.put(R.id.ly_name, 3);
    sViewsWithIds.put(R.id.txt_nikename, 4);
    sViewsWithIds.put(R.id.ly_sex, 5);
    sViewsWithIds.put(R.id.txt_sex, 6);
    sViewsWithIds.put(R.id.tv_line, 7);
    sViewsWithIds.put(R.id.ly_birthday, 8);
    sViewsWithIds.put(R.id.txt_birthday, 9);
    sViewsWithIds.put(R.id.txt_account, 10);
    sViewsWithIds.put(R.id.identifyLayout, 11);
    sViewsWithIds.put(R.id.txt_cardver, 12);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots cover the root plus the twelve ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the abstract constructor's alphabetical order, not slot order. For
    // example, identifyLayout is slot 11 but comes first, and imgHeadF is slot 2 and comes second.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[11]
        , (com.welnonia.fisher.weight.RoundImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    // The root is kept privately because it is not among the public fields.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets 0x2 and requests a rebind, so hasPendingBindings stays true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits, including the all-ones starting value.
        mDirtyFlags = 0x2L;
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
    // Only this id is handled. Any other id returns false and changes nothing, and a wrongly typed
    // object throws ClassCastException on the cast.
    if (21 == variableId) {
      setViewModel((com.welnonia.fisher.ui.viewmodel.UserInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference, without setting a flag.
   */
  public void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.UserInfoViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, because the local field count is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the lock ends the pending state, and there are no view writes to perform.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
