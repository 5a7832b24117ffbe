/*
 * Reads a whole file or input stream into memory and decodes it as UTF-8. readFile opens the file
 * and closes it even on failure, while readStream leaves closing to its caller.
 */
package cn.elreza.gamepad.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The whole file as UTF-8 text.
     */
    public static String readFile(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            return readStream(in);
        } finally {
            in.close();
        }
    }

    static String readStream(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // read returns -1 at end of input; only the n bytes actually read are copied, since a read
        // may fill the buffer only partly.
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        // Decoding happens once all bytes are gathered, so a multi-byte character split across two
        // 4096-byte reads still decodes correctly.
        return out.toString("UTF-8");
    }
}
