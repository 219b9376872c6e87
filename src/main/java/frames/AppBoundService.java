package frames;

import android.app.Application;

/** An object bound to the application, made anew by FactoryProvider any other kind. */
public class AppBoundService {
    public final Application application;

    public AppBoundService(Application application) {
        this.application = application;
    }
}
