/*
 * Fills the service card from an EYourService: the avatar image, the name, the position and the
 * WeChat text, plus the WeChat value kept as a tag on the copy view. setInfo stores the value,
 * marks bit 0x1 and asks for a rebind. executeBindings then reads every field in one pass whenever
 * bit 0x1 or 0x2 is set, falling back to 0 and null when no value is set. The position view is
 * hidden whenever its text is null or empty.
 */
package com.welnonia.fisher.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutYourServiceBindingImpl extends LayoutYourServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, every bound view is located through its binding tag; mapBindings below
        // fills 6 slots, indexes 0 to 5.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvWeChat;

    public LayoutYourServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutYourServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imgAvatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvWeChat has no public field; it sits at slot 4 and is kept here so executeBindings can
        // write to it.
        this.tvWeChat = (android.widget.TextView) bindings[4];
        this.tvWeChat.setTag(null);
        this.tvCopyWechat.setTag(null);
        this.tvName.setTag(null);
        this.tvPosition.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is left set; executeBindings tests 0x3, so either this method or
                // setInfo triggers a full refresh.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 9 selects info, matching notifyPropertyChanged(9); other ids return false and change
        // nothing.
        if (9 == variableId) {
            setInfo((com.welnonia.fisher.enums.EYourService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.welnonia.fisher.enums.EYourService Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int infoAvatar = 0;
        int infoServicePositionVisibility = 0;
        java.lang.String infoWechat = null;
        java.lang.String infoServiceName = null;
        boolean infoServicePositionEmpty = false;
        com.welnonia.fisher.enums.EYourService info;
        java.lang.String infoWeChatInfo = null;
        java.lang.String infoServicePosition = null;
        // Flags are read and cleared together under the lock so that a concurrent setInfo is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        info = mInfo;
        if ((dirtyFlags & 0x3L) != 0) {
                // With info null, all five reads are skipped: the avatar stays 0 and the four
                // strings stay null, and the null position then yields GONE below.
                if (info != null) {
                    // read info.avatar
                    infoAvatar = info.getAvatar();
                    // read info.weChatInfo
                    infoWeChatInfo = info.getWeChatInfo();
                    // read info.wechat
                    infoWechat = info.getWechat();
                    // read info.serviceName
                    infoServiceName = info.getServiceName();
                    // read info.servicePosition
                    infoServicePosition = info.getServicePosition();
                }


                // read TextUtils.isEmpty(info.servicePosition)
                infoServicePositionEmpty = TextUtils.isEmpty(infoServicePosition);
            // Records the branch taken as bit 0x8 (empty) or 0x4 (not empty); these bits live only
            // in this local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoServicePositionEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(info.servicePosition) ? View.GONE : View.VISIBLE
                infoServicePositionVisibility = ((infoServicePositionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar is passed as an int to ViewAdapter.setSrc, including 0 when info is null.
            com.lib.core.binding.viewadapter.imageview.ViewAdapter.setSrc(this.imgAvatar, infoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeChat, infoWeChatInfo);
            // The WeChat value is stored as this view's tag, not as its text; tvWeChat shows the
            // separate weChatInfo string.
            this.tvCopyWechat.setTag(infoWechat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, infoServiceName);
            // Example: a servicePosition of "" or null makes isEmpty true, so tvPosition gets
            // empty text and GONE; "Manager" gives VISIBLE with that text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, infoServicePosition);
            this.tvPosition.setVisibility(infoServicePositionVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(info.servicePosition) is false
        flag 3 (0x8L): TextUtils.isEmpty(info.servicePosition) is true
    flag mapping end*/
}
