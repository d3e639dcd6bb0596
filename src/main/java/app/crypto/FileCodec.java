/*
 * Moves data between files, byte arrays and Base64 text using Apache Commons Codec. Reading loads
 * a whole file into memory 1024 bytes at a time. Writing creates any missing parent directories
 * and then copies a byte array into the file. base64EncodeFile is one read followed by one encode,
 * and decodeBase64ToFile is one decode followed by one write.
 */
package app.crypto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.codec.binary.Base64;

public class FileCodec {
    public static final int BUFFER_SIZE = 1024;

    public static byte[] readFileBytes(String path) throws Exception {
        // Returned when the path does not exist, so a missing file encodes to an empty Base64
        // string instead of failing.
        byte[] bytes = new byte[0];
        File file = new File(path);
        if (file.exists()) {
            FileInputStream in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream(2048);
            byte[] temp = new byte[1024];
            while (true) {
                int len = in.read(temp);
                if (len != -1) {
                    out.write(temp, 0, len);
                    out.flush();
                } else {
                    out.close();
                    in.close();
                    // Both streams are closed before the accumulated bytes are returned.
                    return out.toByteArray();
                }
            }
        } else {
            return bytes;
        }
    }

    public static byte[] base64DecodeString(String encoded) {
        // The string is turned into bytes with the platform charset before decoding.
        return Base64.decodeBase64(encoded.getBytes());
    }

    public static byte[] base64DecodeBytes(byte[] encoded) {
        return Base64.decodeBase64(encoded);
    }

    public static String base64EncodeString(String source) {
        // Null is treated as empty input, which encodes to an empty string.
        if (source == null) {
            source = "";
        }
        // The encoded bytes are turned back into text with the platform charset.
        return new String(Base64.encodeBase64(source.getBytes()));
    }

    public static String base64EncodeBytes(byte[] source) {
        return new String(Base64.encodeBase64(source));
    }

    public static String base64EncodeFile(String path) throws Exception {
        return base64EncodeBytes(readFileBytes(path));
    }

    public static void decodeBase64ToFile(String path, String encoded) throws Exception {
        writeBytesToFile(base64DecodeString(encoded), path);
    }

    public static void writeBytesToFile(byte[] data, String path) throws Exception {
        InputStream in = new ByteArrayInputStream(data);
        File file = new File(path);
        // getParentFile is null for a bare file name, so directory creation is skipped when the
        // path names no folder.
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // Ensures the file exists; an existing file is still truncated by the FileOutputStream
        // opened next.
        file.createNewFile();
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] temp = new byte[1024];
            while (true) {
                int len = in.read(temp);
                if (len != -1) {
                    out.write(temp, 0, len);
                    out.flush();
                } else {
                    out.close();
                    in.close();
                    return;
                }
            }
        } finally {
            // Closes the output even when a read or write throws; on the normal path it was
            // already closed just before returning.
            out.close();
        }
    }
}
