// Stand-in for hilt-android's ActivityCreatorEntryPoint (its members are held by the activity component itself).
package component;

public interface ViewModelKeysEntry {
}
