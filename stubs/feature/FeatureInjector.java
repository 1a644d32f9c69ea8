// Stand-in for the generated injector of UserManagementActivity (it injects no fields).
package feature;

public interface FeatureInjector {
}
