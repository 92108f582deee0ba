/*
 * Binds the layout's views to a HomeBobyInfo and a BobyAndMenuModule. The constructor resolves
 * every view once into a slot array and creates seven click callbacks. Each setter marks a bit in
 * mDirtyFlags and asks the base class for a rebind. executeBindings then snapshots and clears
 * those bits under the object lock and updates only the view groups whose bits were set: the texts
 * and visibilities of the record area, and on a full rebind the click listeners as well. Clicks
 * are resolved later in _internalCallbackOnClick, which reads the current mModule and mBobyInfo
 * instead of values captured at bind time.
 */
package com.welnonia.fisher.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnonia.fisher.R;

public class LayoutHomeBobyMenuBindingImpl extends LayoutHomeBobyMenuBinding implements com.welnonia.fisher.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 14 to 24 of the bindings array; the views in slots 0 to 13 are
        // located by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.use_info, 14);
        sViewsWithIds.put(R.id.ll_menu, 15);
        sViewsWithIds.put(R.id.space_1, 16);
        sViewsWithIds.put(R.id.tv_boby, 17);
        sViewsWithIds.put(R.id.tv_use_boby, 18);
        sViewsWithIds.put(R.id.line_1, 19);
        sViewsWithIds.put(R.id.tv_boby_what, 20);
        sViewsWithIds.put(R.id.view_line1, 21);
        sViewsWithIds.put(R.id.tv_flow_basic, 22);
        sViewsWithIds.put(R.id.tv_flow_bbs, 23);
        sViewsWithIds.put(R.id.group_flow, 24);
    }
    /**
     * Views that are not exposed as public fields in the base class, named by their slot index in
     * the bindings array.
     */
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Each callback is built with this object as its Listener and a source id from 1 to 7 that
     * selects a branch in _internalCallbackOnClick; the name suffix is not that id, for example
     * mCallback28 carries 1.
     */
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback31;

    /**
     * Bit 0x1 means the module changed, 0x2 means bobyInfo changed and 0x4 means a full rebind was
     * requested. The field starts with all bits set, and the constructor's invalidateAll call
     * narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutHomeBobyMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array, one slot for each index from 0 to 24 used in the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The casts pick views by slot index, so if the layout's tags or ids change without these
     * indexes changing, a wrong view is cast or a ClassCastException is thrown.
     */
    private LayoutHomeBobyMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.Space) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (com.welnonia.fisher.weight.MyPageTopBgArcView) bindings[14]
            , (android.view.View) bindings[21]
            );
        this.btnRecharge.setTag(null);
        this.clNoRechargeRecord.setTag(null);
        this.clRechargeRecord.setTag(null);
        this.llExclusiveFlow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvBalance.setTag(null);
        this.tvExclusiveFlow.setTag(null);
        this.tvUsableBoby.setTag(null);
        // Records this binding on the root view, which lets the library find the binding from that
        // view later.
        setRootTag(root);
        mCallback33 = new com.welnonia.fisher.generated.callback.OnClickListener(this, 6);
        mCallback29 = new com.welnonia.fisher.generated.callback.OnClickListener(this, 2);
        mCallback30 = new com.welnonia.fisher.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.welnonia.fisher.generated.callback.OnClickListener(this, 1);
        mCallback34 = new com.welnonia.fisher.generated.callback.OnClickListener(this, 7);
        mCallback32 = new com.welnonia.fisher.generated.callback.OnClickListener(this, 5);
        mCallback31 = new com.welnonia.fisher.generated.callback.OnClickListener(this, 4);
        // Without this call nothing would be bound or wired until a setter ran. It sets 0x4, which
        // passes both the data check (0x6) and the listener check (0x4).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all the bits with 0x4 instead of adding to them; 0x4 alone already triggers
        // every view update, so no earlier bit is lost in effect.
        synchronized(this) {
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
        if (13 == variableId) {
            setModule((com.welnonia.fisher.ui.fragment.home.bobymenu.BobyAndMenuModule) variable);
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
    public void setModule(@Nullable com.welnonia.fisher.ui.fragment.home.bobymenu.BobyAndMenuModule Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setBobyInfo(@Nullable com.welnonia.fisher.bean.HomeBobyInfo BobyInfo) {
        this.mBobyInfo = BobyInfo;
        synchronized(this) {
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
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means a setter that runs during
        // binding sets its bit again and causes a later pass, instead of its change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnonia.fisher.bean.HomeBobyInfo bobyInfo = mBobyInfo;
        int bobyInfoShowExclusiveFlow = 0;
        int bobyInfoShowBobyInfo = 0;
        int bobyInfoShowKnowBobyInfo = 0;
        java.lang.String bobyInfoAccountTypeStr = null;
        android.text.SpannableStringBuilder bobyInfoExclusiveFlow = null;
        boolean bobyInfoAccountTypeStrIsEmpty = false;
        int bobyInfoAccountTypeStrIsEmptyViewGONEViewVISIBLE = 0;
        com.welnonia.fisher.bean.AccountBobyInfo bobyInfoBobyInfo = null;
        java.lang.String bobyInfoBobyInfoBobyBalance = null;

        // Example: after setBobyInfo alone, dirtyFlags is 0x2. Since 0x2 & 0x6 = 2, the data block
        // runs, while 0x2 & 0x4 = 0, so the listener block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // If bobyInfo is null, every local keeps its default: the three visibility ints
                // stay 0, which equals View.VISIBLE, the texts stay null, and the null account
                // type string makes its label GONE.
                if (bobyInfo != null) {
                    // read bobyInfo.showExclusiveFlow()
                    bobyInfoShowExclusiveFlow = bobyInfo.showExclusiveFlow();
                    // read bobyInfo.showBobyInfo()
                    bobyInfoShowBobyInfo = bobyInfo.showBobyInfo();
                    // read bobyInfo.accountTypeStr
                    bobyInfoAccountTypeStr = bobyInfo.getAccountTypeStr();
                    // read bobyInfo.bobyInfo
                    bobyInfoBobyInfo = bobyInfo.getBobyInfo();
                    // read bobyInfo.exclusiveFlow
                    bobyInfoExclusiveFlow = bobyInfo.getExclusiveFlow();
                    // read bobyInfo.showKnowBobyInfo()
                    bobyInfoShowKnowBobyInfo = bobyInfo.showKnowBobyInfo();
                }

                // TextUtils.isEmpty treats null and an empty string alike, so a missing info
                // object also hides the account type label.
                bobyInfoAccountTypeStrIsEmpty = TextUtils.isEmpty(bobyInfoAccountTypeStr);
            if((dirtyFlags & 0x6L) != 0) {
                if(bobyInfoAccountTypeStrIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // The balance stays null when the nested AccountBobyInfo is absent, which clears
                // the tvBalance text.
                if (bobyInfoBobyInfo != null) {
                    // read bobyInfo.bobyInfo.bobyBalance
                    bobyInfoBobyInfoBobyBalance = bobyInfoBobyInfo.getBobyBalance();
                }

                // the account type label is hidden when there is no text
                if (bobyInfoAccountTypeStrIsEmpty) {
                    bobyInfoAccountTypeStrIsEmptyViewGONEViewVISIBLE = View.GONE;
                }
                else {
                    bobyInfoAccountTypeStrIsEmptyViewGONEViewVISIBLE = View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The int results of the show methods are passed straight to setVisibility, so those
            // methods must return View visibility constants.
            this.clNoRechargeRecord.setVisibility(bobyInfoShowKnowBobyInfo);
            this.clRechargeRecord.setVisibility(bobyInfoShowBobyInfo);
            this.llExclusiveFlow.setVisibility(bobyInfoShowExclusiveFlow);
            // TextViewBindingAdapter.setText leaves the view unchanged when the new text equals
            // the current one, which avoids needless relayout on repeated passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, bobyInfoAccountTypeStr);
            this.mboundView13.setVisibility(bobyInfoAccountTypeStrIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, bobyInfoBobyInfoBobyBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExclusiveFlow, bobyInfoExclusiveFlow);
        }
        // Listeners are attached only on a full rebind, which the constructor guarantees once. The
        // callback objects never change, so later partial passes have no need to touch them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnRecharge.setOnClickListener(mCallback34);
            this.mboundView1.setOnClickListener(mCallback28);
            this.mboundView2.setOnClickListener(mCallback29);
            this.mboundView3.setOnClickListener(mCallback30);
            this.mboundView4.setOnClickListener(mCallback31);
            this.mboundView6.setOnClickListener(mCallback32);
            this.tvUsableBoby.setOnClickListener(mCallback33);
        }
    }

    /**
     * Receives the source id of the clicked view's callback and reads mModule and mBobyInfo at
     * that moment; if the module is null, every click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welnonia.fisher.ui.fragment.home.bobymenu.BobyAndMenuModule module = mModule;
        boolean moduleJavaLangObjectNull = false;
        // module != null
        moduleJavaLangObjectNull = (module) != (null);
        // Read for every click but used only by id 7, which passes it to clickRecharge even when
        // it is null.
        com.welnonia.fisher.bean.HomeBobyInfo bobyInfo = mBobyInfo;

        // The ids map to views through the constructor and executeBindings: 1 is mboundView1, 2 is
        // mboundView2, 3 is mboundView3, 4 is mboundView4, 5 is mboundView6, 6 is tvUsableBoby and
        // 7 is btnRecharge.
        switch(sourceId) {
            case 1: {
                if (moduleJavaLangObjectNull) {
                    module.onFlowUseListClick();
                }
                break;
            }
            case 2: {
                if (moduleJavaLangObjectNull) {
                    module.onBobyBillListClick();
                }
                break;
            }
            case 3: {
                if (moduleJavaLangObjectNull) {
                    module.onCouponsListClick();
                }
                break;
            }
            case 4: {
                if (moduleJavaLangObjectNull) {
                    module.onMemberCenterClick();
                }
                break;
            }
            case 5: {
                if (moduleJavaLangObjectNull) {
                    module.onQuestionClick();
                }
                break;
            }
            case 6: {
                if (moduleJavaLangObjectNull) {
                    module.onClickUsableBoby();
                }
                break;
            }
            case 7: {
                if (moduleJavaLangObjectNull) {
                    module.clickRecharge(bobyInfo);
                }
                break;
            }
        }
    }
}
