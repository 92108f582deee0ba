/*
 * Keeps the task-center screen in step with a TaskCenterViewModel. Two observable Boolean status
 * fields decide whether the new-task and everyday-task lists are shown, and a full invalidate sets
 * their titles and icon from resources. Both lists are nested LayoutTaskListBinding instances, and
 * invalidation, pending checks, lifecycle owner and executeBindings all fan out to them, so parent
 * and children rebind in one pass. Change callbacks only set bits in mDirtyFlags, and
 * executeBindings takes those bits in one locked swap, reading model values before it writes any
 * view.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.welnonia.fisher.R;
import com.welnonia.fisher.ui.viewmodel.TaskCenterViewModel;

public class ActivityTaskCenterBindingImpl extends ActivityTaskCenterBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots in total; setIncludes(1, ...) says the view in slot 1 holds two layout_task_list
    // includes, whose bindings land in slots 3 and 4.
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(1, 
        new String[] {"layout_task_list", "layout_task_list"},
        new int[] {3, 4},
        new int[] {R.layout.layout_task_list, R.layout.layout_task_list});
    sViewsWithIds = new SparseIntArray();
    // These views have an id but no binding tag, so they are found by id: view_line_1 goes to slot
    // 5 and img_icon to slot 6.
    sViewsWithIds.put(R.id.view_line_1, 5);
    sViewsWithIds.put(R.id.img_icon, 6);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Slot 1, the container of both included lists.
   */
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

  /**
   * Slot 2; its visibility follows uiNewTaskStatusOF together with the new-task list.
   */
  @NonNull
  private final android.view.View mboundView2;

  // standard constructors

  public ActivityTaskCenterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fills the 7-slot array from the layout: 0 is the root FrameLayout, 1 the container, 2 the
    // extra view, 3 and 4 the included bindings, 5 and 6 the id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityTaskCenterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four watched local ids, handled in onFieldChange; slot 4 becomes includeEverydayTask and
    // slot 3 includeNewTask, so slot order differs from argument order.
    super(bindingComponent, root, 4
        , (ImageView) bindings[6]
        , (com.welnonia.fisher.databinding.LayoutTaskListBinding) bindings[4]
        , (com.welnonia.fisher.databinding.LayoutTaskListBinding) bindings[3]
        , (android.view.View) bindings[5]
        );
    // Links each child binding to this one, so a rebind a child asks for goes through the parent's
    // pass, where executeBindingsOn runs it.
    setContainedBinding(this.includeEverydayTask);
    setContainedBinding(this.includeNewTask);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 is the full-invalidate bit; it gates the titles and icon and is part of both
      // visibility masks, so the first pass sets everything.
      mDirtyFlags = 0x20L;
    }
    // Children are invalidated too, since their own flags decide what executeBindingsOn rebinds.
    includeNewTask.invalidateAll();
    includeEverydayTask.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child counts as pending work for this binding.
    if (includeNewTask.hasPendingBindings()) {
      return true;
    }
    if (includeEverydayTask.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 21 is accepted; any other id returns false.
    if (21 == variableId) {
      setViewModel((TaskCenterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TaskCenterViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // 0x10 marks a new model; it is in both visibility masks (0x34, 0x38) but is not 0x20, so
      // swapping models re-reads the statuses without resetting titles or the icon.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Children get the same owner so they follow the same lifecycle as this binding.
    includeNewTask.setLifecycleOwner(lifecycleOwner);
    includeEverydayTask.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids are 0 includeNewTask, 1 includeEverydayTask, 2 uiNewTaskStatusOF and 3
    // uiEveryDayTaskStatusOF; a true return schedules a rebind, and any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeNewTask((com.welnonia.fisher.databinding.LayoutTaskListBinding) object, fieldId);
      case 1 :
        return onChangeIncludeEverydayTask((com.welnonia.fisher.databinding.LayoutTaskListBinding) object, fieldId);
      case 2 :
        return onChangeViewModelUiNewTaskStatusOF((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelUiEveryDayTaskStatusOF((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeNewTask(com.welnonia.fisher.databinding.LayoutTaskListBinding IncludeNewTask, int fieldId) {
    switch (fieldId) {
      // Only the _all field id sets the bit; other field ids return false.
      case com.welnonia.fisher.BR._all: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeIncludeEverydayTask(com.welnonia.fisher.databinding.LayoutTaskListBinding IncludeEverydayTask, int fieldId) {
    switch (fieldId) {
      case com.welnonia.fisher.BR._all: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelUiNewTaskStatusOF(
      androidx.databinding.ObservableField<java.lang.Boolean> ViewModelUiNewTaskStatusOF,
      int fieldId) {
    switch (fieldId) {
      case com.welnonia.fisher.BR._all: {
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelUiEveryDayTaskStatusOF(
      androidx.databinding.ObservableField<java.lang.Boolean> ViewModelUiEveryDayTaskStatusOF,
      int fieldId) {
    switch (fieldId) {
      case com.welnonia.fisher.BR._all: {
        synchronized (this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step, so changes made during this pass are kept for
    // the next one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelUiEveryDayTaskStatusOFBooleanViewVISIBLEViewGONE = 0;
    java.lang.Boolean viewModelUiEveryDayTaskStatusOFGet = null;
    int viewModelUiNewTaskStatusOFBooleanViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelUiEveryDayTaskStatusOF = null;
    com.welnonia.fisher.ui.viewmodel.TaskCenterViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelUiNewTaskStatusOFGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelUiNewTaskStatusOF = null;

    // 0x3c joins invalidate 0x20, model 0x10 and both status bits; without any of them no model
    // value is read.
    if ((dirtyFlags & 0x3cL) != 0) {


      // 0x34 = 0x20 | 0x10 | 0x4. Example: if only uiEveryDayTaskStatusOF fires, the flags are 0x8
      // and 0x8 & 0x34 = 0, so the new-task list keeps its current visibility.
      if ((dirtyFlags & 0x34L) != 0) {

            if (viewModel != null) {
              // read viewModel.uiNewTaskStatusOF
              viewModelUiNewTaskStatusOF = viewModel.getUiNewTaskStatusOF();
            }
        // Watches the field at local id 2 and replaces any earlier registration; null removes it.
        updateRegistration(2, viewModelUiNewTaskStatusOF);


            if (viewModelUiNewTaskStatusOF != null) {
              // read viewModel.uiNewTaskStatusOF.get()
              viewModelUiNewTaskStatusOFGet = viewModelUiNewTaskStatusOF.get();
            }
        if ((dirtyFlags & 0x34L) != 0) {
            dirtyFlags |= androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiNewTaskStatusOFGet)?0x80L:0x40L;

            // safeUnbox maps null to false, so a null or false status gives GONE and only true
            // gives VISIBLE.
            viewModelUiNewTaskStatusOFBooleanViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiNewTaskStatusOFGet))? android.view.View.VISIBLE: android.view.View.GONE);
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {

            if (viewModel != null) {
              // read viewModel.uiEveryDayTaskStatusOF
              viewModelUiEveryDayTaskStatusOF = viewModel.getUiEveryDayTaskStatusOF();
            }
        // Watches the everyday-task field at local id 3 in the same way.
        updateRegistration(3, viewModelUiEveryDayTaskStatusOF);


            if (viewModelUiEveryDayTaskStatusOF != null) {
              // read viewModel.uiEveryDayTaskStatusOF.get()
              viewModelUiEveryDayTaskStatusOFGet = viewModelUiEveryDayTaskStatusOF.get();
            }
        if ((dirtyFlags & 0x38L) != 0) {
            dirtyFlags |= androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiEveryDayTaskStatusOFGet)?0x200L:0x100L;

            // Same rule: true shows the everyday list, and null or false hides it with GONE, which
            // also removes its space from the layout.
            viewModelUiEveryDayTaskStatusOFBooleanViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiEveryDayTaskStatusOFGet))? android.view.View.VISIBLE: android.view.View.GONE);
        }
      }
    }
    // View writes start here, each under the mask of the values it uses.
    if ((dirtyFlags & 0x38L) != 0) {

      this.includeEverydayTask.getRoot().setVisibility(viewModelUiEveryDayTaskStatusOFBooleanViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x20L) != 0) {

      // Titles and the new-task icon come from resources and are set only on a full invalidate
      // (0x20), never on model or field changes.
      this.includeEverydayTask.setTitle(getRoot().getResources().getString(R.string.title_task_everyday_task));
      this.includeNewTask.setTitle(getRoot().getResources().getString(R.string.title_task_new_task));
      this.includeNewTask.setTitleSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_task_new_task));
    }
    if ((dirtyFlags & 0x34L) != 0) {

      this.includeNewTask.getRoot().setVisibility(viewModelUiNewTaskStatusOFBooleanViewVISIBLEViewGONE);
      // The view in slot 2 shares the new-task list's visibility.
      this.mboundView2.setVisibility(viewModelUiNewTaskStatusOFBooleanViewVISIBLEViewGONE);
    }
    // Runs the children's pending bindings after their titles and icon were set above, so they
    // render in this same pass.
    executeBindingsOn(includeNewTask);
    executeBindingsOn(includeEverydayTask);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeNewTask
      flag 1 (0x2L): includeEverydayTask
      flag 2 (0x4L): viewModel.uiNewTaskStatusOF
      flag 3 (0x8L): viewModel.uiEveryDayTaskStatusOF
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
      flag 6 (0x40L): viewModel.uiNewTaskStatusOF.get()? View.VISIBLE : View.GONE
      flag 7 (0x80L): viewModel.uiNewTaskStatusOF.get()? View.VISIBLE : View.GONE
      flag 8 (0x100L): viewModel.uiEveryDayTaskStatusOF.get()? View.VISIBLE : View.GONE
      flag 9 (0x200L): viewModel.uiEveryDayTaskStatusOF.get()? View.VISIBLE : View.GONE
    flag mapping end*/
}
