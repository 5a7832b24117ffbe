/* Stand-in for achartengine (org.achartengine, not served): only the members FBAEmulatorActivity calls. */
package org.achartengine;

import android.content.Context;
import android.view.View;

import org.achartengine.chart.LineChart;

public class GraphicalView extends View {
    private final LineChart chart;

    public GraphicalView(Context context, LineChart chart) {
        super(context);
        this.chart = chart;
    }

    public void repaint() {
        postInvalidate();
    }
}
