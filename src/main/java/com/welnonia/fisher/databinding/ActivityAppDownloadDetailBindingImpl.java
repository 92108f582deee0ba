/*
 * Fills the download-detail screen from an AppDownloadInfo. setInfo stores the record, marks bit
 * 0x1 dirty and requests a rebind; executeBindings later reads the detail image, icon, intro, name
 * and back-link text from it and pushes them into the views. A long bit mask records pending work
 * and is guarded by synchronizing on this. Bit 0x4 stands for a full refresh; invalidateAll sets
 * it, and the constructor calls invalidateAll as its last step. The view model variable is stored
 * but never read during binding.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.bean.AppDownloadInfo;
import com.welnonia.fisher.ui.viewmodel.AppDownloadDetailViewModel;

public class ActivityAppDownloadDetailBindingImpl extends ActivityAppDownloadDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_action is registered by id, so mapBindings puts it in slot 6 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_action, 6);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityAppDownloadDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6: slot 0 is the NestedScrollView root, slots 1 to 5 are the bound
        // image and text views, and slot 6 is tv_action.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAppDownloadDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate each bound view; tv_action is skipped
        // because it was found by id.
        this.imgAppContentImages.setTag(null);
        this.imgAppIcon.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAppIntro.setTag(null);
        this.tvAppName.setTag(null);
        this.tvBackAppList.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views receive their values even before setInfo is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask, so all pending bits collapse into the single
                // full-refresh bit, which the 0x5 check in executeBindings still matches.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x4 from construction, means executeBindings has not yet
            // consumed the work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 21 are the variable ids for info and viewModel; an unknown id leaves state
        // untouched and returns false, so callers can tell the variable does not belong to this
        // layout.
        if (9 == variableId) {
            setInfo((com.welnonia.fisher.bean.AppDownloadInfo) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.welnonia.fisher.ui.viewmodel.AppDownloadDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable AppDownloadInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewModel(@Nullable AppDownloadDetailViewModel ViewModel) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // reads nothing from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a setter running during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGoBrowserOrGoHomeText = null;
        java.lang.String viewModelAppIntro = null;
        java.lang.String infoDetailImage = null;
        java.lang.String infoGetAppIcon = null;
        java.lang.String viewModelAppName = null;
        com.welnonia.fisher.bean.AppDownloadInfo info = mInfo;

        // 0x5 combines the info bit and the full-refresh bit. A pass triggered by setInfo has mask
        // 0x1, and 0x1 & 0x5 = 0x1, so the block runs.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null info every local stays null, so the views below receive null strings
                // and URLs.
                if (info != null) {
                    // read info.detailImage()
                    infoDetailImage = info.detailImage();
                    // read info.getGoBrowserOrGoHomeText()
                    viewModelGoBrowserOrGoHomeText = info.getGoBrowserOrGoHomeText();
                    // read info.getAppIntro()
                    viewModelAppIntro = info.getAppIntro();
                    // read info.detailName()
                    viewModelAppName = info.detailName();
                    // read info.getAppIcon()
                    infoGetAppIcon = info.getAppIcon();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The mipmap image is passed as both the placeholder and the error image; how a null
            // URL is treated is decided inside ViewAdapter.loadImage.
            com.lib.core.binding.viewadapter.imageview.ViewAdapter.loadImage(this.imgAppContentImages, infoDetailImage, java.lang.Integer.valueOf(R.mipmap.img_app_download_detail_default_images), java.lang.Integer.valueOf(R.mipmap.img_app_download_detail_default_images), (java.lang.Boolean) null, (java.lang.Integer) null);
            com.lib.core.binding.viewadapter.imageview.ViewAdapter.loadImage(this.imgAppIcon, infoGetAppIcon, java.lang.Integer.valueOf(R.drawable.shape_app_icon_default), java.lang.Integer.valueOf(R.drawable.shape_app_icon_default), (java.lang.Boolean) null, (java.lang.Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppIntro, viewModelAppIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppName, viewModelAppName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBackAppList, viewModelGoBrowserOrGoHomeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
