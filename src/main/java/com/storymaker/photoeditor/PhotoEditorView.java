package com.storymaker.photoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The photo being edited with a line of text drawn over its lower part. The text is drawn with an
 * outline and on a coloured box, and is placed relative to the shown image, so saving can draw it
 * the same way onto the full-size photo.
 */
public class PhotoEditorView extends FrameLayout {

    private final ImageView source;
    public String text = "";
    public int textColor = Color.WHITE;
    public int outlineColor = Color.BLACK;
    public int textBackgroundColor = Color.TRANSPARENT;

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        source = new ImageView(context);
        addView(source, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getSource() {
        return source;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (source.getDrawable() != null) {
            // the part of the view the image covers after fitCenter scaling
            RectF area = new RectF(0, 0, source.getDrawable().getIntrinsicWidth(), source.getDrawable().getIntrinsicHeight());
            source.getImageMatrix().mapRect(area);
            drawText(canvas, area);
        }
    }

    /** Draws the text centred near the bottom of area, sized to a tenth of its height. */
    public void drawText(Canvas canvas, RectF area) {
        if (text.isEmpty()) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(area.height() / 10);
        paint.setTextAlign(Paint.Align.CENTER);
        float x = area.centerX();
        float y = area.bottom - area.height() / 10;
        float half = paint.measureText(text) / 2 + paint.getTextSize() / 4;
        paint.setColor(textBackgroundColor);
        canvas.drawRect(x - half, y + paint.ascent(), x + half, y + paint.descent(), paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(paint.getTextSize() / 8);
        paint.setColor(outlineColor);
        canvas.drawText(text, x, y, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        canvas.drawText(text, x, y, paint);
    }
}
