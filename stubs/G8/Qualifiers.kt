// Stand-in for Firebase's executor qualifiers (R8 names G8.a_2 .. d_2 in app/executors/ExecutorComponent.kt:
// Background, Blocking, Lightweight, UiThread; not served): plain annotations.
@file:Suppress("ClassName")
package G8

annotation class a_2
annotation class b_2
annotation class c_2
annotation class d_2
