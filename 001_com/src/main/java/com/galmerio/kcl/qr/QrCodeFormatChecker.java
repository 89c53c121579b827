/*
 * getIpAndHostname splits the scanned text and reverses its order. isIpAndHostnameValid then
 * checks that pair, reading the address at index 0 and the model at index 1.
 */
package com.galmerio.kcl.qr;

import java.util.regex.Pattern;

/**
 * Checks the text of a printer's QR code: "model;address", as the app's QR code dialog writes it.
 */
public final class QrCodeFormatChecker {
    private static final Pattern IPV4 = Pattern.compile(
            "((25[0-5]|2[0-4][0-9]|1[0-9]{2}|[1-9]?[0-9])\\.){3}(25[0-5]|2[0-4][0-9]|1[0-9]{2}|[1-9]?[0-9])");
    /**
     * Three to eight colon-separated groups of up to four hex digits, so ::1 matches.
     */
    private static final Pattern IPV6 = Pattern.compile("[0-9A-Fa-f]{0,4}(:[0-9A-Fa-f]{0,4}){2,7}");

    private QrCodeFormatChecker() {
    }

    /** {address, model} from "model;address", or null when the text is not of that form. */
    public static String[] getIpAndHostname(String text) {
        if (text == null) {
            return null;
        }
        // The -1 limit keeps empty parts: "model;" gives an empty address, which is rejected
        // later, and "a;b;c" gives three parts and null.
        String[] parts = text.split(";", -1);
        if (parts.length != 2) {
            return null;
        }
        return new String[] { parts[1], parts[0] };
    }

    /**
     * The address is IPv4 or IPv6, and the model name holds at most 32 of the characters the
     * dialog lets through: letters, digits, spaces, '(', ')', '-' and '_'.
     */
    public static boolean isIpAndHostnameValid(String[] ipAndHostname) {
        // The array must be non-null with two elements, as getIpAndHostname returns it.
        String ip = ipAndHostname[0];
        String name = ipAndHostname[1];
        if (!IPV4.matcher(ip).matches() && !IPV6.matcher(ip).matches()) {
            return false;
        }
        if (name.length() > 32) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (!Character.isUnicodeIdentifierPart(c) && !Character.isDigit(c) && !Character.isSpaceChar(c)
                    && c != '(' && c != ')' && c != '-' && c != '_') {
                return false;
            }
        }
        return true;
    }
}
