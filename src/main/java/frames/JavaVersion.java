/*
 * Reads the running Java major version once, from the java.version property, and offers a Java 9
 * check. Parsing first handles dotted forms, where "1.8.0_292" gives 8 and "11.0.2" gives 11. It
 * then falls back to leading digits, where "17-ea" gives 17, and finally to a default of 6 when
 * both attempts fail.
 */
package frames;

public abstract class JavaVersion {
    private static final int MAJOR_VERSION = currentMajorVersion();

    private static int currentMajorVersion() {
        return parseMajorVersion(System.getProperty("java.version"));
    }

    private static int parseLeadingDigits(String value) {
        try {
            StringBuilder digits = new StringBuilder();
            for (int i = 0; i < value.length(); i++) {
                char ch = value.charAt(i);
                if (Character.isDigit(ch)) {
                    digits.append(ch);
                } else {
                    break;
                }
            }
            // A string with no leading digit leaves the builder empty, and parseInt throws, so the
            // result is -1.
            return Integer.parseInt(digits.toString());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static boolean isJava9OrNewer() {
        return MAJOR_VERSION >= 9;
    }

    private static int parseVersionString(String value) {
        try {
            // Splits on dot or underscore into at most three parts. A leading "1" means the older
            // 1.x scheme, so the second part is the version.
            String[] parts = value.split("[._]", 3);
            int first = Integer.parseInt(parts[0]);
            return (first == 1 && parts.length > 1) ? Integer.parseInt(parts[1]) : first;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static int parseMajorVersion(String javaVersion) {
        int version = parseVersionString(javaVersion);
        if (version == -1) {
            version = parseLeadingDigits(javaVersion);
        }
        return version == -1 ? 6 : version;
    }
}
