/*
 * Abstract contract for values used with Jaxen: match a node within a context, and report type,
 * name, weight, text and children.
 */
package frames;

import org.jaxen.Context;

public abstract class XPathValue {

    public abstract boolean matches(Object node, Context context);


    public abstract short getType();

    public abstract String getName();

    public abstract double getWeight();

    public abstract String getText();

    public abstract XPathValue[] getChildren();
}
