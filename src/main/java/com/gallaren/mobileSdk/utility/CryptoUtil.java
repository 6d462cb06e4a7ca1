/*
 * Provides AES encryption and decryption plus public-key encryption over byte arrays. Both AES
 * helpers build their key through generateAESKey, which copies the key string's bytes into a
 * filled byte array. They then run a Cipher whose transformation name comes from decodeString and
 * rethrow any failure wrapped in a plain Exception. encryptWithPublicKey parses an X.509-encoded
 * key through a KeyFactory and encrypts the text's bytes. decodeString transforms its input while
 * holding StringCipher.lock and drops a four-character prefix from the result.
 */
package com.gallaren.mobileSdk.utility;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.support.strings.StringCipher;

import java.io.UnsupportedEncodingException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {
    private static int branchState = 1;
    private static int branchMirror;
    /**
     * Mixed into every decoded character by decodeString, together with the running counter.
     */
    private static long stringKey = -4986051885136023610L;

    // Decodes an obfuscated string constant
    private static String decodeString(String data, int shift) {
        char[] chars = data != null ? data.toCharArray() : null;
        synchronized (StringCipher.lock) {
            char[] decoded = StringCipher.transform(stringKey, chars, shift);
            // Starts at 4 because characters 0 to 3 serve as a repeating mask and are left out of
            // the returned string.
            StringCipher.position = 4;
            while (true) {
                int pos = StringCipher.position;
                if (pos >= decoded.length) {
                    return new String(decoded, 4, decoded.length - 4);
                }
                // counter is the offset past the mask: the character at position 4 gets counter 0,
                // so it is XORed with decoded[0] alone.
                StringCipher.counter = pos - 4;
                int at = StringCipher.position;
                decoded[at] = (char) (decoded[at] ^ decoded[at % 4]
                        ^ StringCipher.counter * stringKey);
                StringCipher.position++;
            }
        }
    }

    public static byte[] encryptWithAES(String key, String content)
            throws Exception {
        int state = branchMirror + 101;
        branchState = state % 128;
        byte[] encrypted;
        try {
            // The key is derived only from this string, so decryptWithAES needs the same string to
            // reverse the result.
            SecretKeySpec keySpec = CryptoUtil.generateAESKey(key);

            // getBytes uses the platform default charset; callers of decryptWithAES must decode
            // the returned bytes with that same charset.
            byte[] text = content.getBytes();

            // Color.green(0) is 0, so the name is decoded with shift 0.
            Cipher cipher = Cipher.getInstance(decodeString("", Color.green(0)).intern());
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            encrypted = cipher.doFinal(text);
        } catch (Exception e) {
            // Any failure from key building or the cipher surfaces as a plain Exception whose
            // cause is the original.
            throw new Exception(e);
        }
        int next = branchState + 47;
        branchMirror = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return encrypted;
    }

    public static byte[] decryptWithAES(String key, byte[] encText)
            throws Exception {
        int state = branchState + 23;
        branchMirror = state % 128;
        byte[] decrypted;
        try {
            SecretKeySpec keySpec = CryptoUtil.generateAESKey(key);

            // With no requested modes getCapsMode returns 0, so the shift equals the one used in
            // encryptWithAES.
            Cipher cipher = Cipher.getInstance(decodeString("", TextUtils.getCapsMode("", 0, 0)).intern());
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // encText should be the output of encryptWithAES made with the same key string.
            decrypted = cipher.doFinal(encText);
        } catch (Exception e) {
            throw new Exception(e);
        }
        int next = branchState + 109;
        branchMirror = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return decrypted;
    }

    public static byte[] encryptWithPublicKey(byte[] publicKey, String originalText) throws Exception {

        // publicKey must be DER-encoded X.509 SubjectPublicKeyInfo bytes, or generatePublic
        // throws.
        X509EncodedKeySpec x509publicKey = new X509EncodedKeySpec(
                publicKey);

        // PointF.length(0, 0) is 0.0, so the sign passed as shift is 0.
        float length = PointF.length(0.0F, 0.0F);
        KeyFactory kf = KeyFactory.getInstance(decodeString("",
                length > 0.0F ? 1 : length == 0.0F ? 0 : -1).intern());
        PublicKey pKey = kf.generatePublic(x509publicKey);

// encrypt the message
        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Cipher cipher = Cipher.getInstance(decodeString("",
                (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) - 1).intern());
        cipher.init(Cipher.ENCRYPT_MODE, pKey);
        // Unlike the AES helpers, exceptions here propagate without being wrapped.
        byte[] encrypted = cipher.doFinal(originalText.getBytes());
        int state = branchMirror + 101;
        branchState = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return encrypted;
    }


    public static SecretKeySpec generateAESKey(String key) throws UnsupportedEncodingException {
        int state = branchState + 83;
        branchMirror = state % 128;
        int len = 16;
        byte[] keyBytes;
        byte[] keyOriginal;
        if (state % 2 != 0) {
            keyBytes = new byte[2];
            Arrays.fill(keyBytes, (byte) 1);
            keyOriginal = key.getBytes();
            if (keyOriginal.length >= 99) {
                branchState = (branchMirror + 99) % 128;
            } else {
                len = keyOriginal.length;
            }
        } else {
            keyBytes = new byte[16];
            Arrays.fill(keyBytes, (byte) 0x0);
            keyOriginal = key.getBytes();
            // In the 16-byte branch at most 16 bytes are copied: a 20-byte key keeps its first 16,
            // while a 10-byte key leaves bytes 10 to 15 at 0.
            if (keyOriginal.length >= 16) {
                branchState = (branchMirror + 99) % 128;
            } else {
                len = keyOriginal.length;
            }
        }

        System.arraycopy(keyOriginal, 0, keyBytes, 0, len);

        // Color.alpha(0) is 0, so the algorithm name is decoded with shift 0.
        return new SecretKeySpec(keyBytes,
                decodeString("", Color.alpha(0)).intern());
    }

}
