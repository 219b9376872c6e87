/*
 * Sends Kotlin reflection lookups through one ReflectionFactory, chosen once when the object
 * initializes. It uses the kotlin-reflect implementation when that class can be loaded and
 * instantiated by name, and the base ReflectionFactory otherwise. Every method except renderType
 * passes its class, reference or lambda straight to that factory; renderType only calls toString
 * on the type. The @JvmStatic methods let Java callers reach them as plain static methods.
 */
package frames

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.MutablePropertyReference2
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.*

internal object ReflectionCompat {
    // Each of the four caught failures (class absent, not a ReflectionFactory, not instantiable,
    // not accessible) gives null, and the elvis then falls back to the base factory. Any other
    // exception escapes from object initialization.
    private val factory: ReflectionFactory =
        try {
            Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance() as ReflectionFactory
        } catch (e: ClassCastException) {
            null
        } catch (e: ClassNotFoundException) {
            null
        } catch (e: InstantiationException) {
            null
        } catch (e: IllegalAccessException) {
            null
        } ?: ReflectionFactory()

    private val EMPTY_CLASSES = arrayOf<KClass<*>>()

    @JvmStatic
    public fun getOrCreateKotlinPackage(javaClass: Class<*>): KDeclarationContainer {
        // The empty string fills the factory's module name argument.
        return factory.getOrCreateKotlinPackage(javaClass, "")
    }

    @JvmStatic
    public fun getOrCreateKotlinClass(javaClass: Class<*>): KClass<*> {
        return factory.getOrCreateKotlinClass(javaClass)
    }

    @JvmStatic
    public fun function(reference: FunctionReference): KFunction<*> {
        return factory.function(reference)
    }

    @JvmStatic
    public fun property0(reference: PropertyReference0): KProperty0<*> {
        return factory.property0(reference)
    }

    @JvmStatic
    public fun mutableProperty0(reference: MutablePropertyReference0): KMutableProperty0<*> {
        return factory.mutableProperty0(reference)
    }

    @JvmStatic
    public fun property1(reference: PropertyReference1): KProperty1<*, *> {
        return factory.property1(reference)
    }

    @JvmStatic
    public fun mutableProperty1(reference: MutablePropertyReference1): KMutableProperty1<*, *> {
        return factory.mutableProperty1(reference)
    }

    @JvmStatic
    public fun property2(reference: PropertyReference2): KProperty2<*, *, *> {
        return factory.property2(reference)
    }

    @JvmStatic
    public fun mutableProperty2(reference: MutablePropertyReference2): KMutableProperty2<*, *, *> {
        return factory.mutableProperty2(reference)
    }

    @JvmStatic
    public fun renderType(type: KType): String {
        // Uses the type's own toString rather than the factory.
        return type.toString()
    }

    @JvmStatic
    public fun renderLambda(lambda: Lambda<*>): String {
        // Rendering is left to the selected factory, so the output can differ depending on whether
        // kotlin-reflect was loaded.
        return factory.renderLambdaToString(lambda)
    }
}
