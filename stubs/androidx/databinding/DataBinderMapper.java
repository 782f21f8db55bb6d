// Stand-in for androidx.databinding.DataBinderMapper (the data binding runtime, not served by Maven
// Central): maps layout ids and tags to generated bindings.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Mappers whose lookups this one hands on to. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
