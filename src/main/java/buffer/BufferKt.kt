package buffer

import bm.d
import bm.o_2
import bm.t_2

@JvmField
val HEX_DIGIT_BYTES: ByteArray = "0123456789abcdef".toByteArray()

/**
 * Returns true if the bytes of the segment chain starting at `segmentPos` in `segment`
 * are equal to `bytes[1 until bytesLimit]`.
 */
fun rangeEquals(
    segment: t_2,
    segmentPos: Int,
    bytes: ByteArray,
    bytesLimit: Int
): Boolean {
    var seg = segment
    var segPos = segmentPos
    var segLimit = seg.c
    var segData = seg.a

    // Starts at 1, so bytes[0] is never compared. For example, bytesLimit 3 compares only bytes[1]
    // and bytes[2].
    var i = 1
    while (i < bytesLimit) {
        // Readable bytes run from b up to c. At c, move to segment f, which must exist while bytes
        // remain to compare.
        if (segPos == segLimit) {
            seg = seg.f!!
            segPos = seg.b
            segLimit = seg.c
            segData = seg.a
        }

        if (segData[segPos] != bytes[i])
            return false

        segPos++
        i++
    }

    return true
}

/** Reads the line ending at [newline], dropping the line terminator ("\n" or "\r\n"). */
fun d.readUtf8Line(newline: Long): String = when {
    // newline > 0 keeps f from being asked for index -1. For example, "ab\r\n" with newline 3
    // yields "ab" and skips two bytes.
    newline > 0 && this.f(newline - 1) == '\r'.code.toByte() -> {
        // Read everything until '\r\n', then skip the '\r\n'.
        val result = a0(newline - 1L)
        skip(2L)
        result
    }
    else -> {
        // Read everything until '\n', then skip the '\n'.
        val result = a0(newline)
        skip(1L)
        result
    }
}

/**
 * Walks the trie of [options] over the bytes at the start of this buffer.
 * Returns the index of the matching option, or the best prefix index seen (-1 if none)
 * when the bytes stop matching. If the buffer runs out before the trie does, returns -2
 * when [selectTruncated] is set.
 */
fun d.select(options: o_2, selectTruncated: Boolean): Int {
    // An empty buffer has no head segment.
    val head = v ?: return if (selectTruncated) -2 else -1

    var s: t_2? = head
    var pos = head.b
    var limit = head.c
    var data = head.a

    val trie = options.w
    var trieIndex = 0

    var prefixIndex = -1

    navigateTrie@ while (true) {
        // Each node opens with two ints: a negative scan length or a positive choice count, then
        // an option index or -1.
        val scanOrSelect = trie[trieIndex++]

        // Remember the best prefix match seen so far.
        val possiblePrefixIndex = trie[trieIndex++]
        if (possiblePrefixIndex != -1) {
            prefixIndex = possiblePrefixIndex
        }

        val nextStep: Int

        // Checked after the prefix slot is read, so an option ending exactly at the buffer's end
        // still becomes prefixIndex.
        if (s == null) {
            break@navigateTrie
        } else if (scanOrSelect < 0) {
            // Scan: compare a run of bytes against the trie.
            val trieLimit = trieIndex + scanOrSelect * -1
            while (true) {
                // Masking makes the byte unsigned so it compares with trie values 0..255.
                val byte = data[pos++].toInt() and 0xff
                if (byte != trie[trieIndex++]) return prefixIndex
                val scanComplete = trieIndex == trieLimit

                if (pos == limit) {
                    // Advance to the next segment.
                    s = s!!.f!!
                    pos = s.b
                    limit = s.c
                    data = s.a
                    // Segments form a ring, so coming back to head means every byte was read.
                    if (s === head) {
                        // The buffer is exhausted.
                        if (!scanComplete) break@navigateTrie
                        s = null
                    }
                }

                if (scanComplete) {
                    nextStep = trie[trieIndex]
                    break
                }
            }
        } else {
            // Select: look for the next byte among the node's choices.
            val byte = data[pos++].toInt() and 0xff
            val selectLimit = trieIndex + scanOrSelect
            while (true) {
                if (trieIndex == selectLimit) return prefixIndex

                if (byte == trie[trieIndex]) {
                    // One next-step entry per choice follows the choice bytes, at the same offset
                    // plus scanOrSelect.
                    nextStep = trie[trieIndex + scanOrSelect]
                    if (pos == limit) {
                        // Advance to the next segment.
                        s = s.f!!
                        pos = s.b
                        limit = s.c
                        data = s.a
                        if (s === head) {
                            s = null
                        }
                    }
                    break
                }

                trieIndex++
            }
        }

        // Non-negative steps are option indexes. Negative ones are the negated trie offset of the
        // next node.
        if (nextStep >= 0) {
            // A complete option matched.
            return nextStep
        }

        // Continue at the next trie node.
        trieIndex = -nextStep
    }

    // The buffer ran out before the trie did.
    if (selectTruncated) return -2
    return prefixIndex
}
