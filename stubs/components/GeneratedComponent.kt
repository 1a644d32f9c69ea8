// Adapter for hilt-core's dagger.hilt.internal.GeneratedComponentManager, under the name the
// activities and the application implement.
package components

interface GeneratedComponent : dagger.hilt.internal.GeneratedComponentManager<Any>
