// Stand-in for hilt-android's HiltViewModelFactory.ViewModelFactoriesEntryPoint: the view-model
// component's providers, by view-model class.
package component;

public interface ViewModelEntry {
    java.util.Map<Class<?>, javax.inject.Provider<?>> getHiltViewModelMap();
}
