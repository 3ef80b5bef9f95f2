/*
 * Hashes the UTF-8 bytes of a string with MessageDigest MD5 and returns 32 uppercase hex
 * characters.
 */
package com.fy.yft.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要。
 */
public class MD5Utils {

    /**
     * 32 位大写十六进制的 MD5。
     */
    public static String parseStrToMd5U32(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns negative bytes into 0..255, and %02X pads to two digits,
                // so 0x0A prints as 0A.
                builder.append(String.format("%02X", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is treated as unreachable.
            throw new IllegalStateException(e);
        }
    }
}
