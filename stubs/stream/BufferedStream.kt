// Adapter for Okio's BufferedSource under the name the code gives it.
package stream

typealias BufferedStream = okio.BufferedSource
