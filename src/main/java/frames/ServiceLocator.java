/*
 * Looks up services by ServiceKey. Class-based lookups first wrap the class in a key. getObject
 * and getProviderByClass go through findProvider and give null when none exists. getAll uses
 * getProvider and casts its value to a Set.
 */
package frames;

import java.util.Set;

public interface ServiceLocator {
  default Object getService(Class type) {
    return getObject(ServiceKey.of(type));
  }
  
  default Object getObject(ServiceKey key) {
    ServiceProvider provider = findProvider(key);
    return (provider == null) ? null : provider.get();
  }
  
  ServiceProvider getProvider(ServiceKey key);
  
  default Set getAll(ServiceKey key) {
    return (Set) getProvider(key).get();
  }
  
  default ServiceProvider getProviderByClass(Class type) {
    return findProvider(ServiceKey.of(type));
  }
  
  ServiceProvider findProvider(ServiceKey key);
  
  Binding getBinding(ServiceKey key);
}
