// Adapter for Okio's Buffer under the name the code gives it.
package stream

typealias Buffer = okio.Buffer
