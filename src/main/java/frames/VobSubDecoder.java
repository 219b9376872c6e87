/*
 * DVD (VobSub) bitmap subtitles for media3 1.4.1, which has no parser of its own for them. The
 * initialization data is the text of the .idx file (the frame "size" and the 16-colour
 * "palette"); each sample is one subpicture unit: its control sequence gives the palette and alpha
 * indexes, the rectangle and the offsets of the two run-length coded fields, and the parser turns
 * it into one bitmap cue placed as a fraction of the frame.
 */
package frames;

import android.graphics.Bitmap;

import androidx.media3.common.C;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleParser;

import com.google.common.collect.ImmutableList;

import java.nio.charset.StandardCharsets;
import java.util.List;

public final class VobSubDecoder implements SubtitleParser {
    private final int[] palette = new int[16];
    private int frameWidth;
    private int frameHeight;
    private long durationUs = C.TIME_UNSET;

    public VobSubDecoder(List<byte[]> initializationData) {
        if (initializationData == null || initializationData.isEmpty()) return;
        for (String line : new String(initializationData.get(0), StandardCharsets.UTF_8).split("\\r?\\n")) {
            line = line.trim();
            if (line.startsWith("size:")) {
                String[] size = line.substring(5).trim().split("x");
                if (size.length == 2) {
                    try {
                        frameWidth = Integer.parseInt(size[0].trim());
                        frameHeight = Integer.parseInt(size[1].trim());
                    } catch (NumberFormatException ignored) {
                    }
                }
            } else if (line.startsWith("palette:")) {
                String[] colours = line.substring(8).split(",");
                for (int i = 0; i < colours.length && i < 16; i++) {
                    try {
                        palette[i] = Integer.parseInt(colours[i].trim(), 16);
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        }
    }

    @Override
    public int getCueReplacementBehavior() {
        return 2;
    }

    @Override
    public void parse(byte[] data, int offset, int length, OutputOptions outputOptions, Consumer<CuesWithTiming> output) {
        durationUs = C.TIME_UNSET;
        Cue cue = decode(data, offset, length);
        output.accept(new CuesWithTiming(cue == null ? ImmutableList.of() : ImmutableList.of(cue), C.TIME_UNSET, durationUs));
    }

    private Cue decode(byte[] data, int offset, int length) {
        if (length < 4 || frameWidth <= 0 || frameHeight <= 0) return null;
        int end = offset + length;
        int[] colours = new int[4];
        int[] alphas = new int[4];
        int x1 = 0, x2 = -1, y1 = 0, y2 = -1, topField = -1, bottomField = -1;
        int control = offset + u16(data, offset + 2);
        int last = -1;
        // Control sequences: a delay, the offset of the next sequence, then commands up to 0xff.
        while (control != last && control + 4 <= end) {
            last = control;
            int next = offset + u16(data, control + 2);
            int p = control + 4;
            while (p < end) {
                int command = data[p++] & 0xff;
                if (command == 0xff) break;
                if (command == 3 && p + 2 <= end) {
                    int v = u16(data, p);
                    p += 2;
                    for (int i = 0; i < 4; i++) colours[i] = (v >> (4 * i)) & 0xf;
                } else if (command == 4 && p + 2 <= end) {
                    int v = u16(data, p);
                    p += 2;
                    for (int i = 0; i < 4; i++) alphas[i] = (v >> (4 * i)) & 0xf;
                } else if (command == 5 && p + 6 <= end) {
                    x1 = ((data[p] & 0xff) << 4) | ((data[p + 1] & 0xf0) >> 4);
                    x2 = ((data[p + 1] & 0x0f) << 8) | (data[p + 2] & 0xff);
                    y1 = ((data[p + 3] & 0xff) << 4) | ((data[p + 4] & 0xf0) >> 4);
                    y2 = ((data[p + 4] & 0x0f) << 8) | (data[p + 5] & 0xff);
                    p += 6;
                } else if (command == 6 && p + 4 <= end) {
                    topField = offset + u16(data, p);
                    bottomField = offset + u16(data, p + 2);
                    p += 4;
                } else if (command == 2) {
                    durationUs = u16(data, control) * 102400L / 9;
                } else if (command > 2) {
                    break;
                }
            }
            control = next;
        }
        int width = x2 - x1 + 1;
        int height = y2 - y1 + 1;
        if (width <= 0 || height <= 0 || topField < offset || bottomField < offset) return null;
        int[] argb = new int[4];
        for (int i = 0; i < 4; i++) argb[i] = (alphas[i] * 17) << 24 | (palette[colours[i]] & 0xffffff);
        int[] pixels = new int[width * height];
        decodeField(data, topField, end, pixels, width, height, 0, argb);
        decodeField(data, bottomField, end, pixels, width, height, 1, argb);
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        return new Cue.Builder()
                .setBitmap(bitmap)
                .setPosition((float) x1 / frameWidth)
                .setPositionAnchor(Cue.ANCHOR_TYPE_START)
                .setLine((float) y1 / frameHeight, Cue.LINE_TYPE_FRACTION)
                .setLineAnchor(Cue.ANCHOR_TYPE_START)
                .setSize((float) width / frameWidth)
                .setBitmapHeight((float) height / frameHeight)
                .build();
    }

    /** Run-length codes of 4 to 16 bits: the run in the high bits, the colour index in the low 2; a run of 0 fills the line. */
    private static void decodeField(byte[] data, int start, int end, int[] pixels, int width, int height, int firstLine, int[] argb) {
        int nibble = start * 2;
        for (int y = firstLine; y < height; y += 2) {
            int x = 0;
            while (x < width && nibble / 2 < end) {
                int v = readNibble(data, nibble++);
                if (v < 0x4) {
                    v = v << 4 | readNibble(data, nibble++);
                    if (v < 0x10) {
                        v = v << 4 | readNibble(data, nibble++);
                        if (v < 0x40) v = v << 4 | readNibble(data, nibble++);
                    }
                }
                int run = v >> 2;
                int colour = argb[v & 3];
                int stop = run == 0 ? width : Math.min(width, x + run);
                for (; x < stop; x++) pixels[y * width + x] = colour;
            }
            nibble = (nibble + 1) & ~1;
        }
    }

    private static int readNibble(byte[] data, int index) {
        int b = index / 2 < data.length ? data[index / 2] & 0xff : 0;
        return (index & 1) == 0 ? b >> 4 : b & 0xf;
    }

    private static int u16(byte[] data, int p) {
        return p + 1 < data.length ? ((data[p] & 0xff) << 8) | (data[p + 1] & 0xff) : 0;
    }
}
