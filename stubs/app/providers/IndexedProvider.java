// Stand-in (outside code no registry serves here: the crash reporter's clock, under the name
// app.fetch.ResponseParser gives it). Used only as a parameter type; no member is called.
package app.providers;

public interface IndexedProvider {
}
