// Adapter for the companion R8 read before ComposeUiNode.Constructor (K0.l_2): only `e0.javaClass` (a null check) is read.
package K0

object l_2 {
    @JvmField val e0: Any = this
}
