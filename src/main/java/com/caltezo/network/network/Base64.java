/*
 * Wraps Android's Base64 decoder with DEFAULT flags and turns malformed input into a null result
 * instead of an exception.
 */
package com.caltezo.network.network;

/**
 * Base64 解码；内容不是合法 Base64 时返回 null。
 */
public class Base64 {

    public static byte[] decode(String str) {
        try {
            return android.util.Base64.decode(str, android.util.Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
