/*
 * Contract for an SVG element that exposes its child list and renders itself, possibly failing
 * with an SVGParseException.
 */
package frames;

import com.caverock.androidsvg.SVGParseException;

import java.util.List;

public interface SvgNode
{
	public List getChildren();
	public void render(SvgChild renderer) throws SVGParseException;
}
