/*
 * Stand-in for Firebase's registrar processor (Firebase runs only beside Play services): turns a
 * registrar's components into the ones the runtime registers (TracingComponentProcessor).
 */
package frames;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentRegistrarProcessor {
    List<ComponentBuilder<?>> processRegistrar(ComponentRegistrar registrar);
}
