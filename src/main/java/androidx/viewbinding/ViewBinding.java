package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.databinding:viewbinding, which the registry does not serve: the one
 * interface of that library, as the library declares it.
 */
public interface ViewBinding {
    View getRoot();
}
