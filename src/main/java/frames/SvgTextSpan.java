/*
 * Draws consecutive text segments for an SVG renderer along one baseline. After each segment, the
 * x position advances so the next segment starts where the last one ended.
 */
package frames;

import android.graphics.Canvas;

public class SvgTextSpan extends DelegateHolder2
{
	public float currentX, baseY;

	public SvgTextSpan( com.caverock.androidsvg.l svgRenderer, float currentX, float baseY )
	{
    	this.svgRenderer = svgRenderer;
    	
		this.currentX = currentX;
		this.baseY = baseY;
	}

	/**
	 * Fill is drawn before stroke, so the outline lands on top. Both are skipped when T() returns
	 * false, but the position still advances by the fill paint's measured width. For example, x 10
	 * plus a segment 25 wide gives 35.
	 */
	public void drawTextSegment( String segment )
	{
		com.caverock.androidsvg.l renderer = this.svgRenderer;
		Canvas canvas = renderer.a;
	
		if (renderer.T())
		{
			if (renderer.c.hasFill)
				canvas.drawText( segment,
								 currentX,
								 baseY,
								 renderer.c.fillPaint );

			if (renderer.c.hasStroke)
				canvas.drawText( segment,
								 currentX,
								 baseY,
								 renderer.c.strokePaint );
		}

		//... and advance the text position by the width of this segment
		this.currentX += renderer.c.fillPaint.measureText( segment );
	}

	public final com.caverock.androidsvg.l svgRenderer;

} // End class SvgTextSpan
