package q3;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    /** The gateway's base address: the system property ips.gateway, else this machine. */
    public static Retrofit getInstance() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("ips.gateway", "http://127.0.0.1:8091/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
