/*
 * Stand-in for an internal type of Google's ads SDK (no registry serves it): a cached program's
 * record, whose info carries the key of its folder; the default one is empty.
 */
package ads_mobile_sdk;

public class PayloadBuilder {
    private static final PayloadBuilder DEFAULT_INSTANCE = new PayloadBuilder(new Info(""));
    private final Info info;

    public PayloadBuilder(Info info) {
        this.info = info;
    }

    public static PayloadBuilder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public Info getInfo() {
        return info;
    }

    public static class Info {
        private final String key;

        public Info(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }
}
