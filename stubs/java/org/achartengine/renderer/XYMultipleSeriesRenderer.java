/* Stand-in for achartengine (org.achartengine, not served): only the members FBAEmulatorActivity calls. */
package org.achartengine.renderer;

import java.util.ArrayList;
import java.util.List;

public class XYMultipleSeriesRenderer {
    private final List<XYSeriesRenderer> renderers = new ArrayList<>();
    private String xTitle;
    private String yTitle;
    private double labelX;
    private String label;
    private boolean applyBackgroundColor;
    private boolean showGrid;
    private boolean zoomEnabled;
    private boolean panEnabled;
    private boolean showLegend;
    private boolean antialiasing;
    private boolean fitLegend;

    public void addSeriesRenderer(XYSeriesRenderer renderer) {
        renderers.add(renderer);
    }

    public int getSeriesRendererCount() {
        return renderers.size();
    }

    public void setXTitle(String title) {
        xTitle = title;
    }

    public void setYTitle(String title) {
        yTitle = title;
    }

    public void addXTextLabel(double x, String text) {
        // Keeps only the last label; achartengine keeps one label for each x position.
        labelX = x;
        label = text;
    }

    public void setApplyBackgroundColor(boolean apply) {
        applyBackgroundColor = apply;
    }

    public void setShowGrid(boolean show) {
        showGrid = show;
    }

    public void setZoomEnabled(boolean x, boolean y) {
        // Folds x and y into one flag, as setPanEnabled does; achartengine keeps the two axes
        // apart.
        zoomEnabled = x || y;
    }

    public void setPanEnabled(boolean x, boolean y) {
        panEnabled = x || y;
    }

    public void setShowLegend(boolean show) {
        showLegend = show;
    }

    public void setAntialiasing(boolean enabled) {
        antialiasing = enabled;
    }

    public void setFitLegend(boolean fit) {
        fitLegend = fit;
    }
}
