// Stand-in for Firebase's component runtime (com.google.firebase.components; not served): only the members
// app/executors/ExecutorComponent.kt calls. A container hands out what was put in it under a qualified type.
package com.google.firebase.components

/** A type under a qualifier annotation (as Firebase's Qualified: equal when both classes are). */
data class Qualified<T>(val qualifier: Class<out Annotation>, val type: Class<T>) {
    companion object {
        @JvmStatic
        fun <T> qualified(qualifier: Class<out Annotation>, type: Class<T>): Qualified<T> = Qualified(qualifier, type)
    }
}

/** Where a component's factory gets its dependencies. */
interface ComponentContainer {
    fun <T> get(type: Qualified<T>): T
}

/** Builds a component from its container. */
fun interface ComponentFactory<T> {
    fun create(componentContainer: ComponentContainer): T
}
