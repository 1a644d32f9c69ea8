/*
 * Supplies a float value on demand through a single getter.
 */
package measure;

public interface FloatProvider {

    float getValue();
}
