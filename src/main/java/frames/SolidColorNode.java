/*
 * SVG node named solidColor that draws nothing and always reports the shared empty list as its
 * children.
 */
package frames;

import java.util.Collections;
import java.util.List;

public final class SolidColorNode extends ListBase implements SvgNode {

  @Override
  public void render(SvgChild renderer) {}

  @Override
  public List getChildren() {
    return Collections.EMPTY_LIST;
  }

  @Override
  public String getNodeName() {
    return "solidColor";
  }
}
