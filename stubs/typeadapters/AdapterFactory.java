// Adapter for com.google.gson.TypeAdapterFactory under the name typeadapters.AdapterFactory.
package typeadapters;

public interface AdapterFactory extends com.google.gson.TypeAdapterFactory {
}
