/*
 * Scores from 0 to 100 how well a byte stream fits a character encoding. Subclasses implement
 * advance to decode one character per call into a shared CharIterationState, and computeScore
 * drives that loop, counting invalid, multi-byte and common characters. The static helpers clamp a
 * per-character score adjustment, score known ESC-introduced sequences against stray ESC bytes,
 * and pass entropy estimation to ByteEntropyEstimator.
 */
package frames;

import java.util.Arrays;

public abstract class ScoreCalculator extends ProtoValueSource {

    /**
     * As computeScore uses it, this returns true while a character was consumed, sets state.error
     * for an invalid one and otherwise leaves the decoded value in state.charValue.
     */
    public abstract boolean advance(CharIterationState state, ProtoContext context);

    /**
     * A zero byte costs 10, and a byte in 32..255 or a newline gains 10; the result is clamped, so
     * 95 with 'A' gives 100 and 5 with 0 gives 0.
     */
    public static int adjustScore(int ch, int score) {
        if (ch == 0) {
            score -= 10;
        } else if ((ch >= 32 && ch <= 255) || ch == 10) {
            score += 10;
        }

        if (score < 0) {
            return 0;
        } else {
            return score > 100 ? 100 : score;
        }
    }

    public static int estimateEntropy(ProtoContext context, int[] values, byte[] bytes, byte mode) {
        ByteEntropyEstimator estimator = new ByteEntropyEstimator(bytes, values);
        return estimator.estimate(context, mode);
    }

    /**
     * Each sequence is compared from offset 1, so its first byte is taken to be the ESC already
     * found. A fully matched sequence counts as a hit, and an ESC that matches none counts as a
     * miss.
     */
    public static int escapeSequenceScore(byte[] input, byte[][] escapeSequences, int length) {
        int hits = 0;
        int misses = 0;
        int shifts = 0;
        scan:
        for (int pos = 0; pos < length; pos++) {
            // ESC: try to match one of the known escape sequences at this position
            if (input[pos] == 27) {
                for (int index = 0; index < escapeSequences.length; index++) {
                    byte[] sequence = escapeSequences[index];
                    if (length - pos >= sequence.length) {
                        int offset = 1;
                        while (true) {
                            if (offset >= sequence.length) {
                                hits++;
                                // Moving by length minus one lets the loop's increment land on the
                                // first byte after the matched sequence.
                                pos += sequence.length - 1;
                                continue scan;
                            }
                            if (sequence[offset] != input[pos + offset]) {
                                break;
                            }
                            offset++;
                        }
                    }
                }
                misses++;
            }
            // shift-out / shift-in
            byte current = input[pos];
            if (current == 14 || current == 15) {
                shifts++;
            }
        }

        if (hits != 0) {
            // Example: 3 hits and 1 miss give (300 - 100) / 4 = 50, and with no shifts the total
            // of 3 is below 5, so 20 is subtracted and 30 is returned. Any negative result becomes
            // 0.
            int score = (hits * 100 - misses * 100) / (misses + hits);
            int total = hits + shifts;
            if (total < 5) {
                score -= (5 - total) * 10;
            }

            if (score >= 0) {
                return score;
            }
        }

        return 0;
    }

    public int computeScore(ProtoContext context, int[] commonChars) {
        CharIterationState state = new CharIterationState();
        state.charValue = 0;
        state.index = 0;
        state.error = false;
        state.done = false;
        int doubleByteCount = 0;
        int totalCount = 0;
        int badCount = 0;
        int commonCount = 0;

        while (advance(state, context)) {
            totalCount++;
            if (state.error) {
                badCount++;
            } else {
                // The mask reads charValue as unsigned, so a value stored as a negative int still
                // counts as above 255.
                long value = state.charValue & 4294967295L;
                if (value > 255L) {
                    doubleByteCount++;
                    // binarySearch requires commonChars to be sorted ascending.
                    if (Arrays.binarySearch(commonChars, (int) value) >= 0) {
                        commonCount++;
                    }
                }
            }

            // Scoring stops early with 0 once there are at least two bad characters and they make
            // up a fifth or more of the double-byte count so far.
            if (badCount >= 2 && badCount * 5 >= doubleByteCount) {
                return 0;
            }
        }

        if (doubleByteCount <= 10 && badCount == 0) {
            if (doubleByteCount != 0 || totalCount >= 10) {
                return 10;
            }
        } else if (doubleByteCount >= badCount * 20) {
            // This branch is reached only with more than 10 double-byte characters, so the
            // logarithm is positive. Example: 40 double-byte and 9 common give scale 90 / ln 10 ≈
            // 39.09, then ln 10 × 39.09 + 10 = 100.
            double scale = 90.0 / Math.log(doubleByteCount / 4.0F);
            commonCount++;
            return Math.min((int) (Math.log(commonCount) * scale + 10.0), 100);
        }

        return 0;
    }
}
