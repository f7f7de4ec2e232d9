/* Stand-in for the CircularProgressIndicator view (com.github.antonKozyriatskyi:CircularProgressIndicator, not served here). */
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Draws the arc of current / max, clockwise from the top. */
public class CircularProgressIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private double progress;
    private double maxProgress = 100;

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
        // Width and colour are fixed here and attrs is only passed to View, while the library's
        // view reads its colours and stroke widths from XML attributes.
        paint.setColor(Color.parseColor("#25D366"));
    }

    public void setProgress(double current, double max) {
        progress = current;
        maxProgress = max;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Only the progress arc is drawn here, with no background ring or progress text, both of
        // which the library's view draws by default.
        canvas.drawArc(bounds, -90, (float) (360 * progress / maxProgress), false, paint);
    }
}
