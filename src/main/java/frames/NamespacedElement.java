/*
 * Pairs an XML element with a namespace and renders both as a bracketed string for debugging.
 */
package frames;

import org.jdom.Element;
import org.jdom.Namespace;

public final class NamespacedElement {
    public final Element element;
    public final Namespace namespace;

    public NamespacedElement(Element element, Namespace namespace) {
        this.element = element;
        this.namespace = namespace;
    }

    /**
     * Builds [xmlns:, the prefix, =", the URI, ", element= into the buffer, then passes the
     * buffer, the element name and a closing bracket to StringFormatter.join for the result.
     */
    public final String toString() {
        StringBuffer stringBufferT = new StringBuffer("[");
        stringBufferT.append("xmlns:");
        stringBufferT.append(this.namespace.getPrefix());
        stringBufferT.append("=\"");
        stringBufferT.append(this.namespace.getURI());
        stringBufferT.append("\", element=");
        return StringFormatter.join(stringBufferT, this.element.getName(), "]");
    }
}
