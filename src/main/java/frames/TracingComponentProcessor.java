/*
 * Wraps the factory of each named component so that its creation runs inside a trace section
 * labelled with the component's name. Builders without a name pass through unchanged, and the
 * returned list keeps the registrar's order.
 */
package frames;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public class TracingComponentProcessor implements ComponentRegistrarProcessor {

    @Override
    public List<ComponentBuilder<?>> processRegistrar(ComponentRegistrar registrar) {
        List<ComponentBuilder<?>> processed = new ArrayList<>();

        for(ComponentBuilder<?> builder: registrar.getComponents()) {
            String name = builder.getName();
            if (name != null) {
                // The original builder is captured before builder is reassigned, so the wrapper
                // calls the original factory instead of itself.
                ComponentBuilder<?> coreComponent = builder;
                builder = builder.withFactory((componentContext) -> {
                    return runTraced(name, coreComponent, componentContext);
                });
            }

            processed.add(builder);
        }

        return processed;
    }

    private static Object runTraced(String name, ComponentBuilder<?> coreComponent, ComponentContext componentContext) {
        try {
            TraceSection.beginSection(name);
            return coreComponent.getFactory().create(componentContext);
        } finally {
            TraceSection.endSection();
        }
    }
}
