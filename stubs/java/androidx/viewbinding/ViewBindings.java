/*
 * Stand-in for androidx.viewbinding.ViewBindings (the view-binding runtime library), not served by
 * the package registry. The app's hand-written binding classes look up each view of a layout with
 * findChildViewById: the view with that id below the root (the root itself is not a candidate), or
 * null when there is none.
 */
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {

    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            T view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
