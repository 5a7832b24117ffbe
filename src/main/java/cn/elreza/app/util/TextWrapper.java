/*
 * Rewraps a TextView's text to a pixel width measured with the view's own Paint. Under a Chinese
 * locale it breaks at any character. Otherwise splitLines packs whitespace-separated words
 * greedily and pads each full line with extra spaces through justifyWords. The resulting lines are
 * joined with single spaces and written back to the view.
 */
package cn.elreza.app.util;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import cn.elreza.ko.device.DeviceInfo;
import cn.elreza.ko.log.Logger;

import java.util.ArrayList;

/**
 * 文本自动换行处理.
 */
public class TextWrapper {
    private static final Logger logger = Logger.getLogger(TextWrapper.class);

    /**
     * 拉伸分割开的单词填充到maxWidth
     *
     * @param line      line
     * @param spaceNums 空格数量
     * @return line
     */
    private static String justifyWords(String line, int spaceNums) {
        // 去掉原有文本间的空格
        String[] words = line.split("\\s");

        // 拉伸maxWidth
        String space = " ";
        // Widens the separator by one space for each full round of gaps, each round spending
        // words-1 from spaceNums. The remainder goes out as one extra space per word from the
        // left. Example: three words with 5 spare spaces give two rounds, a three-space separator
        // and 1 left over, yielding "a    b   c   ". Every word, the last included, is followed by
        // a separator.
        while (words.length > 1 && spaceNums >= (words.length - 1)) {
            space += " ";
            spaceNums -= (words.length - 1);
        }

        String newline = "";
        int i = 0;
        for (String word : words) {
            if (i < spaceNums) {
                newline += (word + " " + space);
            } else {
                newline += (word + space);
            }
            i++;
        }
        return newline;
    }

    /**
     * Split.
     *
     * @param content  content
     * @param paint    paint
     * @param maxWidth maxWidth
     * @return lines
     */
    private static ArrayList<String> splitLines(String content, Paint paint, float maxWidth) {
        String[] texts = content.split("\\s");
        final ArrayList<String> lines = new ArrayList<String>();

        // Content with no whitespace has no split point, so it is returned as a single line.
        if (texts == null || texts.length <= 1) {
            lines.add(content);
            return lines;
        }

        String lastWrappedLine = "";
        for (String text : texts) {
            // Words after the first on a line are joined by a space, and that space counts in the measured width.
            if (paint.measureText(lastWrappedLine.isEmpty() ? text : lastWrappedLine + " " + text) <= maxWidth) {
                lastWrappedLine += (lastWrappedLine.isEmpty() ? text : " " + text);
            } else {
                // The spare width is counted in whole space widths and truncated. For example,
                // maxWidth 100, line width 82 and space width 5 give 3 extra spaces.
                String line = justifyWords(lastWrappedLine, (int) ((maxWidth - paint.measureText(lastWrappedLine)) / paint.measureText(" ")));
                lines.add(line);
                lastWrappedLine = text;
            }
        }
        // The last line is added as is, without justification.
        lines.add(lastWrappedLine);
        return lines;
    }

    /**
     * Wrap text view.
     *
     * @param textView textView
     * @param maxWidth maxWidth
     */
    public static void wrapTextView(TextView textView, float maxWidth) {
        if (textView == null) {
            return;
        }
        String content = textView.getText().toString();
        Paint paint = textView.getPaint();
        final ArrayList<String> lines;

        if (DeviceInfo.isChineseLocale(textView.getContext())) {
            // 语言是中文，按字符换行
            lines = new ArrayList<String>();
            String lastWrappedLine = "";
            for (int i = 0; i < content.length(); i++) {
                String text = String.valueOf(content.charAt(i));
                if (paint.measureText(lastWrappedLine + text) <= maxWidth) {
                    lastWrappedLine += text;
                } else {
                    lines.add(lastWrappedLine);
                    lastWrappedLine = text;
                }
            }
            lines.add(lastWrappedLine);
        } else {
            lines = splitLines(content, paint, maxWidth);
        }

        textView.setText(TextUtils.join(" ", lines));
    }
}
