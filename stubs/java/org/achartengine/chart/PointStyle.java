/* Stand-in for achartengine (org.achartengine, not served): only the members FBAEmulatorActivity calls. */
package org.achartengine.chart;

public enum PointStyle {
    POINT
}
