/*
 * Pins OkHttp TLS trust to a password-protected keystore shipped as an Android raw resource.
 * pinCertificate loads that keystore and builds a default-algorithm TrustManagerFactory from it.
 * It then creates an SSLContext from the factory's trust managers and hands that context's socket
 * factory, plus the factory's sole X509TrustManager, to the builder, so the client checks servers
 * against that keystore's certificates. The keystore type, the SSLContext protocol and an error
 * message are produced at run time by decryptString. That method depends on static constants the
 * static initializer sets first, and it keeps its loop state in StringCipherState, guarded by that
 * class's lock.
 */
package com.gallaren.mobileSdk.controller.certificate;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cipher.state.StringCipherState;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public final class RawCertificatePinner implements OkHttpCertificatePinner {
    private final int rawResId;
    private final Context appContext;
    /**
     * Keystore password; it must be non-null because loadKeyStore calls toCharArray on it.
     */
    private final String password;

    static {
        // Must run before any decryptString call, since each decoded char is XORed with seed, salt
        // and mask.
        initConstants();
        float length = PointF.length(0.0F, 0.0F);
        // The return values are discarded; only the interned strings and the updates to the shared
        // cipher state remain.
        decryptString((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), "", -1125332844 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), "", "").intern();
        decryptString((char) (53769 - (ViewConfiguration.getJumpTapTimeout() >> 16)), "", -42823837 - ExpandableListView.getPackedPositionChild(0L), "", "").intern();
    }

    public RawCertificatePinner(Context context, int certificateRawResId,
                                String certificatePassword) {
        // Keeping the application context rather than the given one stops this object from holding
        // a shorter-lived Activity context.
        this.appContext = context.getApplicationContext();
        this.rawResId = certificateRawResId;
        this.password = certificatePassword;
    }

    @Override
    public final OkHttpClient.Builder pinCertificate(OkHttpClient.Builder clientBuilder) {
        // The same factory feeds both the SSLContext and the trust manager passed to OkHttp, so
        // the two agree on which certificates are trusted.
        TrustManagerFactory factory = createTrustManagerFactory(loadKeyStore());
        SSLContext sslContext = createSslContext(factory);
        X509TrustManager x509TrustManager = extractTrustManager(factory);
        clientBuilder.sslSocketFactory(sslContext.getSocketFactory(), x509TrustManager);
        return clientBuilder;
    }

    private KeyStore loadKeyStore() {
        KeyStore keyStore = null;
        InputStream inputStream = null;
        try {
            keyStore = KeyStore.getInstance(decryptString((char) (53769 - View.combineMeasuredStates(0, 0)), "", Color.green(0) - 42823836, "", "").intern());
            inputStream = appContext.getResources().openRawResource(rawResId);
            // Checked load failures are rethrown below as IllegalStateException, so a wrong
            // password or a bad resource stops pinning instead of letting it continue.
            keyStore.load(inputStream, password.toCharArray());
        } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException e) {
            throw new IllegalStateException(e);
        } finally {
            // The stream is closed even when loading fails; a failure to close is only printed.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return keyStore;
    }

    private static TrustManagerFactory createTrustManagerFactory(KeyStore keyStore) {
        TrustManagerFactory factory = null;
        try {
            factory = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore);
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            e.printStackTrace();
        }
        return factory;
    }

    private static SSLContext createSslContext(TrustManagerFactory factory) {
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance(decryptString((char) (ViewConfiguration.getTapTimeout() >> 16), "", (ViewConfiguration.getScrollDefaultDelay() >> 16) - 1125332844, "", "").intern());
            // Null key managers mean no client certificate is offered; a null random source
            // selects the default one.
            sslContext.init(null, factory.getTrustManagers(), null);
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return sslContext;
    }

    private static X509TrustManager extractTrustManager(TrustManagerFactory factory) {
        TrustManager[] trustManagers = factory.getTrustManagers();
        // OkHttp takes a single X509TrustManager, so exactly one trust manager of that type is
        // required; otherwise the message lists what the factory returned.
        if (trustManagers == null || trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            throw new IllegalStateException(decryptString((char) (-1 - android.os.Process.getGidForName("")), "", 188465018 - (ViewConfiguration.getLongPressTimeout() >> 16), "", "").intern() + Arrays.toString(trustManagers));
        }
        X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
        return trustManager;
    }
    /**
     * These fields are declared without initializers after the static block, so the values
     * initConstants assigns there are not overwritten.
     */
    private static long seed;
    private static int salt;
    private static char mask;

    // Decodes an obfuscated string constant.
    private static String decryptString(char first, String keyArg, int second, String encryptedArg,
                                        String extraArg) {
        char[] keyChars = (char[]) (extraArg == null ? extraArg : extraArg.toCharArray());
        char[] encryptedChars = (char[]) (encryptedArg == null ? encryptedArg : encryptedArg.toCharArray());
        char[] keyReversedChars = (char[]) (keyArg == null ? keyArg : keyArg.toCharArray());
        // StringCipherState.index and current are shared static fields, so the lock keeps
        // concurrent calls from corrupting each other's loop.
        synchronized (StringCipherState.lock) {
            char[] keyA = (char[]) keyChars.clone();
            char[] keyB = (char[]) keyReversedChars.clone();
            // The two numeric arguments perturb the key: first is XORed into keyA[0] and second is
            // added to keyB[2].
            keyA[0] = (char) (keyA[0] ^ first);
            keyB[2] = (char) (keyB[2] + second);
            int targetLength = encryptedChars.length;
            char[] result = new char[targetLength];
            for (StringCipherState.index = 0; StringCipherState.index < targetLength;
                 ++StringCipherState.index) {
                int i1 = (StringCipherState.index + 2) % 4;
                int i2 = (StringCipherState.index + 3) % 4;
                // For example, with keyA[0] = 2 and keyB[2] = 5 at index 0, current is (2*32718 +
                // 5) % 65535 = 65441. The carry into keyB[3] is (keyA[3]*32718 + 5) / 65535, and
                // keyA[3] becomes 65441.
                StringCipherState.current = (char) (((keyA[StringCipherState.index % 4] * 32718) + keyB[i1]) % '\uffff');
                keyB[i2] = (char) (((keyA[i2] * 32718) + keyB[i1]) / '\uffff');
                keyA[i2] = StringCipherState.current;
                // Mixing in the long seed makes the expression long; the char cast keeps only its
                // low 16 bits.
                result[StringCipherState.index] = (char) (encryptedChars[StringCipherState.index]
                        ^ StringCipherState.current ^ seed ^ salt ^ mask);
            }
            return new String(result);
        }
    }

    /**
     * Sets the constants that decryptString XORs into every output char.
     */
    static void initConstants() {
        seed = 1177658315111025255L;
        salt = 0;
        mask = 0;
    }
}
