/*
 * Text helpers for JSON. unescape turns backslash escapes in a string back into characters. format
 * pretty-prints JSON text with tab indentation by scanning it one character at a time and calling
 * appendIndent after each line break it inserts. Neither method parses or validates the JSON.
 */
package util.json;

public class JsonUtils {
    /**
     * Adds one tab per level; zero or a negative value adds nothing.
     */
    public static void appendIndent(StringBuilder sb, int indent) {
        for (int i = 0; i < indent; i++) {
            sb.append('\t');
        }
    }

    /**
     * 去除转义字符
     */
    public static String unescape(String src) {
        // src must not be null. The loop copies runs of plain text between backslashes and decodes
        // each escape it reaches.
        StringBuffer tmp = new StringBuffer();
        tmp.ensureCapacity(src.length());
        int lastPos = 0, pos = 0;
        char ch;
        while (lastPos < src.length()) {
            pos = src.indexOf("\\", lastPos);
            // pos == lastPos means an escape starts here; otherwise the else branch copies the
            // text up to the next backslash, or to the end.
            if (pos == lastPos) {
                if (src.charAt(pos + 1) == 'u') {
                    int code = 0;
                    for (int i = pos + 2; i < pos + 6; i++) {
                        char hex = src.charAt(i);
                        if (hex >= '0' && hex <= '9') {
                            // Each hex digit shifts the code four bits left; upper- and lower-case
                            // digits are both accepted.
                            code = (code << 4) + hex - '0';
                        } else if (hex >= 'A' && hex <= 'F') {
                            code = (code << 4) + 10 + hex - 'A';
                        } else if (hex >= 'a' && hex <= 'f') {
                            code = (code << 4) + 10 + hex - 'a';
                        } else {
                            throw new IllegalArgumentException("Malformed   \\uxxxx   encoding.");
                        }
                    }
                    ch = (char) code;
                    tmp.append(ch);
                    lastPos = pos + 6;
                } else {
                    // Only t, r, n and f are mapped. Any other escaped character, such as a quote,
                    // slash or second backslash, is kept as itself, so \b becomes a plain b.
                    char ch1 = src.charAt(pos + 1);
                    if (ch1 == 't') ch1 = '\t';
                    else if (ch1 == 'r') ch1 = '\r';
                    else if (ch1 == 'n') ch1 = '\n';
                    else if (ch1 == 'f') ch1 = '\f';
                    tmp.append(ch1);
                    lastPos = pos + 2;
                }
            } else {
                if (pos == -1) {
                    tmp.append(src.substring(lastPos));
                    lastPos = src.length();
                } else {
                    tmp.append(src.substring(lastPos, pos));
                    lastPos = pos;
                }
            }
        }
        return tmp.toString();
    }

    /**
     * 格式化json
     */
    public static String format(String json) {
        // Null or empty input returns an empty string.
        if (json == null || "".equals(json)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        final char newline = '\n';//换行符
        final char bracesLeft = '{';//左大括号
        final char bracesRight = '}';//右大括号
        final char bracketLeft = '[';//中括号
        final char bracketRight = ']';//中括号
        final char comma = ',';//逗号
        char currentChar;
        char previousChar = 0;
        int indent = 0;
        // inString and escaped keep quoted text verbatim: braces and commas inside strings never
        // get line breaks, and an escaped quote does not end the string.
        boolean inString = false;
        boolean escaped = false;
        for (int i = 0; i < json.length(); i++) {
            currentChar = json.charAt(i);
            if (inString) {
                sb.append(currentChar);
                if (escaped) {
                    escaped = false;
                } else if (currentChar == '\\') {
                    escaped = true;
                } else if (currentChar == '"') {
                    inString = false;
                }
                previousChar = currentChar;
                continue;
            }
            // The opening quote sets the flag and is then written by the default branch below.
            if (currentChar == '"') {
                inString = true;
            }
            // Example: {"a":[1,2]} becomes "{", a tab and "a":[, two tabs and "1,", two tabs and
            // "2", a tab and "]", then "}" on separate lines. Whitespace in the input is copied as
            // it is, and {} yields a middle line holding one tab.
            switch (currentChar) {
                case bracesLeft:
                case bracketLeft:
                    sb.append(currentChar);
                    sb.append(newline);
                    indent++;
                    appendIndent(sb, indent);
                    break;
                case bracesRight:
                case bracketRight:
                    sb.append(newline);
                    // Unbalanced closers can push indent below zero; appendIndent then adds no
                    // tabs.
                    indent--;
                    appendIndent(sb, indent);
                    sb.append(currentChar);
                    break;
                case comma:
                    sb.append(currentChar);
                    // Outside strings, previousChar is a backslash only when a bare backslash
                    // appears in the input; a comma right after it gets no line break.
                    if (previousChar != '\\') {
                        sb.append(newline);
                        appendIndent(sb, indent);
                    }
                    break;
                default:
                    sb.append(currentChar);
            }
            previousChar = currentChar;
        }
        return sb.toString();
    }
}
