/*
 * Prepares the app data directory for the emulators off the main thread. startSetup hands this
 * object to a SetupThread, which reads the shared context and calls the static helpers in order.
 * checkVersionMarker tests the marker in the MAME folder, and hasRomFiles creates the emulator
 * folders and checks for three required files. copyRawFile copies the bundled files, and
 * writeVersionMarker stamps the marker. Copy and marker-write failures are logged rather than
 * thrown, so neither stops the thread.
 */
package cn.elreza.ko.tv.emu;

import android.content.Context;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.report.StatsReporter;
import cn.elreza.ko.util.RawFileCopier;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class EmuSetup {
    private static final Logger LOG = Logger.getLogger(EmuSetup.class);

    /**
     * SetupThread reads this for its PathManager lookup, and it is passed on to RawFileCopier and
     * StatsReporter.
     */
    Context context;

    public EmuSetup(Context context) {
        this.context = context;
    }

    /**
     * Returns at once and starts a new thread on every call, so two calls run two setup passes
     * that can overlap.
     */
    public final void startSetup() {
        new SetupThread(this).start();
    }

    /**
     * Any exception from the copy is logged and sent to StatsReporter instead of propagating, so
     * callers cannot tell a failed copy from a successful one.
     */
    public final void copyRawFile(String destPath) {
        try {
            RawFileCopier.copy(context, destPath);
        } catch (Exception e) {
            LOG.errorWithCause("Failed to copyRawFile: ", e);
            StatsReporter.trackEvent(context, "Failed to copyRawFile: " + e);
        }
    }

    /**
     * Returns true only when path/elreza exists and its first line is "4". Any other content,
     * including an empty file, is overwritten with "4" and returns false, so the next call returns
     * true. A missing marker returns false and is not created. An IOException also returns false.
     */
    public static boolean checkVersionMarker(String path) {
        // The marker sits directly inside path, e.g. path "base/MAME" gives "base/MAME/elreza".
        File markerFile = new File(path + "/elreza");
        if (markerFile.exists()) {
            BufferedReader reader = null;
            FileWriter writer = null;
            try {
                reader = new BufferedReader(new FileReader(markerFile));
                String line = reader.readLine();
                // Nulling after close means the finally block closes only a stream that an
                // exception left open, and never closes one twice.
                reader.close();
                reader = null;

                // Comparing from the literal side handles a null line from readLine, which an
                // empty file gives: it takes the rewrite path instead of throwing.
                if (!"4".equals(line)) {
                    writer = new FileWriter(markerFile);
                    writer.write("4");
                    writer.close();
                    writer = null;

                    return false;
                }
            } catch (IOException e) {
                return false;
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception ignore) {
                    }
                }
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (Exception ignore) {

                    }
                }
            }

            return true;
        }

        return false;
    }

    /**
     * Each early exit is a break out of a do-while(false), and any failed mkdirs or missing file
     * leaves hasRomFile false. Folders are created even when the result is false. For example, on
     * a fresh path all five folders are made and then the missing MAME/roms/neogeo.zip returns
     * false. Only MAME gets a roms subfolder here; GBA/roms and FBA/roms are checked for files but
     * never created.
     */
    public static boolean hasRomFiles(String path) {
        boolean hasRomFile = false;
        do {
            File retroBase = new File(path);
            if (!retroBase.exists()) {
                if (!retroBase.mkdirs()) {
                    break;
                }
            }
            File fbaBase = new File(path + "/FBA/");
            if (!fbaBase.exists()) {
                if (!fbaBase.mkdirs()) {
                    break;
                }
            }
            File mameBase = new File(path + "/MAME/");
            if (!mameBase.exists()) {
                if (!mameBase.mkdirs()) {
                    break;
                }
            }
            File gbaBase = new File(path + "/GBA/");
            if (!gbaBase.exists()) {
                if (!gbaBase.mkdirs()) {
                    break;
                }
            }

            // For MAME.
            File mameRoot = new File(path + "/MAME/roms/");
            if (!mameRoot.exists()) {
                if (!mameRoot.mkdirs()) {
                    break;
                }
            }
            File mameFile = new File(path + "/MAME/roms/neogeo.zip");
            if (!mameFile.exists()) {
                break;
            }

            // For GBA.
            File gbaFile = new File(path + "/GBA/roms/gba_bios.bin");
            if (!gbaFile.exists()) {
                break;
            }

            // For FBA.
            File fbaFile = new File(path + "/FBA/roms/neogeo.zip");
            if (!fbaFile.exists()) {
                break;
            }

            // Reached only when all three files exist.
            hasRomFile = true;
        } while (false);

        return hasRomFile;
    }

    /**
     * Overwrites any existing marker with "4", the value checkVersionMarker accepts. An
     * IOException is only logged, so the caller cannot learn that the write failed.
     */
    public static void writeVersionMarker(String path) {
        File markerFile = new File(path + "/elreza");
        FileWriter writer = null;
        try {
            writer = new FileWriter(markerFile);
            writer.write("4");
            writer.close();
            writer = null;
        } catch (IOException e) {
            LOG.error(e.toString());
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (Exception ignore) {
                }
            }
        }
    }
}
