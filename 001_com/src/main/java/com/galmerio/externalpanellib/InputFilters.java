/*
 * Ready-made InputFilter instances for text fields, plus a factory for numeric range filters. Each
 * filter builds the text as it would read after the edit (dest before dstart, then the new source
 * range, then dest after dend) and checks its length, its characters or its value. Returning null
 * accepts the edit unchanged, while returning "" drops the whole inserted chunk, so one bad
 * character in a paste rejects all of it. The filters keep no mutable state, so one instance can
 * serve many fields.
 */
package com.galmerio.externalpanellib;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

public class InputFilters {
    /**
     * Accepts an edit only if an all-digit result is at most Common.MAX_COPY_COUNT; text that is
     * not all digits passes this filter.
     */
    public static InputFilter copiesFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String newVal;

            // When end equals start the edit is a deletion, which is never blocked, so the field
            // can be emptied.
            if (end > start) {
                String destTxt = dest.toString();
                // Example: with dest "12", the cursor at the end and "3" typed, the result is
                // "123".
                String resultingTxt = destTxt.substring(0, dstart) + source.subSequence(start, end) + destTxt.substring(dend);
                newVal = resultingTxt;

                if (TextUtils.isDigitsOnly(newVal)) {
                    int copies;
                    try {
                        // A digit string too long for an int, such as "99999999999", throws here
                        // and is rejected just like an over-limit count.
                        copies = Integer.parseInt(newVal);
                    } catch (NumberFormatException nfe) {
                        return "";
                    }

                    if (copies > Common.MAX_COPY_COUNT) {
                        return "";
                    }
                }
            }

            return null;
        }
    };

    /**
     * Only caps the result at 4 characters; it does not check which characters are used.
     */
    public static InputFilter privatePrintIdFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String newVal;

            if (end > start) {
                String destTxt = dest.toString();
                String resultingTxt = destTxt.substring(0, dstart) + source.subSequence(start, end) + destTxt.substring(dend);
                newVal = resultingTxt;

                // With "123" already present, typing "45" gives length 5, and the whole "45" is
                // dropped, not only the "5".
                if (newVal.length() > 4) {
                    return "";
                }
            }

            return null;
        }
    };

    /**
     * Caps the result at 5 characters, enough for port 65535; the value itself is not
     * range-checked.
     */
    public static InputFilter portNumberFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String newVal;

            if (end > start) {
                String destTxt = dest.toString();
                String resultingTxt = destTxt.substring(0, dstart) + source.subSequence(start, end) + destTxt.substring(dend);
                newVal = resultingTxt;

                if (newVal.length() > 5) {
                    return "";
                }
            }

            return null;
        }
    };

    /**
     * Caps the result at 8 characters.
     */
    public static InputFilter jobAccountIdFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String newVal;

            if (end > start) {
                String destTxt = dest.toString();
                String resultingTxt = destTxt.substring(0, dstart) + source.subSequence(start, end) + destTxt.substring(dend);
                newVal = resultingTxt;

                if (newVal.length() > 8) {
                    return "";
                }
            }

            return null;
        }
    };

    /**
     * Unlike the filters above, this one also runs on deletions, which only shorten the text.
     */
    public static InputFilter usernameFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String destTxt = dest.toString();
            String resultingTxt = destTxt.substring(0, dstart) + source.subSequence(start, end) + destTxt.substring(dend);
            String newVal = resultingTxt;
            
            if (newVal.length() > 64) {
                return "";
            }

            return null;
        }
    };

    /**
     * Allows up to 64 characters from a fixed set: ASCII letters and digits, the symbols ! # $ @ -
     * _ + & * / % ., and the Latin-1 letters À–Ö, Ø–ö and ø–ÿ, which leave out × and ÷. Space is
     * not in the set.
     */
    public static InputFilter usernamePolicyFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String destTxt = dest.toString();
            String resultingTxt = destTxt.substring(0, dstart) + source.subSequence(start, end) + destTxt.substring(dend);
            String newVal = resultingTxt;

            if (newVal.length() > 64) {
                return "";
            }

            // Only the newly inserted characters are scanned; text already in the field is not
            // checked again.
            for (int i = start; i < end; i++) {
                char input = source.charAt(i);
                if (!((input >= 'a' && input <= 'z') || (input >= 'A' && input <= 'Z') || (input >= '0' && input <= '9') || input == '!' || input == '#' || input == '$' || input == '@' || input == '-' || input == '_' || input == '+' || input == '&' || input == '*' || (input >= 'À' && input <= 'Ö') || (input >= 'Ø' && input <= 'ö') || (input >= 'ø' && input <= 'ÿ') || input == '/' || input == '%' || input == '.')) {
                    return "";
                }
            }

            return null;
        }
    };

    /**
     * Allows up to 64 characters of printable ASCII from '!' to '~', which excludes space, or of
     * the same Latin-1 letter ranges as usernamePolicyFilter.
     */
    public static InputFilter passwordPolicyFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String destTxt = dest.toString();
            String resultingTxt = destTxt.substring(0, dstart) + source.subSequence(start, end) + destTxt.substring(dend);
            String newVal = resultingTxt;

            if (newVal.length() > 64) {
                return "";
            }

            for (int i = start; i < end; i++) {
                char input = source.charAt(i);
                if ((input < '!' || input > '~') && (input < 'À' || input > 'Ö') && (input < 'Ø' || input > 'ö') && (input < 'ø' || input > 'ÿ')) {
                    return "";
                }
                if (Character.isWhitespace(input)) {
                    return "";
                }
            }

            return null;
        }
    };

    public static InputFilter serverNameFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String destTxt = dest.toString();
            String resultingTxt = destTxt.substring(0, dstart) + source.subSequence(start, end) + destTxt.substring(dend);
            String newVal = resultingTxt;

            if (newVal.length() > 256) {
                return "";
            }

            for (int i = start; i < end; i++) {
                char input = source.charAt(i);
                // Host-name characters, and the backslash that separates the folders of a path:
                // ASCII letters, digits, '-', '.', '_' and '\', up to 256 characters in total.
                if (!((input >= 'a' && input <= 'z') || (input >= 'A' && input <= 'Z') || (input >= '0' && input <= '9') || input == '-' || input == '.' || input == '_' || input == '\\')) {
                    return "";
                }
            }

            return null;
        }
    };

    /**
     * Allows up to 64 characters. Any of \ / : * ? " < > | in the inserted text rejects it;
     * everything else passes, including spaces and non-Latin letters.
     */
    public static InputFilter filenameFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String destTxt = dest.toString();
            String resultingTxt = destTxt.substring(0, dstart) + source.subSequence(start, end) + destTxt.substring(dend);
            String newVal = resultingTxt;

            if (newVal.length() > 64) {
                return "";
            }

            for (int i = start; i < end; i++) {
                char input = source.charAt(i);
                if (input == '\\' || input == '/' || input == ':' || input == '*' || input == '?' || input == '"' || input == '<' || input == '>' || input == '|') {
                    return "";
                }
            }

            return null;
        }
    };

    /**
     * Same forbidden characters as filenameFilter, with a 32-character cap.
     */
    public static InputFilter customBoxNameFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String destTxt = dest.toString();
            String resultingTxt = destTxt.substring(0, dstart) + source.subSequence(start, end) + destTxt.substring(dend);
            String newVal = resultingTxt;

            if (newVal.length() > 32) {
                return "";
            }

            for (int i = start; i < end; i++) {
                char input = source.charAt(i);
                if (input == '\\' || input == '/' || input == ':' || input == '*' || input == '?' || input == '"' || input == '<' || input == '>' || input == '|') {
                    return "";
                }
            }

            return null;
        }
    };

    /**
     * Same rule as customBoxNameFilter: 32 characters and the same forbidden set.
     */
    public static InputFilter workflowNameFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String destTxt = dest.toString();
            String resultingTxt = destTxt.substring(0, dstart) + source.subSequence(start, end) + destTxt.substring(dend);
            String newVal = resultingTxt;

            if (newVal.length() > 32) {
                return "";
            }

            for (int i = start; i < end; i++) {
                char input = source.charAt(i);
                if (input == '\\' || input == '/' || input == ':' || input == '*' || input == '?' || input == '"' || input == '<' || input == '>' || input == '|') {
                    return "";
                }
            }

            return null;
        }
    };

    /**
     * Like passwordPolicyFilter, but whitespace is also accepted, so "a b" passes here and is
     * rejected there.
     */
    public static InputFilter passwordFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String destTxt = dest.toString();
            String resultingTxt = destTxt.substring(0, dstart) + source.subSequence(start, end) + destTxt.substring(dend);
            String newVal = resultingTxt;

            if (newVal.length() > 64) {
                return "";
            }

            for (int i = start; i < end; i++) {
                char input = source.charAt(i);
                if ((input < '!' || input > '~') && (input < 'À' || input > 'Ö') && (input < 'Ø' || input > 'ö') && (input < 'ø' || input > 'ÿ')) {
                    if (!Character.isWhitespace(input)) {
                        return "";
                    }
                }
            }

            return null;
        }
    };

    /**
     * Returns a filter that keeps an int field between min and max, inclusive, while still letting
     * a value be typed one digit at a time.
     */
    public static InputFilter getMinMaxInputFilter(int min, int max) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                try {
                    // Parses the text as it would read after the edit. For example, with min 1 and
                    // max 100, "10" then "5" gives 105 and is rejected. A value that more digits
                    // can still bring into range is kept. Anything that does not parse as an int
                    // is rejected.
                    String destTxt = dest.toString();
                    int input = Integer.parseInt(destTxt.substring(0, dstart) + source.subSequence(start, end) + destTxt.substring(dend));
                    if (isInRange(input) || canReachRange(input)) {
                        return null;
                    }
                } catch (NumberFormatException nfe) { }
                return "";
            }

            private boolean isInRange(int value) {
                return value >= min && value <= max ? true : false;
            }

            // Tests whether appending digits can bring the value into range. After k more digits
            // the value lies between value·10^k and value·10^k plus k nines, so the loop widens
            // low and high one digit at a time and succeeds once high reaches min while low is
            // still at most max. With min 50 and max 60, 7 becomes 70..79, which is above 60, so
            // it fails; 5 becomes 50..59, so it passes.
            private boolean canReachRange(int value) {
                // A negative value can pass only through isInRange, never by appending digits.
                if (value < 0) {
                    return false;
                }
                // long keeps the products from overflowing near Integer.MAX_VALUE; low never
                // exceeds ten times max before the loop ends.
                long low = value;
                long high = value;
                while (low <= max) {
                    if (high >= min) {
                        return true;
                    }
                    low = low * 10;
                    high = high * 10 + 9;
                }
                return false;
            }
        };

        return filter;
    }
}
