package frames;

import android.app.Application;

/** An object bound to the application, made anew by FactoryProvider kind 0. */
public class AppBoundComponent {
    public final Application application;

    public AppBoundComponent(Application application) {
        this.application = application;
    }
}
