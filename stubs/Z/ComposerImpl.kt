// Adapter for Z.ComposerImpl = androidx.compose.runtime.Composer (the runtime's composer under the decompiler's
// name; its R8 short members are the extensions in q_2.kt).
package Z

typealias ComposerImpl = androidx.compose.runtime.Composer
