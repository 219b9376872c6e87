package frames;

/**
 * 描述：支持动态环境切换的Pangle API端点
 */
public class PangleEndpoints {
    /**
     * Must be 0 or 1 before baseUrl is called; any other value, including this default, gives no
     * host.
     */
    public static int environment = -1; // Default to -1 (invalid environment)

    public static String baseUrl() {
        switch (environment) {
            case 0:
                return "https://ssdk-sg.pangle.io";
            case 1:
                return "https://ssdk-va.pangle.io";
            default:
                return ""; // Empty URL for invalid environment
        }
    }
}
