// Stand-in for hilt-android's GeneratedComponentManagerHolder as the application implements it:
// getComponent() is its generatedComponent().
package holder;

public interface ComponentHolder extends components.GeneratedComponent {
    Object getComponent();

    @Override
    default Object generatedComponent() {
        return getComponent();
    }
}
