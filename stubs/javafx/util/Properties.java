/* Stand-in for the JavaFX 1.x runtime (stubs/): string properties that are stored to and loaded from a stream. */
package javafx.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Properties {
    private final java.util.Properties properties = new java.util.Properties();

    public void put(String key, String value) {
        properties.setProperty(key, value);
    }

    // null when the key is missing
    public String get(String key) {
        return properties.getProperty(key);
    }

    public void store(OutputStream out) throws IOException {
        properties.store(out, null);
    }

    public void load(InputStream in) throws IOException {
        properties.load(in);
    }
}
