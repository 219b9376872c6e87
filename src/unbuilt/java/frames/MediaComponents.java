/*
 * Builds four factories that share the application context and one ConfigSource: DataFactory
 * instances given 0, 1 and 2, with a ResourceFactory built between the second and the last.
 */
package frames;

import android.content.Context;

import java.util.Objects;

public final class MediaComponents {
    public final Context context;
    public final BaseNode firstFactory;
    public final DataFactory secondFactory;
    public final BaseNode thirdFactory;
    public final BaseNode fourthFactory;

    public MediaComponents(Context context, ConfigSource configSource) {
        // A null application context fails here with NullPointerException, from requireNonNull or
        // getClass, before any field is set; the context field keeps the context as passed, not
        // the application one.
        DataFactory factory1 = new DataFactory(Objects.requireNonNull(context.getApplicationContext()), configSource, 0);
        DataFactory factory2 = new DataFactory(Objects.requireNonNull(context.getApplicationContext()), configSource, 1);
        Context appContext3 = context.getApplicationContext();
        appContext3.getClass();
        int defaultFlags = ResourceFactoryDefaults.DEFAULT_FLAGS;
        ResourceFactory factory3 = new ResourceFactory(appContext3, configSource);
        DataFactory factory4 = new DataFactory(Objects.requireNonNull(context.getApplicationContext()), configSource, 2);

        this.context = context;
        this.firstFactory = factory1;
        this.secondFactory = factory2;
        this.thirdFactory = factory3;
        this.fourthFactory = factory4;
    }
}
