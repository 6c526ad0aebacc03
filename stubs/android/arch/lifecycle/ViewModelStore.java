// Viewmodel stand-in.
package android.arch.lifecycle;

public class ViewModelStore {
    /**
     * Empty here; the library's clear() clears each stored ViewModel and empties the store.
     */
    public void clear() {
    }
}
