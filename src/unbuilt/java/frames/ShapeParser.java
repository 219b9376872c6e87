/*
 * Reads one shape object from a Lottie JsonReader. The nm value is kept as name and the r value as
 * cornerRadius, and null is returned when hd is true.
 */
package frames;

import androidx.annotation.Nullable;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeParser {
  private static final JsonReader.Options NAME_KEYS = JsonReader.Options.of("nm", "r", "hd");

  @Nullable
  static RoundedShape parseShape(JsonReader reader, ParseContext ctx) throws IOException {
    String name = null;
    o4 cornerRadius = null;
    boolean hidden = false;

    while (reader.h()) {
      switch (reader.selectName(NAME_KEYS)) {
        case 0:
          name = reader.o();
          break;
        case 1:
          cornerRadius =
              d5.f(reader, ctx, true);
          break;
        case 2:
          hidden = reader.k();
          break;
        default:
          reader.w();
      }
    }

    // Keys may come in any order, and a repeated key keeps its last value; a hidden shape yields
    // null even if name and radius were read.
    return hidden ? null : new RoundedShape(name, cornerRadius);
  }
}
