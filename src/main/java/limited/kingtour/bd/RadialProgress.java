/*
 * Self-animating spinner: a fixed 40 dp square view draws a 270-degree arc and advances its start
 * angle each frame by requesting another draw from inside onDraw.
 */
package limited.kingtour.bd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

/** The spinner of the loading dialogs: an arc that turns. */
public class RadialProgress extends View {
	
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();
	private final int size;
	private float angle = 0;
	
	public RadialProgress(Context _context) {
		super(_context);
		// 40 dp in pixels, for example 120 at density 3. It is used for both width and height, and
		// the stroke width is one tenth of it.
		size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(size / 10f);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setColor(Color.parseColor("#1976D3"));
	}
	
	@Override
	protected void onMeasure(int _widthMeasureSpec, int _heightMeasureSpec) {
		// Ignores the parent's constraints and always asks for size by size.
		setMeasuredDimension(size, size);
	}
	
	@Override
	protected void onDraw(Canvas _canvas) {
		// Insetting by the stroke width keeps the round caps inside the view bounds.
		float inset = paint.getStrokeWidth();
		oval.set(inset, inset, size - inset, size - inset);
		_canvas.drawArc(oval, angle, 270, false, paint);
		// Turns 8 degrees per frame; the modulo keeps angle within 0 to 359, so 356 becomes 4.
		angle = (angle + 8) % 360;
		// Schedules the next frame, so the arc keeps turning for as long as the view is drawn.
		postInvalidateOnAnimation();
	}
}
