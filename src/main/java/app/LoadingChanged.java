package app;

/**
 * The application's generated injector. MyApplication has no injected fields, so it declares no
 * members; BaseApplication casts the application component to it.
 */
public interface LoadingChanged {
}
