// Stands in for android.viewbinding.ViewBinding (com.android.databinding:viewbinding, served nowhere here).
package android.viewbinding;

import android.view.View;

/** The interface ViewDataBinding implements: a binding hands out its root view. */
public interface ViewBinding {
    View getRoot();
}
