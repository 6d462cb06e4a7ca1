package l3;

/** Receives what an ApiCallback makes of a gateway reply. */
public interface ResponseListener {
    void onResponse(int serviceType, int responseCode, Object responseObject);

    void onError(Throwable t, int responseCode);
}
