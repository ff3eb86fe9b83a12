package com.elvomex.baipuwang.utils;

/**
 * NFC tag id bytes as upper-case hex text, e.g. {0x04, 0xA1} gives "04A1".
 */
public class ByteArrayToHexString {

    public static String ByteArrayToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                sb.append(String.format("%02X", b & 0xFF));
            }
        }
        return sb.toString();
    }
}
