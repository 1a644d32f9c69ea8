// Adapter: hilt-core's dagger.hilt.internal.GeneratedComponent under the name the graph uses.
package holder;

public interface ComponentMarker extends dagger.hilt.internal.GeneratedComponent {
}
