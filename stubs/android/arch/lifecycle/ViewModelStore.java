// Stand-in: android.arch.lifecycle:viewmodel is not served.
package android.arch.lifecycle;

public class ViewModelStore {
    public final void clear() {
    }
}
