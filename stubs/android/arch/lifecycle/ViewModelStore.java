// Stand-in: viewmodel is not served.
package android.arch.lifecycle;

public class ViewModelStore {
    public void clear() {
    }
}
