// Stand-in for hilt-android's ActivityRetainedLifecycleEntryPoint.
package manager;

public interface RetainedEntry {
    Object retainedLifecycle();
}
