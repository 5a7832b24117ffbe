/*
 * Reads and writes a simple INI file, kept as an ordered map of named sections, each of which maps
 * keys to values in order. Both constructors load the file if it exists. The get methods read from
 * memory and fall back to a default, and set changes only memory. flush rewrites the whole file
 * from the sections in insertion order. Read and write errors are printed and not thrown.
 */
package cn.elreza.ko.resource;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class IniFile {

    /**
     * When null, save ends lines with the platform line separator; nothing in this class sets it.
     */
    private String lineEnd = null;

    // IO

    private String encoding = "UTF-8";

    // Data

    public Map<String, IniSection> sections;

    private File file = null;

    public IniFile(File file) {
        sections = new LinkedHashMap<String, IniSection>();
        this.file = file;
        if (this.file.exists()) {
            loadFile(this.file);
        }
    }

    public IniFile(String filePath) {
        sections = new LinkedHashMap<String, IniSection>();
        file = new File(filePath);
        if (file.exists()) {
            loadFile(file);
        }
    }

    private void load(BufferedReader reader) {
        IniSection section = null;
        // Matches a bracketed name made only of word characters, e.g. [Video]; a name with a
        // hyphen such as [my-sect] is not read as a section.
        Pattern sectionPattern = Pattern.compile("\\[\\w+]");
        try {
            String line = null;
            while ((line = reader.readLine()) != null) {
                // Strips any byte order mark, which would otherwise stop the first header from
                // matching.
                line = line.replace("\ufeff", "");
                line = line.trim();
                // Spaces are removed before matching, so [ Video ] is read as section Video.
                if (sectionPattern.matcher(line.replace(" ", "")).matches()) {
                    String name = line.replace(" ", "");
                    section = new IniSection(this);
                    section.name = name.substring(1, name.length() - 1);
                    sections.put(section.name, section);
                } else {
                    // The limit of 2 keeps any further = signs in the value, so a=b=c gives key a
                    // and value b=c. Lines without =, such as blank lines, are dropped, and so are
                    // pairs that come before the first header.
                    String[] pair = line.split("=", 2);
                    if (pair.length == 2 && section != null) {
                        // All spaces are removed from the key, but the value is only trimmed at
                        // its ends. A repeated key overwrites the earlier value, and a repeated
                        // section header replaces the earlier section.
                        section.put(pair[0].replace(" ", ""), pair[1].trim());
                    }
                }
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private void save(BufferedWriter writer) {
        try {
            for (IniSection section : sections.values()) {
                writer.write("[" + section.name + "]");
                if (lineEnd != null)
                    writer.write(lineEnd);
                else
                    writer.newLine();
                for (Map.Entry<String, Object> entry : section.values
                        .entrySet()) {
                    writer.write(entry.getKey());
                    writer.write(" = ");
                    writer.write(entry.getValue().toString());
                    if (lineEnd != null)
                        writer.write(lineEnd);
                    else
                        writer.newLine();
                }
            }
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void loadFile(File file) {
        try {
            load(new BufferedReader(new FileReader(file)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the stored Object, not a String. A missing section, a missing key or a value that is
     * blank after trimming gives defaultValue.
     */
    public final Object getString(String sectionName, String key, String defaultValue) {
        Object result = defaultValue;
        IniSection section = sections.get(sectionName);
        if (section != null) {
            Object value = section.get(key);
            if (value != null && !value.toString().trim().equals("")) {
                result = value;
            }
        }
        return result;
    }

    /**
     * Overwrites the file with the in-memory sections only, so any line that load dropped is lost.
     */
    public final void flush() {
        File out = file;
        try {
            save(new BufferedWriter(new FileWriter(out)));
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Creates the section if it is absent; the change stays in memory until flush.
     */
    public final void set(String sectionName, String key, Object value) {
        IniSection section = sections.get(sectionName);
        if (section == null) {
            section = new IniSection(this);
        }
        section.name = sectionName;
        section.put(key, value);
        sections.put(sectionName, section);
    }

    public final boolean getBoolean(String sectionName, String key, boolean defaultValue) {
        boolean result = defaultValue;
        IniSection section = sections.get(sectionName);
        if (section != null) {
            Object value = section.get(key);
            if (value != null && !value.toString().trim().equals("")) {
                // Only the exact text true, after trimming, gives true; TRUE, 1 or yes give false,
                // while a blank or missing value gives defaultValue.
                result = value.toString().trim().equals("true");
            }
        }

        return result;
    }
}
