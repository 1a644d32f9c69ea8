package app.fetch;

import app.providers.IndexedProvider;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns one JSON response into a DeepLinkUiState; malformed fields surface as JSONException.
 */
public interface ResponseParser {
    /**
     * Builds the result from the given JSON object.
     */
    DeepLinkUiState parse(IndexedProvider httpClient, JSONObject responseJson) throws JSONException;
}
