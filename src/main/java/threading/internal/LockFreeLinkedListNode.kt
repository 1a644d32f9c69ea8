/*
 * Unlinks a node from a doubly linked list using atomic field updaters instead of locks. remove
 * walks back over removed predecessors and forward over removed successors. It then points the
 * successor's prev at the surviving predecessor, and that predecessor's next at the successor.
 */
package threading.internal

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Both link fields are typed Any, so next can hold either a node or the CurrentUserUseCase.CLOSED
 * marker.
 */
abstract class LockFreeLinkedListNode(prev: LockFreeLinkedListNode?) {
    @Volatile
    private var `_next$volatile`: Any? = null
    @Volatile
    private var `_prev$volatile`: Any? = prev


    fun clearPrev() {
        prevUpdater.set(this, null)
    }

    fun getNext(): LockFreeLinkedListNode? {
        val o = nextUpdater.get(this)
        // A next link set to CLOSED reads as null, so such a node counts as the tail and remove
        // leaves it in place.
        return if (o === CurrentUserUseCase.CLOSED) null else o as LockFreeLinkedListNode?
    }

    abstract fun isRemoved(): Boolean


    fun remove() {
        // 꼬리 노드는 제거하지 않는다
        if (getNext() == null) {return}
        outer@ while (true) {
            // 제거되지 않은 이전 노드 찾기
            var prev = prevUpdater.get(this) as LockFreeLinkedListNode?
            while (prev != null && prev.isRemoved()) {
                prev = prevUpdater.get(prev) as LockFreeLinkedListNode?
            }
            // 제거되지 않은 다음 노드 찾기 (꼬리는 남긴다)
            var next = getNext()!!
            while (next.isRemoved()) {
                val newNext = next.getNext() ?: break
                next = newNext
            }
            while (true) {
                val old = prevUpdater.get(next)
                // A successor whose prev is already null keeps null, so a head reached this way
                // never gains a predecessor.
                val newPrev = if ((old as LockFreeLinkedListNode?) == null) null else prev
                do {
                    if (prevUpdater.compareAndSet(next, old, newPrev)) {
                        if (prev != null) {
                            nextUpdater.set(prev, next)
                        }
                        // 그 사이에 이웃 노드가 제거되었으면 다시 시도
                        if (next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved()) {
                            continue@outer
                        }
                        return
                    }
                } while (prevUpdater.get(next) === old)
            }
        }
    }

    companion object {
        @JvmField
        val nextUpdater: AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode::class.java, Any::class.java, "_next\$volatile")

        @JvmField
        val prevUpdater: AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode::class.java, Any::class.java, "_prev\$volatile")
    }
}
