/*
 * Stand-in for the data binding runtime (com.android.databinding:library), which the registry does
 * not serve: only the members this app's generated bindings call.
 */
package android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of every generated binding. It finds the layout's views (mapBindings), keeps the root and
 * runs the pending bindings on the main thread after invalidateAll.
 */
public abstract class ViewDataBinding {
    /** Tag of a bound view without an id: "binding_" plus its slot. */
    private static final String BINDING_TAG_PREFIX = "binding_";
    /** Tag of a bound layout's root: "layout/" plus the layout name plus "_0". */
    private static final String LAYOUT_TAG_PREFIX = "layout/";

    private final View mRoot;
    /** Set by setContainedBinding when this binding belongs to an include of another layout. */
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind = false;
    private boolean mIsExecutingPendingBindings = false;
    private final Handler mUiThreadHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /**
     * bindingComponent and localFieldCount are not kept: the app has no binding adapters and its
     * bindings register no observed fields.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    /**
     * Links the root view to this binding, so DataBindingUtil finds it again for the same view.
     * The generated constructors clear the root's layout tag before calling this.
     */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /**
     * Marks an included layout's binding as part of this one: its rebind requests go to this
     * binding, which runs it from executeBindings.
     */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /**
     * Schedules executePendingBindings on the main thread, once until it has run.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUiThreadHandler.post(mRebindRunnable);
    }

    /**
     * Runs the pending bindings now, starting from the outermost containing binding.
     */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            // Asked again while running: run once more afterwards.
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        executeBindings();
        mIsExecutingPendingBindings = false;
    }

    /**
     * Runs an included layout's bindings as part of this binding's pass.
     */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /**
     * Walks the tree under root and returns its views by slot: slot 0 is the root, views tagged
     * "binding_N" go to slot N, views whose id is in viewsWithIds go to the mapped slot, and each
     * include listed in includes gets its own binding in its slot. Views inside an include belong
     * to the included binding and are not visited.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true, -1);
        return bindings;
    }

    /**
     * parentIndex is the slot of the nearest ancestor that has one; includes are listed under it.
     */
    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot, int parentIndex) {
        Object tag = view.getTag();
        String tagString = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot) {
            index = 0;
        } else if (tagString != null && tagString.startsWith(LAYOUT_TAG_PREFIX)) {
            // The root of another bound layout: an include of this one, found by layout name.
            String layoutName = tagString.substring(LAYOUT_TAG_PREFIX.length(),
                    tagString.lastIndexOf('_'));
            bindInclude(bindingComponent, view, bindings, includes, parentIndex, layoutName, -1);
            return;
        } else if (tagString != null && tagString.startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(tagString.substring(BINDING_TAG_PREFIX.length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
            // An include found by its id rather than by its root's layout tag.
            if (index >= 0
                    && bindInclude(bindingComponent, view, bindings, includes, parentIndex, null, index)) {
                return;
            }
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childParentIndex = index >= 0 ? index : parentIndex;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(bindingComponent, group.getChildAt(i), bindings, includes, viewsWithIds,
                        false, childParentIndex);
            }
        }
    }

    /**
     * Looks up the include under parentIndex that matches layoutName (or, when layoutName is null,
     * the slot) and puts the included layout's binding into its slot. Returns false if view is not
     * one of the includes listed there.
     */
    private static boolean bindInclude(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, int parentIndex, String layoutName,
            int slot) {
        if (includes == null || parentIndex < 0 || includes.layouts[parentIndex] == null) {
            return false;
        }
        String[] layouts = includes.layouts[parentIndex];
        for (int i = 0; i < layouts.length; i++) {
            int includeSlot = includes.indexes[parentIndex][i];
            boolean matches = layoutName != null ? layoutName.equals(layouts[i]) : includeSlot == slot;
            if (matches && bindings[includeSlot] == null) {
                bindings[includeSlot] = DataBindingUtil.bind(bindingComponent, view,
                        includes.layoutIds[parentIndex][i]);
                return true;
            }
        }
        return false;
    }

    /**
     * For each slot that holds includes: the included layouts' names, the slots their bindings go
     * to, and their layout ids.
     */
    protected static class IncludedLayouts {
        private final String[][] layouts;
        private final int[][] indexes;
        private final int[][] layoutIds;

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
}
