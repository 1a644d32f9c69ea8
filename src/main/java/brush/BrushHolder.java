package brush;

/**
 * The application's own module instance that the application component keeps. Its bindings are
 * built by ServiceProvider, so it has no members.
 */
public final class BrushHolder {
}
