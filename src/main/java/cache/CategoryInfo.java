/*
 * Keeps key/value pairs for screens in one instance per cache folder. put stores a value in memory
 * and, for Serializable values, writes the key followed by the value to one file per key.
 * getAsObject answers from memory first, falls back to that file, and keeps what it read in
 * memory. All public access goes through synchronized methods, and get hands out the same instance
 * for the same folder, so every caller shares one memory map.
 */
package cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The screens' data cache (last page of a feed, and the like): values are kept in memory, and the
 * Serializable ones also in files under the app's cache folder, so they survive a restart.
 */
public class CategoryInfo {
    private static final String DIR_NAME = "page_cache";
    /**
     * One instance per absolute folder path, so all contexts of the same app share a cache and its
     * memory map.
     */
    private static final Map<String, CategoryInfo> CACHES = new HashMap<>();

    private final File dir;
    private final Map<String, Object> memory = new HashMap<>();

    private CategoryInfo(File dir) {
        this.dir = dir;
        // The result is ignored; if the folder can't be made, later writes throw and are dropped
        // in write's catch.
        dir.mkdirs();
    }

    public static synchronized CategoryInfo get(Context context) {
        File dir = new File(context.getCacheDir(), DIR_NAME);
        CategoryInfo cache = CACHES.get(dir.getAbsolutePath());
        if (cache == null) {
            cache = new CategoryInfo(dir);
            CACHES.put(dir.getAbsolutePath(), cache);
        }
        return cache;
    }

    public static CategoryInfo getInstance(Context context) {
        return get(context);
    }

    private File fileFor(String key) {
        // File names are the key's hashCode, so two keys can share a file; write stores the key
        // first and read compares it, so a colliding key reads as absent rather than as the other
        // key's value.
        return new File(dir, String.valueOf(key.hashCode()));
    }

    public synchronized void put(String key, Object value) {
        if (key == null) {
            return;
        }
        // A null value counts as a removal, which drops both the memory entry and the file.
        if (value == null) {
            remove(key);
            return;
        }
        memory.put(key, value);
        write(key, value);
    }

    public void putData(String key, Object value) {
        put(key, value);
    }

    /** Writes the value held in memory for key to its file again. */
    public synchronized void saveData(String key) {
        Object value = memory.get(key);
        if (value != null) {
            write(key, value);
        }
    }

    public synchronized Object getAsObject(String key) {
        if (key == null) {
            return null;
        }
        Object value = memory.get(key);
        if (value == null) {
            value = read(key);
            if (value != null) {
                memory.put(key, value);
            }
        }
        return value;
    }

    public Object getData(String key) {
        return getAsObject(key);
    }

    public synchronized boolean remove(String key) {
        memory.remove(key);
        // Returns whether a file was deleted: false for a key never stored, or one held only in
        // memory because its value isn't Serializable.
        return fileFor(key).delete();
    }

    public synchronized void clear() {
        memory.clear();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    private void write(String key, Object value) {
        // Values that aren't Serializable live only in memory and are lost on restart.
        if (!(value instanceof Serializable)) {
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(fileFor(key)))) {
            out.writeObject(key);
            out.writeObject(value);
        } catch (Exception e) {
            // Drops a partly written file so read never meets a half-written entry.
            fileFor(key).delete();
        }
    }

    private Object read(String key) {
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return key.equals(in.readObject()) ? in.readObject() : null;
        } catch (Exception e) {
            // Any unreadable or corrupt file reads as absent instead of throwing.
            return null;
        }
    }
}
