/*
 * Stand-in for the data binding runtime (com.android.databinding:library), which the registry does
 * not serve: only the members this app's mappers implement.
 */
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns a layout id plus its inflated root into the binding class generated for that layout.
 */
public abstract class DataBinderMapper {

    /**
     * Returns the binding for a layout whose root is view, or null if this mapper does not know
     * layoutId.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /**
     * Same for layouts whose top level has several views (a merge root).
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId);

    /**
     * Layout resource id for a root tag such as "layout/view_title_0", or 0 if unknown.
     */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /**
     * Mappers of the libraries this module depends on. None by default.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
