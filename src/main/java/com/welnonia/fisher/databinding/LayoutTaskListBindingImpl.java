/*
 * Keeps the task list views in sync with the title and title drawable through a bit set of dirty
 * flags. Setters OR a flag into mDirtyFlags under the object's lock and call requestRebind, which
 * defers executeBindings. executeBindings takes and clears the flags, then updates only the views
 * whose inputs changed. Bit 0x1 means title, 0x2 means drawable and 0x4 means full invalidation.
 * Bit 0x4 is set only by invalidateAll, which the constructor calls, so the first pass applies
 * every view, including the RecyclerView's linear layout manager.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public class LayoutTaskListBindingImpl extends LayoutTaskListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // space_1 is found by its id and stored at slot 4. The other views are found through their
        // binding tags.
        sViewsWithIds.put(R.id.space_1, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutTaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayoutCompat, 1 imgIcon, 2 the title TextView, 3
        // recyclerView and 4 space1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutTaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Space) bindings[4]
            );
        // Clears the tags that mapBindings used to find views. space1 was found by id and is left
        // untouched.
        this.imgIcon.setTag(null);
        this.llNewTask.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Must follow the field setup, since the pending rebind reads the view fields assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs. Bit 0x4 alone still passes every test in
                // executeBindings: 0x4&0x6, 0x4&0x5 and 0x4&0x4 are all non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after any setter,
        // until the flags are cleared.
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
        // Numeric variable ids map to the two setters. Any other id returns false so the caller
        // knows it was not taken. A value of the wrong type throws ClassCastException at the cast.
        if (18 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setTitleSrc((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The flag is set before requestRebind so the scheduled pass sees this change.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 18. This is the same id setVariable maps to setTitle.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setTitleSrc(@Nullable android.graphics.drawable.Drawable TitleSrc) {
        this.mTitleSrc = TitleSrc;
        synchronized(this) {
            // Bit 0x2 marks the drawable. It drives both the image and its visibility in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setter that runs during binding
            // leaves its flag for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = mTitle;
        android.graphics.drawable.Drawable titleSrc = mTitleSrc;
        int titleSrcJavaLangObjectNullViewGONEViewVISIBLE = 0;

        // 0x6 covers drawable change or full invalidation. The visibility is only computed when
        // one of them is set.
        if ((dirtyFlags & 0x6L) != 0) {



                // read titleSrc == null
                boolean titleSrcJavaLangObjectNull = false;
                // read titleSrc
                java.lang.Object titleSrcJavaLangObject = titleSrc;
                // read (titleSrc) == (null)
                titleSrcJavaLangObjectNull = (titleSrcJavaLangObject) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(titleSrcJavaLangObjectNull) {
                        // Records which side of the null test was taken: 0x10 for null, 0x8 for
                        // non-null.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (titleSrc == null) ? View.GONE : View.VISIBLE
                titleSrcJavaLangObjectNullViewGONEViewVISIBLE = ((titleSrcJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The drawable is set even when null, then the visibility from above hides or shows
            // the icon.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgIcon, titleSrc);
            this.imgIcon.setVisibility(titleSrcJavaLangObjectNullViewGONEViewVISIBLE);
        }
        // 0x5 is title change or full invalidation. A drawable-only change (0x2) leaves the text
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, Title);
        }
        // Runs only on full invalidation, so title or drawable updates never replace the list's
        // layout manager.
        if ((dirtyFlags & 0x4L) != 0) {

            com.lib.core.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.lib.core.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): TitleSrc
        flag 2 (0x4L): null
        flag 3 (0x8L): titleSrc == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): titleSrc == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
