/*
 * Concrete binding for activity_my_weather_list: mapBindings fills three slots, the root
 * LinearLayout and two id'd views, which go to the parent's fields. Pending state is a long
 * changed only under the instance lock. invalidateAll and the constructor set it to 0x2 and
 * request a rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is
 * nonzero. Variable id 21 alone is accepted, and setting it changes no flag.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public class ActivityMyWeatherListBindingImpl extends ActivityMyWeatherListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Registration order sets the slots: refreshLayout gets slot 1 and typehoonView slot 2; slot 0
    // stays for the root.
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.typehoonView, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMyWeatherListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots match the root plus the two registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityMyWeatherListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lib.core.weight.SuperRefreshLayout) bindings[1]
        , (com.welnonia.fisher.weight.TypehoonView) bindings[2]
        );
    // The root has no public field and is held privately; clearing its tag after mapping precedes
    // setRootTag, which links the root to this binding.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags with 0x2 and requests the first rebind once every
    // field is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 21 is handled; any other id returns false so callers can try another binding.
    if (21 == variableId) {
      setViewModel((com.welnonia.fisher.ui.viewmodel.MyWeatherListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.welnonia.fisher.ui.viewmodel.MyWeatherListViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
