/*
 * The app-wide object graph built on the Application, handed out by an InstanceSupplier.
 */
package frames;

import android.app.Application;

public final class ApplicationComponent {
    public final Application application;

    public ApplicationComponent(Application application) {
        this.application = application;
    }
}
