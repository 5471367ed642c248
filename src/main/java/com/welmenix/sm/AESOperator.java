/*
 * Singleton that turns UTF-8 text into Base64 ciphertext and back using the class's key and IV.
 * decrypt only inverts encrypt when both sides use the same values.
 */
package com.welmenix.sm;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okio.ByteString;

/**
 * AES/CBC/PKCS5Padding加解密，密文为Base64文本（okio，各Android版本与JVM皆可用），服务端与客户端共用
 */
public class AESOperator {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final byte[] KEY = "dalnetoczdl@2024".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "welmenix16bytes!".getBytes(StandardCharsets.UTF_8);

    private static volatile AESOperator instance;

    private AESOperator() {
    }

    /**
     * Double-checked locking on a volatile field creates at most one instance.
     */
    public static AESOperator getInstance() {
        if (instance == null) {
            synchronized (AESOperator.class) {
                if (instance == null) {
                    instance = new AESOperator();
                }
            }
        }
        return instance;
    }

    public String encrypt(String json) throws Exception {
        byte[] encrypted = cipher(Cipher.ENCRYPT_MODE).doFinal(json.getBytes(StandardCharsets.UTF_8));
        return ByteString.of(encrypted).base64();
    }

    public String decrypt(String da) throws Exception {
        // decodeBase64 returns null for text that is not Base64, which then fails with
        // NullPointerException. A wrong key or damaged data fails in doFinal.
        byte[] decrypted = cipher(Cipher.DECRYPT_MODE).doFinal(ByteString.decodeBase64(da).toByteArray());
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    private Cipher cipher(int mode) throws Exception {
        // A new Cipher per call keeps the shared instance usable from several threads, since a
        // Cipher carries state between init and doFinal.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}
