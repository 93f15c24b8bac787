/*
 * Stand-in for androidx.viewbinding.ViewBinding (the view-binding runtime library), not served by
 * the package registry. The app's hand-written binding classes (app.databinding.*) implement it: a
 * binding hands out the root view of the layout it binds.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
