/*
 * SVG pattern element node that holds the pattern's position, size, unit flags, transform and
 * href, and reports its node name as pattern.
 */
package frames;

import android.graphics.Matrix;

public final class PatternNode extends SvgContainerElement implements SvgDefinitionElement {
	public Boolean userSpaceContent;
	public Boolean userSpaceUnits;
	public com.caverock.androidsvg.i x;
	public com.caverock.androidsvg.i y;
	public com.caverock.androidsvg.i width;
	public com.caverock.androidsvg.i height;
	public Matrix patternTransform;
	public String href;

	@Override
	public final String getNodeName() {
		return "pattern";
	}
}
