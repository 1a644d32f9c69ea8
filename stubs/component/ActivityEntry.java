// Stand-in for hilt-android's DefaultViewModelFactories.ActivityEntryPoint.
package component;

public interface ActivityEntry extends dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint {
}
