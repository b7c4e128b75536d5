/*
 * Walks a trie depth-first, using one node iterator per level as a stack and yielding the entries
 * each level's iterator produces. The constructor points level 0 at the root's entry slots, then
 * ensureNextHasNext moves currentIterator to a level that has an entry ready, descending into
 * child nodes or climbing back up as needed. Each next call returns that entry and then runs the
 * same look-ahead, so hasNext is settled before the caller asks.
 */
package app.maps

internal abstract class TrieBaseIterator<K, V, T>(
    rootNode: TrieNode<K, V>,
    private val nodes: Array<TrieNodeBaseIterator<K, V, T>>,
) : Iterator<T> {

    private var hasNext = true
    private var currentIterator: Int = 0

    init {
        // Entries fill the first dataMap bit count times two buffer slots, one key and one value
        // each; e.g. 3 bits set gives 6 slots.
        nodes[0].reset(rootNode.buffer, rootNode.dataMap.countOneBits() * 2, 0)

        currentIterator = 0
        ensureNextHasNext()
    }

    // Index of the iterator holding the next entry, descending into child nodes; -1 if none
    private fun findNextIterator(iteratorIndex: Int): Int {
        if (nodes[iteratorIndex].hasNext()) return iteratorIndex
        if (nodes[iteratorIndex].hasNextNode()) {
            val slotNode = nodes[iteratorIndex].currentNode()
            val iterator = iteratorIndex + 1
            if (iteratorIndex == 6) {
                // At this depth every buffer slot is an entry
                nodes[iterator].reset(slotNode.buffer, slotNode.buffer.size, 0)
            } else {
                nodes[iterator].reset(slotNode.buffer, slotNode.dataMap.countOneBits() * 2, 0)
            }
            return findNextIterator(iterator)
        }
        return -1
    }

    private fun ensureNextHasNext() {
        var leafIteratorIndex = currentIterator
        if (!nodes[leafIteratorIndex].hasNext()) {
            while (leafIteratorIndex > -1) {
                var nextIteratorIndex = findNextIterator(leafIteratorIndex)
                // If descending found no entry but this level still has child nodes, step past the
                // current child and search from the next one.
                if (nextIteratorIndex == -1 && nodes[leafIteratorIndex].hasNextNode()) {
                    nodes[leafIteratorIndex].moveToNextNode()
                    nextIteratorIndex = findNextIterator(leafIteratorIndex)
                }
                if (nextIteratorIndex != -1) {
                    currentIterator = nextIteratorIndex
                    return
                }
                // This level is exhausted, so advance the parent past the child just finished,
                // clear this level with the empty node, and climb one level; once level 0 is
                // exhausted the loop ends and hasNext becomes false.
                if (leafIteratorIndex > 0)
                    nodes[leafIteratorIndex - 1].moveToNextNode()
                nodes[leafIteratorIndex].reset(TrieNode.EMPTY.buffer, 0, 0)
                leafIteratorIndex--
            }
            hasNext = false
        }
    }

    override fun hasNext(): Boolean = hasNext

    override fun next(): T {
        if (!hasNext) throw NoSuchElementException()

        val res = nodes[currentIterator].next()
        // The look-ahead runs right after consuming, so the next hasNext call is already accurate.
        ensureNextHasNext()

        return res
    }
}
