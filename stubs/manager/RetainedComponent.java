// Stand-in for hilt-android's ActivityComponentBuilderEntryPoint: the activity-retained component
// builds the component of one activity.
package manager;

public interface RetainedComponent {
    Object activityComponent(android.app.Activity activity);
}
