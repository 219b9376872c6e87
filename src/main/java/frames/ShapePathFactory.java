/*
 * Converts a shape-type code and a bounding Rect into an android Path. Types 1, 136 and 202 become
 * a plain rectangle and type 2 a rectangle with all corners rounded. Types 210 to 216 round or cut
 * individual corners, and any other type gives null. Corner sizes are fractions of the shorter
 * side, taken from spec.adjustValues when present. Each result is the single shared TEMP_PATH,
 * which the next call resets, so a caller must finish using or copy the returned path before
 * calling again. Concurrent calls would also overwrite one another's path.
 */
package frames;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

public abstract class ShapePathFactory {

    /**
     * Scratch rectangle reused by every call, so no per-call RectF is created.
     */
    public static final RectF TEMP_RECT = new RectF();
    public static final Path TEMP_PATH = new Path();

    // Builds the outline for the given shape type; corner sizes default to 18% of the shorter side.
    public static Path createShapePath(ShapeSpec spec, Rect rect) {
        Path path = TEMP_PATH;
        // Clearing the shared path first removes the outline left by the previous call.
        path.reset();
        int shapeType = spec.shapeType;
        if (shapeType != 1) {
            RectF rectF = TEMP_RECT;
            if (shapeType == 2) {
                // Example: for a 200 by 100 rect the default radius is 100 × 0.18 = 18, and an
                // adjust value of 0.5 makes it 50.
                float radius = Math.min(rect.width(), rect.height()) * 0.18f;
                Float[] adjustValues = spec.adjustValues;
                if (adjustValues != null && adjustValues.length >= 1 && adjustValues[0] != null) {
                    radius = Math.min(rect.width(), rect.height()) * adjustValues[0];
                }
                rectF.set(rect.left, rect.top, rect.right, rect.bottom);
                // addRoundRect takes x,y radius pairs in the order top-left, top-right,
                // bottom-right, bottom-left; here all four corners use the same radius.
                path.addRoundRect(rectF, new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, Path.Direction.CW);
                return path;
            }
            // Types 136 and 202 skip the switch and fall through to the plain rectangle below.
            if (shapeType != 136 && shapeType != 202) {
                // Defaults to 0, so when no second adjust value is given the corners it governs
                // stay square.
                float secondSize = 0.0f;
                switch (shapeType) {
                    case 210: {
                        float size = Math.min(rect.width(), rect.height()) * 0.18f;
                        Float[] adjustValues = spec.adjustValues;
                        if (adjustValues != null && adjustValues.length >= 1 && adjustValues[0] != null) {
                            size = Math.min(rect.width(), rect.height()) * adjustValues[0];
                        }
                        rectF.set(rect.left, rect.top, rect.right, rect.bottom);
                        // Only the second radius pair is non-zero, so only the top-right corner is
                        // rounded.
                        path.addRoundRect(rectF, new float[]{0.0f, 0.0f, size, size, 0.0f, 0.0f, 0.0f, 0.0f}, Path.Direction.CW);
                        return path;
                    }
                    case 211: {
                        float size = Math.min(rect.width(), rect.height()) * 0.18f;
                        Float[] adjustValues = spec.adjustValues;
                        // Both adjust values apply only when the array has at least two entries; a
                        // single-entry array leaves the defaults in place.
                        if (adjustValues != null && adjustValues.length >= 2) {
                            if (adjustValues[0] != null) {
                                size = Math.min(rect.width(), rect.height()) * adjustValues[0];
                            }
                            if (adjustValues[1] != null) {
                                float side = Math.min(rect.width(), rect.height());
                                secondSize = adjustValues[1] * side;
                            }
                        }
                        rectF.set(rect.left, rect.top, rect.right, rect.bottom);
                        // The two top corners use size and the two bottom corners use secondSize,
                        // which is square by default.
                        path.addRoundRect(rectF, new float[]{size, size, size, size, secondSize, secondSize, secondSize, secondSize}, Path.Direction.CW);
                        return path;
                    }
                    case 212: {
                        float size = Math.min(rect.width(), rect.height()) * 0.18f;
                        Float[] adjustValues = spec.adjustValues;
                        if (adjustValues != null && adjustValues.length >= 2) {
                            if (adjustValues[0] != null) {
                                size = Math.min(rect.width(), rect.height()) * adjustValues[0];
                            }
                            if (adjustValues[1] != null) {
                                float side = Math.min(rect.width(), rect.height());
                                secondSize = adjustValues[1] * side;
                            }
                        }
                        rectF.set(rect.left, rect.top, rect.right, rect.bottom);
                        // Radii alternate by corner: top-left and bottom-right use size, top-right
                        // and bottom-left use secondSize, giving diagonally matched corners.
                        path.addRoundRect(rectF, new float[]{size, size, secondSize, secondSize, size, size, secondSize, secondSize}, Path.Direction.CW);
                        return path;
                    }
                    case 213: {
                        float size = Math.min(rect.width(), rect.height()) * 0.18f;
                        Float[] adjustValues = spec.adjustValues;
                        if (adjustValues != null && adjustValues.length >= 1 && adjustValues[0] != null) {
                            size = Math.min(rect.width(), rect.height()) * adjustValues[0];
                        }
                        // Draws five points clockwise from top-left, replacing the top-right
                        // corner with a diagonal cut that reaches size along each edge.
                        path.moveTo(rect.left, rect.top);
                        path.lineTo(rect.right - size, rect.top);
                        path.lineTo(rect.right, rect.top + size);
                        path.lineTo(rect.right, rect.bottom);
                        path.lineTo(rect.left, rect.bottom);
                        path.close();
                        return path;
                    }
                    case 214: {
                        float size = Math.min(rect.width(), rect.height()) * 0.18f;
                        Float[] adjustValues = spec.adjustValues;
                        if (adjustValues != null && adjustValues.length >= 2) {
                            if (adjustValues[0] != null) {
                                size = Math.min(rect.width(), rect.height()) * adjustValues[0];
                            }
                            if (adjustValues[1] != null) {
                                float side = Math.min(rect.width(), rect.height());
                                secondSize = adjustValues[1] * side;
                            }
                        }
                        // The top corners are cut by size and the bottom corners by secondSize; by
                        // default the bottom cuts are 0 and those corners stay square.
                        path.moveTo(rect.left + size, rect.top);
                        path.lineTo(rect.right - size, rect.top);
                        path.lineTo(rect.right, rect.top + size);
                        path.lineTo(rect.right, rect.bottom - secondSize);
                        path.lineTo(rect.right - secondSize, rect.bottom);
                        path.lineTo(rect.left + secondSize, rect.bottom);
                        path.lineTo(rect.left, rect.bottom - secondSize);
                        path.lineTo(rect.left, rect.top + size);
                        path.close();
                        return path;
                    }
                    case 215: {
                        float size = Math.min(rect.width(), rect.height()) * 0.18f;
                        Float[] adjustValues = spec.adjustValues;
                        // The adjust indices are swapped compared with the other types: index 0
                        // sets secondSize and index 1 sets size.
                        if (adjustValues != null && adjustValues.length >= 2) {
                            if (adjustValues[0] != null) {
                                float side = Math.min(rect.width(), rect.height());
                                secondSize = adjustValues[0] * side;
                            }
                            if (adjustValues[1] != null) {
                                size = Math.min(rect.width(), rect.height()) * adjustValues[1];
                            }
                        }
                        path.reset();
                        // Top-left and bottom-right are cut by secondSize, while top-right and
                        // bottom-left are cut by size.
                        path.moveTo(rect.left + secondSize, rect.top);
                        path.lineTo(rect.right - size, rect.top);
                        path.lineTo(rect.right, rect.top + size);
                        path.lineTo(rect.right, rect.bottom - secondSize);
                        path.lineTo(rect.right - secondSize, rect.bottom);
                        path.lineTo(rect.left + size, rect.bottom);
                        path.lineTo(rect.left, rect.bottom - size);
                        path.lineTo(rect.left, rect.top + secondSize);
                        path.close();
                        return path;
                    }
                    case 216: {
                        float size = Math.min(rect.width(), rect.height()) * 0.18f;
                        // The top-right cut has its own size, so the two top corners can differ.
                        float rightSize = Math.min(rect.width(), rect.height()) * 0.18f;
                        Float[] adjustValues = spec.adjustValues;
                        if (adjustValues != null && adjustValues.length >= 2) {
                            if (adjustValues[0] != null) {
                                size = Math.min(rect.width(), rect.height()) * adjustValues[0];
                            }
                            if (adjustValues[1] != null) {
                                rightSize = Math.min(rect.width(), rect.height()) * adjustValues[1];
                            }
                        }
                        path.reset();
                        path.moveTo(rect.left + size, rect.top);
                        path.lineTo(rect.right - rightSize, rect.top);
                        path.lineTo(rect.right, rect.top + rightSize);
                        path.lineTo(rect.right, rect.bottom);
                        path.lineTo(rect.left, rect.bottom);
                        // The edge ends at the left side, size below the top, which is exactly
                        // where the 180-degree arc starts, so arcTo adds no connecting line.
                        path.lineTo(rect.left, rect.top + size);
                        float left = rect.left;
                        float top = rect.top;
                        // The arc's bounding square has side 2 × size, so a 90-degree sweep from
                        // 180 degrees traces a quarter circle of radius size, ending at the
                        // move-to point (left + size, top).
                        float diameter = size * 2.0f;
                        rectF.set(left, top, left + diameter, diameter + top);
                        path.arcTo(rectF, 180.0f, 90.0f);
                        path.close();
                        return path;
                    }
                    default:
                        // Unknown type codes return null, so callers must handle a null path.
                        return null;
                }
            }
        }
        path.addRect(rect.left, rect.top, rect.right, rect.bottom, Path.Direction.CW);
        return path;
    }
}
