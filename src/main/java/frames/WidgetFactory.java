/* The maker of the home-screen widgets' updates (WidgetUpdater runs one widget's update). */
package frames;

public final class WidgetFactory {
    private static WidgetFactory instance;

    public static synchronized WidgetFactory getInstance() {
        if (instance == null) {
            instance = new WidgetFactory();
        }
        return instance;
    }
}
