package p3;

import java.io.Serializable;

/** What the service broadcasts: the gateway's message, or the error it stands for. */
public class ResultData implements Serializable {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
