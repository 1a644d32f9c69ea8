/*
 * Empty abstract base for the events that the default branch of WebEventCollector loads.
 */
package app.webview;

public abstract class WebEvent {
}
