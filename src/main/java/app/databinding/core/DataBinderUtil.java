/*
 * Creates bindings through one shared DataBinderMapperImpl. bindActivity sets the activity's
 * layout and then passes the content frame to bindChildren, which picks the single-view or the
 * multi-view mapper call based on how many children lie at or after start.
 */
package app.databinding.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import app.activity.Request;

public abstract class DataBinderUtil {

    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    public static ViewDataBinding bindChildren(ViewGroup contentView, int start, int layoutId) {
        int childNum = contentView.getChildCount();
        int num = childNum - start;
        // For example, four children with start 3 give num 1, so child 3 is bound alone; a start
        // above the child count makes num negative, and the array allocation throws.
        if (num == 1) {
            return mapper.getDataBinder(contentView.getChildAt(childNum - 1), layoutId);
        }
        View[] views = new View[num];
        for (int i = 0; i < num; i++) {
            views[i] = contentView.getChildAt(i + start);
        }
        return mapper.getDataBinders(views, layoutId);
    }

    public static ViewDataBinding bindActivity(Request activity, int layoutId) {
        activity.setContentView(layoutId);
        View decorView = activity.getWindow().getDecorView();
        ViewGroup contentView = decorView.findViewById(android.R.id.content);
        return bindChildren(contentView, 0, layoutId);
    }
}
