package com.galsalia.myjb.common.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtil {

    /**
     * 16 bytes, so AES-128. The server must decrypt with the same key.
     */
    private static final String AES_KEY = "YOUR_AES_KEY_16B";

    /**
     * AES/ECB/PKCS5Padding: ECB has no IV, so the same input always gives the same text. Returns
     * Base64 without line breaks, or "" if encryption fails.
     */
    public static String encryptAES(String content) {
        try {
            // The key bytes are the UTF-8 encoding of AES_KEY. A length other than 16, 24 or 32
            // bytes makes init throw, and the method returns "".
            SecretKeySpec key = new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // PKCS5 padding rounds up to 16-byte blocks: 5 input bytes give 16 bytes, which Base64
            // makes 24 chars. Null content throws and gives "".
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
