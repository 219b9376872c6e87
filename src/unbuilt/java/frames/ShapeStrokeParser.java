/*
 * Reads one stroke shape from Lottie JSON and builds a ShapeStroke. Name, color, width, opacity,
 * cap, join, miter limit, hidden flag and dash entries are read from keyed fields, and unknown
 * keys are skipped. Dash entries with key "o" set the dash offset. Entries with "d" or "g" extend
 * the dash pattern and mark the context as having one.
 */
package frames;

import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ShapeStrokeParser {

    /**
     * selectName returns each key's index in this list, so the switch cases below must keep this
     * order.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of(
            "nm",
            "c",
            "w",
            "o",
            "lc",
            "lj",
            "ml",
            "hd",
            "d");
    private static final JsonReader.Options VALUES = JsonReader.Options.of("n", "v");

    static ShapeStroke parse(JsonReader reader, ParseContext context) throws IOException {
        String name = null;
        AnimatableFloatValue offset = null;
        AnimatableColorValue color = null;
        AnimatableFloatValue width = null;
        AnimatableIntegerValue opacity = null;
        ShapeStroke.LineCapType capType = null;
        ShapeStroke.LineJoinType joinType = null;
        float miterLimit = 0f;
        boolean hidden = false;
        List<AnimatableFloatValue> lineDashPattern = new ArrayList<>();

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    color = AnimatableValueParser.parseColor(reader, context);
                    break;
                case 2:
                    width = AnimatableValueParser.parseFloat(reader, context);
                    break;
                case 3:
                    opacity = AnimatableValueParser.parseInteger(reader, context);
                    break;
                case 4:
                    // Cap and join codes are 1-based in JSON, so the value 1 maps to values()[0].
                    // Any code outside 1 to the enum size throws ArrayIndexOutOfBoundsException.
                    capType = ShapeStroke.LineCapType.values()[reader.nextInt() - 1];
                    break;
                case 5:
                    joinType = ShapeStroke.LineJoinType.values()[reader.nextInt() - 1];
                    break;
                case 6:
                    miterLimit = (float) reader.nextDouble();
                    break;
                case 7:
                    hidden = reader.nextBoolean();
                    break;
                case 8:
                    // Each array element is an object holding a kind "n" and an animated value
                    // "v"; the kind is applied only after the whole object is read.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        String n = null;
                        AnimatableFloatValue val = null;
                        reader.beginObject();
                        while (reader.hasNext()) {
                            switch (reader.selectName(VALUES)) {
                                case 0:
                                    n = reader.nextString();
                                    break;
                                case 1:
                                    val = AnimatableValueParser.parseFloat(reader, context);
                                    break;
                                default:
                                    reader.skipName();
                                    reader.skipValue();
                                    break;
                            }
                        }
                        reader.endObject();

                        // An element whose kind is neither "o", "d" nor "g" is read and then
                        // dropped.
                        switch (n) {
                            case "o":
                                offset = val;
                                break;
                            case "d":
                            case "g":
                                context.setHasDashPattern(true);
                                lineDashPattern.add(val);
                                break;
                        }
                    }
                    reader.endArray();

                    // For example, a pattern of just [4] becomes [4, 4], giving equal dash and gap
                    // lengths.
                    if (lineDashPattern.size() == 1) {
                        // A single value is repeated to form an on/off pair.
                        lineDashPattern.add(lineDashPattern.get(0));
                    }
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }

        if (opacity == null) {
            // Default opacity is 100%.
            opacity = new AnimatableIntegerValue(
                    Collections.singletonList(new Keyframe2<Integer>(100)));
        }

        // offset, color, width, cap and join stay null when absent, and the dash list is empty
        // when "d" is missing.
        return new ShapeStroke(name, offset, lineDashPattern, color, opacity, width, capType, joinType,
                miterLimit, hidden);
    }
}
