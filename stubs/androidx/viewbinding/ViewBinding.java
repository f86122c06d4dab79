// Stand-in for androidx.viewbinding:viewbinding, which no registry here serves: the interface that
// the binding classes in com/miviza/app/databinding implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
