/*
 * A serializable key and value pair, filled in one field at a time through its two setters.
 */
package p3;

import java.io.Serializable;

public class KeyValueParam implements Serializable {
    private String key;
    private String value;

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
