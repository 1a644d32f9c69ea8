// Stand-in for hilt-android's ActivityRetainedComponentBuilderEntryPoint: the application
// component builds the activity-retained component.
package manager;

public interface SingletonEntry {
    Object retainedComponent();
}
