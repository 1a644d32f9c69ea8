// Stand-in for the generated injector of MainActivity (it injects no fields).
package screen;

public interface ScreenInjector {
}
