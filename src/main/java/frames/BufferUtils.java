/*
 * Reads okio Buffers at segment level, following each segment's pos, limit, data and next fields
 * directly. rangeMatches compares a byte range with data that may span segments. readLine consumes
 * a line whose newline index the caller has already found. selectUtf8Prefix walks the trie in
 * Options to find which option the buffered bytes begin with. No call keeps state.
 */
package frames;

import java.io.EOFException;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.Options;
import okio.Segment;

public final class BufferUtils  {
    /**
     * Lowercase hex digits as ASCII bytes, indexed by nibble value: index 11 gives 'b'.
     */
    private static final byte[] HEX_DIGITS = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);

    public static final byte[] getHEX_DIGITS() {
        return HEX_DIGITS;
    }

    /**
     * Compares bytes[bytesOffset, bytesLimit) with the data from segmentPos on. When a segment's
     * limit is reached it moves to segment.next and resumes at that segment's own pos. An empty
     * range returns true. The caller must ensure enough bytes follow, or checkNotNull throws on a
     * null next.
     */
    public static final boolean rangeMatches(Segment segment, int segmentPos, byte[] bytes, int bytesOffset, int bytesLimit) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        int segmentLimit = segment.limit;
        byte[] data = segment.data;

        for(int i = bytesOffset; i < bytesLimit; ++i) {
            if (segmentPos == segmentLimit) {
                segment = segment.next;
                Intrinsics.checkNotNull(segment);
                data = segment.data;
                segmentPos = segment.pos;
                segmentLimit = segment.limit;
            }

            if (data[segmentPos] != bytes[i]) {
                return false;
            }

            ++segmentPos;
        }

        return true;
    }

    // Reads the text before the newline at the given index; a '\r' right before it is dropped as well
    public static final String readLine(Buffer $this$readLine, long newline) throws EOFException {
        Intrinsics.checkNotNullParameter($this$readLine, "<this>");
        String result;
        // The newline > 0 guard avoids reading index -1 for an empty line. Example: for ab
        // followed by CR LF, newline is 3 and byte 2 is 13, so ab is read and skip(2) drops both
        // terminator bytes; otherwise skip(1) drops only the LF.
        if (newline > 0L) {
            long beforeNewline = newline - 1L;
            if ($this$readLine.getByte(beforeNewline) == (byte) 13) {
                result = $this$readLine.readUtf8(beforeNewline);
                $this$readLine.skip(2L);
                return result;
            }
        }
        result = $this$readLine.readUtf8(newline);
        $this$readLine.skip(1L);
        return result;
    }

    // Walks the options trie along the buffered bytes and returns the index of the matched option
    public static final int selectUtf8Prefix(Buffer $this$selectPrefix, Options options, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter($this$selectPrefix, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        Segment head = $this$selectPrefix.head;
        // Empty buffer: -2 when truncation is requested, otherwise -1 for no match.
        if (head == null) {
            return selectTruncated ? -2 : -1;
        }

        byte[] data = head.data;
        int pos = head.pos;
        int limit = head.limit;
        // Each node is scanOrSelect, then the option index ending there (or -1), then bytes and
        // next steps. A negative count means that many bytes to scan and one next step; a positive
        // count means that many choices and as many next steps. A next step of zero or more is the
        // answer, a negative one the negated index of the next node.
        int[] trie = options.getTrie$okio();
        Segment segment = head;
        int triePos = 0;
        int prefixIndex = -1;

        navigateTrie:
        while (true) {
            int scanOrSelect = trie[triePos];
            int possiblePrefixIndex = trie[triePos + 1];
            int choicePos = triePos + 2;
            // Keeps the longest option matched so far, which is returned when a later byte fails
            // to match.
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }

            if (segment == null) {
                break;
            }

            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // Scan node: every following byte has to match in order
                int trieLimit = choicePos + scanOrSelect * -1;
                while (true) {
                    nextPos = pos + 1;
                    int current = data[pos] & 0xff;
                    int afterChoice = choicePos + 1;
                    if (current != trie[choicePos]) {
                        return prefixIndex;
                    }

                    boolean scanComplete = afterChoice == trieLimit;
                    if (nextPos == limit) {
                        Intrinsics.checkNotNull(segment);
                        segment = segment.next;
                        Intrinsics.checkNotNull(segment);
                        nextPos = segment.pos;
                        data = segment.data;
                        limit = segment.limit;
                        // Wrapping back to head means the buffered bytes are used up. Mid-scan
                        // that is truncation, while a finished scan sets segment to null so that a
                        // following node still records its prefix index before the loop stops.
                        if (segment == head) {
                            if (!scanComplete) {
                                break navigateTrie;
                            }
                            segment = null;
                        }
                    }

                    if (scanComplete) {
                        nextStep = trie[afterChoice];
                        break;
                    }

                    pos = nextPos;
                    choicePos = afterChoice;
                }
            } else {
                // Select node: one of the listed bytes picks the next step
                nextPos = pos + 1;
                int current = data[pos] & 0xff;
                // Example: node [3, -1, 'a', 'b', 'c', x, y, z] with input 'b' matches at
                // choicePos 3, giving nextStep trie[3 + 3], which is y.
                int choiceLimit = choicePos + scanOrSelect;
                while (true) {
                    if (choicePos == choiceLimit) {
                        return prefixIndex;
                    }

                    if (current == trie[choicePos]) {
                        nextStep = trie[choicePos + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.next;
                            Intrinsics.checkNotNull(segment);
                            nextPos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }

                    ++choicePos;
                }
            }

            if (nextStep >= 0) {
                return nextStep;
            }

            triePos = -nextStep;
            pos = nextPos;
        }

        // Input ran out before the trie decided: -2 if the caller asked to see truncation, else
        // the longest option found or -1.
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }

    /**
     * Default-argument bridge: mask bit value 2 means selectTruncated was omitted, so it becomes
     * false.
     */
    public static int selectUtf8Prefix$default(Buffer buffer, Options options, boolean selectTruncated, int mask, Object unused) {
        if ((mask & 2) != 0) {
            selectTruncated = false;
        }

        return selectUtf8Prefix(buffer, options, selectTruncated);
    }
}
