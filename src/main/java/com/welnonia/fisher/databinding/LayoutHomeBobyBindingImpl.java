/*
 * Concrete binding that fills layout_home_boby from a HomeBobyInfo and routes two clicks to a
 * BobyModule. Setters and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits. On an info or full change, it updates the
 * balance text and color and the visibility of two plain views. On a full change only, it attaches
 * the click listeners and sets the account text. Clicks pass through two callback objects with
 * source ids 1 and 2 into _internalCallbackOnClick, which reads the current module and info at
 * click time.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public class LayoutHomeBobyBindingImpl extends LayoutHomeBobyBinding implements com.welnonia.fisher.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no bound expression get slots 7 to 12. This lets mapBindings still
    // place them in the bindings array that feeds the public fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_top_bg, 7);
    sViewsWithIds.put(R.id.tv_user_vip, 8);
    sViewsWithIds.put(R.id.tv_use_bobi, 9);
    sViewsWithIds.put(R.id.tv_flow_basic, 10);
    sViewsWithIds.put(R.id.tv_flow_bbs, 11);
    sViewsWithIds.put(R.id.group_flow, 12);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.view.View mboundView2;
  @NonNull
  private final android.view.View mboundView4;
  @Nullable
  private final android.view.View.OnClickListener mCallback21;
  @Nullable
  private final android.view.View.OnClickListener mCallback20;

  public LayoutHomeBobyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 13 slots: 0 to 6 hold tagged views and 7 to 12 hold the id-only views listed
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private LayoutHomeBobyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must match the base constructor. For example, slot 5 becomes btnBobyBill,
    // slot 6 btnRecharge, slot 12 groupFlow and slot 1 tvAccount.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (androidx.constraintlayout.widget.Group) bindings[12]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[9]
      , (android.widget.CheckedTextView) bindings[8]
      );
    // Marker tags are cleared on the captured views, including the four reached through the base
    // fields.
    this.btnBobyBill.setTag(null);
    this.btnRecharge.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.view.View) bindings[4];
    this.mboundView4.setTag(null);
    this.tvAccount.setTag(null);
    this.tvBalance.setTag(null);
    setRootTag(root);
    // listeners
    mCallback21 = new com.welnonia.fisher.generated.callback.OnClickListener(this, 2);
    mCallback20 = new com.welnonia.fisher.generated.callback.OnClickListener(this, 1);
    // The first pass attaches the listeners because invalidateAll sets bit 0x4.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x4 is set, but both masks tested later, 0x4 and 0x6, include it, so every bound
        // view is refreshed.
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
    // Ids 3 and 2 select bobyModule and bobyInfo; any other id returns false and changes nothing.
    if (3 == variableId) {
      setBobyModule((com.welnonia.fisher.ui.fragment.home.boby.BobyModule) variable);
    }
    else if (2 == variableId) {
      setBobyInfo((com.welnonia.fisher.bean.HomeBobyInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBobyModule(@Nullable com.welnonia.fisher.ui.fragment.home.boby.BobyModule BobyModule) {
    this.mBobyModule = BobyModule;
    synchronized(this) {
      // Bit 0x1 is in neither mask that executeBindings tests, so a module change alone updates no
      // view. Clicks still reach the new module because the callbacks read mBobyModule when they
      // fire.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setBobyInfo(@Nullable com.welnonia.fisher.bean.HomeBobyInfo BobyInfo) {
    this.mBobyInfo = BobyInfo;
    synchronized(this) {
      // Bit 0x2 is inside the 0x6 mask, so new info refreshes the balance area but not the
      // listeners or the account text.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a setter called during binding marks a
    // new pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingSafeUnboxBobyInfoBobyTextColor = 0;
    int boundViewBobyInfoIsInitViewVisibleViewGone = 0;
    com.welnonia.fisher.ui.fragment.home.boby.BobyModule model = mBobyModule;
    com.welnonia.fisher.bean.HomeBobyInfo bobyInfo = mBobyInfo;
    double androidxDatabindingViewDataBindingSafeUnboxBobyInfoBobyInfoBalance = 0.0;
    boolean bobyInfoIsInit = false;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxBobyInfoBobyInfoBalanceBobyInfoBobyText = null;
    com.welnonia.fisher.bean.AccountBobyInfo bobyInfoBobyInfo = null;

    // Example: after setBobyInfo alone the flags are 0x2. 0x2 & 0x6 = 2 recomputes these values,
    // while 0x2 & 0x4 = 0 skips the listener block.
    if ((dirtyFlags & 0x6L) != 0) {


            // With null info the defaults stay: text color 0, isInit false and a null nested info.
            if (bobyInfo != null) {
              // read bobyInfo.bobyTextColor
              androidxDatabindingViewDataBindingSafeUnboxBobyInfoBobyTextColor = bobyInfo.getBobyTextColor();
              // read bobyInfo.bobyInfo
              bobyInfoBobyInfo = bobyInfo.getBobyInfo();
              // read bobyInfo.isInit
              bobyInfoIsInit = bobyInfo.isInit();
            }


            // Bits 0x10 and 0x8 record which branch of isInit applies, and they are set only in
            // the local snapshot.
            if((dirtyFlags & 0x6L) != 0) {
                if(bobyInfoIsInit) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(bobyInfo.isInit)
                    boundViewBobyInfoIsInitViewVisibleViewGone = androidx.databinding.ViewDataBinding.safeUnbox(bobyInfoIsInit)? android.view.View.VISIBLE : android.view.View.GONE;


            // A null nested AccountBobyInfo, or null info, leaves the balance at 0.0, so the text
            // becomes numberToStr(0.0).
            if (bobyInfoBobyInfo != null) {
              // read bobyInfo.bobyInfo.balance
              androidxDatabindingViewDataBindingSafeUnboxBobyInfoBobyInfoBalance = bobyInfoBobyInfo.getBalance();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(bobyInfo.bobyInfo.balance)
            androidxDatabindingViewDataBindingSafeUnboxBobyInfoBobyInfoBalanceBobyInfoBobyText = com.lib.core.utils.NumberUtils.numberToStr(androidxDatabindingViewDataBindingSafeUnboxBobyInfoBobyInfoBalance);
    }
    // Only a full invalidation reaches this block. The account text comes from a static BobyModule
    // method, so it does not depend on the bound module instance.
    if ((dirtyFlags & 0x4L) != 0) {

      this.btnBobyBill.setOnClickListener(mCallback20);
      this.btnRecharge.setOnClickListener(mCallback21);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, com.welnonia.fisher.ui.fragment.home.boby.BobyModule.getAccount());
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Both views share one value: VISIBLE when isInit is true, and GONE otherwise, including
      // when info is null.
      this.mboundView2.setVisibility(boundViewBobyInfoIsInitViewVisibleViewGone);
      this.mboundView4.setVisibility(boundViewBobyInfoIsInitViewVisibleViewGone);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, androidxDatabindingViewDataBindingSafeUnboxBobyInfoBobyInfoBalanceBobyInfoBobyText);
      // With null info the color is 0, which as an ARGB int is fully transparent.
      this.tvBalance.setTextColor(androidxDatabindingViewDataBindingSafeUnboxBobyInfoBobyTextColor);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id given to each callback object in the constructor.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // model
        com.welnonia.fisher.ui.fragment.home.boby.BobyModule model = mBobyModule;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // bobyInfo
        com.welnonia.fisher.bean.HomeBobyInfo bobyInfo = mBobyInfo;



        // The module is read at click time, so while it is null the recharge click does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            // Passes the info current at click time, which may be null.
            model.clickRecharge(bobyInfo);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // model
        com.welnonia.fisher.ui.fragment.home.boby.BobyModule model = mBobyModule;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Same null check as the recharge case: without a module the click is ignored.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onClickUsableBoby();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bobyModule
      flag 1 (0x2L): bobyInfo
      flag 2 (0x4L): null
      flag 3 (0x8L): bobyInfo.isInit ? View.VISIBLE : View.GONE
      flag 4 (0x10L): bobyInfo.isInit ? View.VISIBLE : View.GONE
    flag mapping end*/
}
