// Stand-in for the colour picker library's view: a grid of colour cells, built in code; a tap selects one.
package colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.GridLayout;

public class ColorPickerView extends GridLayout {

    public int selectedColor = Color.WHITE;

    public ColorPickerView(Context context) {
        super(context);
    }

    /** Shows n x n cells: the first column runs from white to black, the others through the hues. */
    public void setDensity(int n) {
        removeAllViews();
        setColumnCount(n);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        for (int row = 0; row < n; row++) {
            for (int col = 0; col < n; col++) {
                float level = 1f - (float) row / (n - 1);
                final int color = col == 0
                        ? Color.HSVToColor(new float[]{0f, 0f, level})
                        : Color.HSVToColor(new float[]{360f * (col - 1) / (n - 1), 0.3f + 0.7f * (1f - level / 2), 0.5f + level / 2});
                View cell = new View(getContext());
                cell.setBackgroundColor(color);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedColor = color;
                        for (int i = 0; i < getChildCount(); i++) {
                            getChildAt(i).setAlpha(getChildAt(i) == v ? 1f : 0.5f);
                        }
                    }
                });
                LayoutParams params = new LayoutParams();
                params.width = size;
                params.height = size;
                addView(cell, params);
            }
        }
    }
}
