package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.databinding:viewbinding (the interface that generated bindings implement; not served here).
 */
public interface ViewBinding {
    View getRoot();
}
