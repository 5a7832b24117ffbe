/*
 * Orders File entries for the file browser. Every directory sorts before every plain file, and
 * within each group entries sort by name, ignoring case.
 */
package cn.elreza.tv.gamebox;

import java.io.File;
import java.util.Comparator;

/**
 * Folders before files, each group by name ignoring case.
 */
final class FileComparator implements Comparator<File> {

    final FileBrowserActivity activity;

    private FileComparator(FileBrowserActivity activity) {
        this.activity = activity;
    }

    FileComparator(FileBrowserActivity activity, byte b) {
        this(activity);
    }

    @Override
    public final int compare(File lhs, File rhs) {
        // When exactly one side is a directory, that side wins whatever the names are. For
        // example, a folder "b" against a file "A" returns -1, so the folder comes first.
        if (lhs.isDirectory() != rhs.isDirectory()) {
            return lhs.isDirectory() ? -1 : 1;
        }
        // Both sides are of the same kind here. "readme" sorts before "Report" because 'a' < 'p',
        // and names that differ only in case compare as 0.
        return lhs.getName().compareToIgnoreCase(rhs.getName());
    }
}
