// Stand-in for androidx.databinding's runtime (not served here): maps a layout to its binding,
// asking the mappers it depends on where it has none of its own.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    // Nothing here calls the three below; a mapper without merged layouts, tags or BR ids keeps these.
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    public int getLayoutId(String tag) {
        return 0;
    }

    public String convertBrIdToString(int id) {
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    /** This mapper's binding for the layout, else the first its dependencies give. */
    ViewDataBinding find(DataBindingComponent component, View view, int layoutId) {
        ViewDataBinding binding = getDataBinder(component, view, layoutId);
        for (Object dependency : collectDependencies()) {
            if (binding == null) {
                binding = ((DataBinderMapper) dependency).find(component, view, layoutId);
            }
        }
        return binding;
    }
}
