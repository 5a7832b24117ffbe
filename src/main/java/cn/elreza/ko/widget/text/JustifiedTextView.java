/*
 * Renders text as fully justified HTML inside a WebView, as a text view would but with justified
 * lines. The constructors read XML attributes into color, size and spacing fields, build an HTML
 * template, and load it at once. Each setter then changes one field and calls refreshHtml, which
 * fills the template again and reloads the page. The template is fixed at construction, so only
 * the values substituted into it change.
 */
package cn.elreza.ko.widget.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.DeviceUtils;
import cn.elreza.ko.core.R;

import java.util.Locale;

public class JustifiedTextView extends WebView {
    private static final Logger logger = Logger.getLogger(JustifiedTextView.class);

    private int textColor;
    private int backgroundColor;
    private int textSize;
    private int lineSpacing;
    private float density;
    private String text;
    private String htmlTemplate;

    public JustifiedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public JustifiedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(attrs);
    }

    /**
     * The four-argument WebView super constructor is not on every API level, so the lint check for
     * newer APIs is suppressed here.
     */
    @SuppressLint("NewApi")
    public JustifiedTextView(Context context, AttributeSet attrs, int defStyle, boolean privateBrowsing) {
        super(context, attrs, defStyle, privateBrowsing);
        applyAttributes(attrs);
    }

    @SuppressLint("NewApi")
    private void refreshHtml() {
        if (text != null) {
            // Splits the ARGB int into bytes. For example, 0xFF336699 gives "ff336699" and the
            // rgba string "51,102,153,1.000". Red, green and blue come first to match the template's
            // rgba(%s).
            String color = String.format(Locale.US, "%08x", textColor);
            int alpha = Integer.parseInt(color.substring(0, 2), 16);
            int red = Integer.parseInt(color.substring(2, 4), 16);
            int green = Integer.parseInt(color.substring(4, 6), 16);
            int blue = Integer.parseInt(color.substring(6, 8), 16);
            String rgba = String.format(Locale.US, "%d,%d,%d,%.3f", red, green, blue, alpha / 255f);
            // Pixel values are divided by density so CSS px stay the same physical size. For
            // example, textSize 24 px at density 2.0 gives "12.00px". The text is inserted into
            // the body as is, so any HTML markup in it is rendered.
            String formattedHtml = String.format(Locale.US, htmlTemplate, rgba, textSize / density, lineSpacing / density, text);

            loadDataWithBaseURL(null, formattedHtml, "text/html", "utf-8", null);
        }
        // This calls super, not this class's override; the override calls refreshHtml, which would
        // recurse without end.
        super.setBackgroundColor(backgroundColor);
        // Layer types exist only from API 11, hence the version guard. The software layer is set
        // again on every refresh.
        if (Build.VERSION.SDK_INT >= 11) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    private void applyAttributes(AttributeSet attrs) {
        TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.JustifiedTextView);

        text = styledAttributes.getString(R.styleable.JustifiedTextView_text);
        if(text==null) {
            text = "";
        }
        textColor = styledAttributes.getColor(R.styleable.JustifiedTextView_textColor, 0xFF000000);
        backgroundColor = styledAttributes.getColor(R.styleable.JustifiedTextView_backgroundColor, 0x00000000);
        // The default of 12 is taken as raw pixels, since getDimensionPixelSize returns its
        // default unchanged.
        textSize = styledAttributes.getDimensionPixelSize(R.styleable.JustifiedTextView_textSize, 12);
        // lineSpacing holds the full CSS line height, which is the font size plus the extra
        // spacing. For example, size 30 with extra 6 gives 36.
        lineSpacing = textSize + styledAttributes.getDimensionPixelSize(R.styleable.JustifiedTextView_lineSpacingExtra, 0);

        // The TypedArray must be recycled before density is read and the page is built; none of
        // its values are read after this.
        styledAttributes.recycle();
        density = DeviceUtils.getDensity(getContext());

        String html = "<html xmlns=\"http://www.w3.org/1999/xhtml\">";
        // The placeholders are filled in order with the rgba components, the font size, the line
        // height and the body text. The first and last take strings, and the middle two take
        // floats with two decimals.
        html += "<body style='text-align:justify;color:rgba(%s);font-size:%.2fpx;margin: 0px 0px 0px 0px; line-height: %.2fpx;'>%s</body>";
        html += "</html>";

        htmlTemplate = html;

        setFocusable(false);
        setWebChromeClient(new JustifiedWebChromeClient(this));
        getSettings().setBuiltInZoomControls(true);
        getSettings().setSupportZoom(true);
        getSettings().setLoadWithOverviewMode(true);
        refreshHtml();
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        refreshHtml();
    }

    public void setLineSpacing(int lineSpacing) {
        // The argument is the extra spacing only. The stored line height adds the current textSize
        // to it.
        this.lineSpacing = textSize + lineSpacing;
        refreshHtml();
    }

    public void setText(String text) {
        if(text==null) {
            this.text = "";
        } else {
            this.text = text;
        }
        refreshHtml();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        refreshHtml();
    }

    public void setTextSize(int textSize) {
        // Only the font size changes here. lineSpacing keeps the height it was given when last
        // set.
        this.textSize = textSize;
        refreshHtml();
    }
}
