/*
 * Runs one command string in a fresh su or sh process and gathers its exit value and output into a
 * CommandResult. The command goes to the shell's standard input followed by an exit line, so the
 * shell ends once the command has run. Standard error is read on a separate thread while the
 * calling thread reads standard output; after that, waitFor gives the exit value. Any exception is
 * caught and its text is put in errorMsg, so a result always comes back.
 */
package cn.elreza.ko.util;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.util.concurrent.FutureTask;

/**
 * Runs a shell command, as root (su) or not.
 */
public class ShellUtils {
    public static class CommandResult {
        /**
         * Exit value, -1 if the shell could not run.
         */
        public int result;
        public String successMsg;
        public String errorMsg;

        @Override
        public String toString() {
            return "CommandResult{result=" + result + ", successMsg=" + successMsg + ", errorMsg=" + errorMsg + "}";
        }
    }

    public static CommandResult execCommand(String command, boolean isRoot) {
        // Same as the three-argument form, with output and error text collected.
        return execCommand(command, isRoot, true);
    }

    public static CommandResult execCommand(String command, boolean isRoot, boolean isNeedResultMsg) {
        CommandResult cr = new CommandResult();
        // This stays -1 unless waitFor returns, so a failure to start the shell or to write the
        // command still gives -1.
        cr.result = -1;
        try {
            Process process = Runtime.getRuntime().exec(isRoot ? "su" : "sh");
            DataOutputStream os = new DataOutputStream(process.getOutputStream());
            // The command is encoded with the platform default charset. A null command throws
            // here, and the catch below reports it.
            os.write(command.getBytes());
            // Without this exit line, sh or su would keep waiting for more input, stdout would
            // never end, and waitFor would block.
            os.writeBytes("\nexit\n");
            os.flush();
            // The error stream is drained beside the output, so a full error pipe can't stall the
            // command.
            FutureTask<String> err = new FutureTask<String>(() -> read(process.getErrorStream()));
            new Thread(err, "ShellUtils.stderr").start();
            String out = read(process.getInputStream());
            cr.result = process.waitFor();
            // When this is false, stderr is still drained by the thread, but its text is dropped
            // and successMsg and errorMsg stay null.
            if (isNeedResultMsg) {
                cr.successMsg = out;
                cr.errorMsg = err.get();
            }
            os.close();
        } catch (Exception e) {
            cr.errorMsg = e.toString();
        }
        return cr;
    }

    /**
     * Copies the stream through FileSystemUtils.copyStream into a byte buffer, closes it, and
     * decodes the bytes with the platform default charset.
     */
    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        FileSystemUtils.copyStream(in, out);
        in.close();
        return out.toString();
    }
}
