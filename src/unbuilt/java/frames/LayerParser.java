/*
 * Reads one layer object from Lottie JSON by matching each key against a fixed option list by
 * index. Nested values go to AnimatableValueParser and TransformParser. Unknown keys are skipped,
 * and keys missing from the JSON leave their fields null, or false for hidden.
 */
package frames;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class LayerParser {
  /**
   * The case labels in parse are indices into this list, so its order must match them.
   */
  private static final JsonReader.Options NAMES = JsonReader.Options.of(
    "nm",
    "c",
    "o",
    "tr",
    "hd"
  );

  static LayerData parse(JsonReader reader, ParseContext context) throws IOException {
    String name = null;
    AnimatableFloatValue color = null;
    AnimatableFloatValue opacity = null;
    AnimatableTransform transform = null;
    boolean hidden = false;
    // Reads the remaining names of the current object; the reader must already be inside it, and
    // the object is not closed here.
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          color = AnimatableValueParser.parse(reader, context, false);
          break;
        case 2:
          opacity = AnimatableValueParser.parse(reader, context, false);
          break;
        case 3:
          transform = TransformParser.parse(reader, context);
          break;
        case 4:
          hidden = reader.nextBoolean();
          break;
        default:
          // Unmatched names are skipped along with their values, so the reader stays aligned on
          // the next name.
          reader.skipValue();
      }
    }

    return new LayerData(name, color, opacity, transform, hidden);
  }
}
