/*
 * Stand-in for the data binding runtime (com.android.databinding:library), which the registry does
 * not serve: only what this app uses. The app declares no binding adapters, so the component has
 * no getters; bindings only pass it along.
 */
package android.databinding;

public interface DataBindingComponent {
}
