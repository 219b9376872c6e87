/*
 * Service task that asks the connected PropertyService for an origin's user properties and hands
 * the result to the callback.
 */
package frames;

import java.util.Objects;

/**
 * Calls getUserProperties on the connected service.
 */
public final class UserPropertiesLoader extends ServiceTask {
  public final String origin;
  public final String propertyName;
  public final boolean includeInternal;
  public final PropertiesCallback callback;
  public final ServiceClient connector;

  public UserPropertiesLoader(
    ServiceClient connector,
    String origin,
    String userProperties,
    boolean processDescendents,
    PropertiesCallback callback)
  {
    super(connector, true);
    this.origin = origin;
    this.propertyName = userProperties;
    this.includeInternal = processDescendents;
    this.callback = callback;
    this.connector = Objects.requireNonNull(connector);
  }

  @Override
  public final void execute() {
    PropertyService service = this.connector.service;
    // execute needs the connector's service to be set already; Guard.checkNotNull checks it before
    // the call.
    Guard.checkNotNull(service);
    service.getUserProperties(
      origin, this.propertyName, this.includeInternal, this.callback);
  }

  @Override
  public final void notifyFailure() {
    // On failure the callback receives null, so it must treat null as no result.
    callback.onResult(null);
  }
}
