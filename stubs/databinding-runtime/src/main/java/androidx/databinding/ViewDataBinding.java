// Stand-in for androidx.databinding:databinding-runtime (not served by any registry here): only the members
// this project's generated-style bindings and its own code call.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;

/**
 * Base of every generated binding. It finds the layout's views (mapBindings), listens to the observable fields
 * and LiveData the binding reads, and runs executeBindings on the main looper after something changed.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {

    /**
     * View tag key under which a root view keeps its binding. View.setTag(int, Object) wants a key in an
     * application package (top byte >= 2); type byte 0xff is never handed out by aapt, so no resource id clashes.
     */
    static final int BINDING_TAG_KEY = 0x7fff0001;

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final FieldListener[] mFieldListeners;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegistration;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private LifecycleEventObserver mStartObserver;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        if (bindingComponent != null && !(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an instance of DataBindingComponent.");
        }
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        mFieldListeners = new FieldListener[localFieldCount];
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    /**
     * Called when the observable or LiveData registered in slot localFieldId changed; true asks for a rebind.
     * Bindings that observe nothing need not override it.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected abstract void executeBindings();

    @Override
    public View getRoot() {
        return mRoot;
    }

    DataBindingComponent getBindingComponent() {
        return mBindingComponent;
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object binding = view.getTag(BINDING_TAG_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    /** Makes an included binding hand its rebind requests to this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * LiveData read by the binding is observed with this owner, and pending bindings wait until it is started.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mStartObserver != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mStartObserver);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mStartObserver == null) {
                mStartObserver = new StartObserver(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mStartObserver);
        }
        for (FieldListener listener : mFieldListeners) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    /** Schedules executePendingBindings on the main looper; the outermost binding does the work. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // StartObserver runs the bindings once the owner starts.
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        MAIN_HANDLER.post(mRebindRunnable);
    }

    /** Writes every pending change to the views now. Must be called on the main thread. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Drops every observable and LiveData registration of this binding. */
    public void unbind() {
        for (int i = 0; i < mFieldListeners.length; i++) {
            unregisterFrom(i);
        }
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        FieldListener current = mFieldListeners[localFieldId];
        if (current != null && current.getTarget() == observable) {
            return false;
        }
        unregisterFrom(localFieldId);
        FieldListener listener = new PropertyListener(this, localFieldId, observable);
        mFieldListeners[localFieldId] = listener;
        listener.setLifecycleOwner(mLifecycleOwner);
        return true;
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegistration = true;
        try {
            if (observable == null) {
                return unregisterFrom(localFieldId);
            }
            FieldListener current = mFieldListeners[localFieldId];
            if (current != null && current.getTarget() == observable) {
                return false;
            }
            unregisterFrom(localFieldId);
            FieldListener listener = new LiveDataListener(this, localFieldId, observable);
            mFieldListeners[localFieldId] = listener;
            listener.setLifecycleOwner(mLifecycleOwner);
            return true;
        } finally {
            mInLiveDataRegistration = false;
        }
    }

    private boolean unregisterFrom(int localFieldId) {
        FieldListener listener = mFieldListeners[localFieldId];
        if (listener == null) {
            return false;
        }
        mFieldListeners[localFieldId] = null;
        listener.detach();
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegistration) {
            // The value is read right after registering; the first delivery needs no rebind.
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** Finds the views of the layout under root: the root tag, "binding_N" tags, ids in viewsWithIds, includes. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot && getBinding(view) != null) {
            // The root of a layout bound on its own (e.g. inside a custom view): its views are not ours.
            return;
        }
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumber(tag, underscore + 1)) {
                index = Integer.parseInt(tag.substring(underscore + 1));
            }
        } else if (tag != null && tag.startsWith("binding_") && isNumber(tag, 8)) {
            index = Integer.parseInt(tag.substring(8));
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) {
                bindings[idIndex] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedLayouts = index >= 0 && includes != null ? includes.layouts[index] : null;
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (includedLayouts != null) {
                int k = findInclude(child, includedLayouts, nextInclude);
                if (k >= 0) {
                    nextInclude = k + 1;
                    bindings[includes.indexes[index][k]] =
                            DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][k]);
                    continue;
                }
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** Index in layouts (from start on) of the layout whose root is child ("layout/<name>_0"), or -1. */
    private static int findInclude(View child, String[] layouts, int start) {
        Object tagObject = child.getTag();
        if (!(tagObject instanceof String)) {
            return -1;
        }
        String tag = (String) tagObject;
        int slash = tag.indexOf('/');
        if (!tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return -1;
        }
        String name = tag.substring(slash + 1, tag.length() - 2);
        for (int k = start; k < layouts.length; k++) {
            if (name.equals(layouts[k])) {
                return k;
            }
        }
        return -1;
    }

    private static boolean isNumber(String s, int from) {
        if (from >= s.length()) {
            return false;
        }
        for (int i = from; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkComponent(bindingComponent), view, layoutId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, checkComponent(bindingComponent));
    }

    private static DataBindingComponent checkComponent(Object bindingComponent) {
        if (bindingComponent != null && !(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an instance of DataBindingComponent.");
        }
        return (DataBindingComponent) bindingComponent;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static short safeUnbox(Short boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static byte safeUnbox(Byte boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static char safeUnbox(Character boxed) {
        return boxed == null ? '\u0000' : boxed;
    }

    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0.0 : boxed;
    }

    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    /**
     * Which layouts are included where: for the view in binding slot i, layouts[i] names the layouts included
     * directly in it (in layout order), indexes[i] the slots their bindings go to, layoutIds[i] their R.layout ids.
     */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** One observed field of a binding. It holds the binding weakly, so a long-lived field cannot keep it. */
    private abstract static class FieldListener {
        final WeakReference<ViewDataBinding> mBinding;
        final int mLocalFieldId;

        FieldListener(ViewDataBinding binding, int localFieldId) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
        }

        abstract Object getTarget();

        abstract void setLifecycleOwner(LifecycleOwner owner);

        abstract void detach();

        /** The binding this listener still serves, or null (then it detaches itself). */
        ViewDataBinding liveBinding() {
            ViewDataBinding binding = mBinding.get();
            if (binding == null || binding.mFieldListeners[mLocalFieldId] != this) {
                detach();
                return null;
            }
            return binding;
        }
    }

    private static final class PropertyListener extends FieldListener {
        private final Observable mTarget;
        private final Observable.OnPropertyChangedCallback mCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ViewDataBinding binding = liveBinding();
                if (binding != null) {
                    binding.handleFieldChange(mLocalFieldId, sender, propertyId);
                }
            }
        };

        PropertyListener(ViewDataBinding binding, int localFieldId, Observable target) {
            super(binding, localFieldId);
            mTarget = target;
            target.addOnPropertyChangedCallback(mCallback);
        }

        @Override
        Object getTarget() {
            return mTarget;
        }

        @Override
        void setLifecycleOwner(LifecycleOwner owner) {
        }

        @Override
        void detach() {
            mTarget.removeOnPropertyChangedCallback(mCallback);
        }
    }

    private static final class LiveDataListener extends FieldListener implements Observer<Object> {
        private final LiveData<?> mTarget;
        private LifecycleOwner mOwner;

        LiveDataListener(ViewDataBinding binding, int localFieldId, LiveData<?> target) {
            super(binding, localFieldId);
            mTarget = target;
        }

        @Override
        Object getTarget() {
            return mTarget;
        }

        /** LiveData is observed only while the binding has a lifecycle owner. */
        @Override
        void setLifecycleOwner(LifecycleOwner owner) {
            if (mOwner == owner) {
                return;
            }
            if (mOwner != null) {
                mTarget.removeObserver(this);
            }
            mOwner = owner;
            if (owner != null) {
                mTarget.observe(owner, this);
            }
        }

        @Override
        void detach() {
            mTarget.removeObserver(this);
            mOwner = null;
        }

        @Override
        public void onChanged(Object value) {
            ViewDataBinding binding = liveBinding();
            if (binding != null) {
                binding.handleFieldChange(mLocalFieldId, mTarget, 0);
            }
        }
    }

    /** Runs the bindings held back while the lifecycle owner was not started. */
    private static final class StartObserver implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> mBinding;

        StartObserver(ViewDataBinding binding) {
            mBinding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                source.getLifecycle().removeObserver(this);
            } else if (event == Lifecycle.Event.ON_START) {
                binding.executePendingBindings();
            }
        }
    }
}
