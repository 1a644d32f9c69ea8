// Stand-in (outside code no registry serves here: the crash reporter's parsed settings, under the
// name app.fetch.ResponseParser returns). Used only as a return type; no member is called.
package app.fetch;

public class DeepLinkUiState {
}
