/*
 * A serializable holder that keeps the list of KeyValueParam pairs it is given, not a copy.
 */
package p3;

import java.io.Serializable;
import java.util.List;

public class ParamList implements Serializable {
    private List<KeyValueParam> params;

    public void setParams(List<KeyValueParam> params) {
        this.params = params;
    }
}
