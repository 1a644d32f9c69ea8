// Stand-in for kotlinx.coroutines' private CLOSED marker of its lock-free lists (R8 merged it into a
// holder the code names threading.internal.CurrentUserUseCase): CLOSED is a unique sentinel.
package threading.internal

object CurrentUserUseCase {
    @JvmField val CLOSED: Any = Any()
}
