package app.databinding.core;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /**
     * By default there are no sub-mappers, and the list returned is immutable.
     */
    public List getMappers() {
        return Collections.EMPTY_LIST;
    }

    // Returns the binding for a layout whose content is a single root view.
    public abstract ViewDataBinding getDataBinder(View view, int i);

    // Returns the binding for a layout whose content is made of several views.
    public abstract ViewDataBinding getDataBinders(View[] views, int i);
}
