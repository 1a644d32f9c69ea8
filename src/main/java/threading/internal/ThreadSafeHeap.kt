/*
 * Keeps ScheduledTask objects in an array-backed binary min-heap ordered by compareTo. Each task
 * records its own slot and owning queue, so it can be removed from the middle. add appends a task
 * and sifts it up. removeAt swaps the target with the last slot, shrinks the size and restores
 * order in whichever direction is needed.
 */
package threading.internal

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import scheduling.ScheduledTask
import scheduling.ScheduledTaskQueue

open class ThreadSafeHeap {
    @Volatile
    private var `_size$volatile`: Int = 0

    @JvmField
    var heap: Array<ScheduledTask?>? = null


    /**
     * 힙에 노드 추가
     */
    fun add(node: ScheduledTask) {
        // The cast requires this to be a ScheduledTaskQueue; any other subclass throws
        // ClassCastException here, before the task is stored.
        node.heap = this as ScheduledTaskQueue
        val heap: Array<ScheduledTask?> = this.heap.let { heap ->
            if (heap == null) {
                arrayOfNulls<ScheduledTask>(4).also { this.heap = it }
            } else if (sizeUpdater.get(this) >= heap.size) {
                // Growth doubles the size: a full array of 4 is copied into one of 8.
                heap.copyOf(sizeUpdater.get(this) * 2).also { this.heap = it }
            } else {
                heap
            }
        }
        val i = sizeUpdater.get(this)
        sizeUpdater.set(this, i + 1)
        heap[i] = node
        node.index = i
        siftUp(i)
    }

    /**
     * 주어진 인덱스의 노드를 제거
     */
    fun removeAt(index: Int): ScheduledTask {
        val heap: Array<ScheduledTask?> = this.heap!!
        // The size drops first, so sizeUpdater now names the last occupied slot, which is where
        // the removed task ends up.
        sizeUpdater.set(this, sizeUpdater.get(this) - 1)

        run {
            if (index < sizeUpdater.get(this)) {
                // 마지막 노드를 빈 자리로 옮긴 뒤 위 또는 아래로 재정렬
                swap(index, sizeUpdater.get(this))
                // For index 4 the parent is 1. A replacement smaller than its parent moves up;
                // otherwise it is pushed down.
                val j = (index - 1) / 2
                if (index > 0) {
                    val node = heap[index]!!
                    if (node.compareTo(heap[j]!!) < 0) {
                        swap(index, j)
                        siftUp(j)
                        return@run
                    }
                }
                var i = index
                while (true) {
                    val k = 2 * i + 1
                    if (k >= sizeUpdater.get(this)) {break}
                    var c = k
                    if (c + 1 < sizeUpdater.get(this) && heap[c + 1]!!.compareTo(heap[c]!!) < 0) {c++}
                    if (heap[i]!! <= heap[c]!!) {break}
                    swap(i, c)
                    i = c // 자식 노드
                }
            }
        }

        // When index was already the last slot, no swap happened and the task is taken straight
        // from there. Its heap and index are cleared to mark it as detached.
        val result = heap[sizeUpdater.get(this)]!!
        result.heap = null
        result.index = -1
        heap[sizeUpdater.get(this)] = null
        return result
    }


    fun siftUp(index: Int) {
        var i = index
        while (i > 0) {
            val heap = heap!!
            val parentIndex: Int = (i - 1) / 2
            // Equal keys stop the climb, so a newly added task never passes one that compares
            // equal.
            if (heap[parentIndex]!!.compareTo(heap[i]!!) <= 0) {return}
            swap(i, parentIndex)
            i = parentIndex
        }
    }

    fun swap(i: Int, j: Int) {
        val heap = heap!!
        val iNode = heap[j]!!
        val jNode = heap[i]!!
        heap[i] = iNode
        heap[j] = jNode
        iNode.index = i
        jNode.index = j
    }

    companion object {
        @JvmField
        val sizeUpdater: AtomicIntegerFieldUpdater<ThreadSafeHeap> =
            AtomicIntegerFieldUpdater.newUpdater(ThreadSafeHeap::class.java, "_size\$volatile")
    }
}
