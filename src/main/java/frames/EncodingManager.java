package frames;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.ArrayList;

/** The encodings that the editor offers, those of the default list that this runtime supports. */
public class EncodingManager {
    private static final String[] DEFAULT_ENCODINGS = {"UTF-8", "GBK", "GB18030", "Big5", "UTF-16", "UTF-16LE",
            "UTF-16BE", "ISO-8859-1", "US-ASCII", "Shift_JIS", "EUC-JP", "EUC-KR", "windows-1251", "windows-1252"};
    private static EncodingManager instance;
    private final ArrayList<Encoding> encodings = new ArrayList<>();

    public static class Encoding {
        public final String name;

        Encoding(String name) {
            this.name = name;
        }
    }

    private EncodingManager() {
        reset();
    }

    public static synchronized EncodingManager getInstance(Context context) {
        if (instance == null)
            instance = new EncodingManager();
        return instance;
    }

    public ArrayList<Encoding> getEncodings() {
        return new ArrayList<>(encodings);
    }

    /** Goes back to the default list. */
    public void reset() {
        encodings.clear();
        for (String name : DEFAULT_ENCODINGS) {
            if (Charset.isSupported(name))
                encodings.add(new Encoding(name));
        }
    }
}
