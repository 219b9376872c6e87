/*
 * One shared Jaxen DocumentNavigator for JDOM trees, built once at class load.
 */
package frames;

import org.jaxen.jdom.DocumentNavigator;

public abstract class JdomNavigators {

    public static final DocumentNavigator DOCUMENT_NAVIGATOR = new DocumentNavigator();

}
