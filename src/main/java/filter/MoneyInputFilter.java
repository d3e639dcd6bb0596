package filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for an amount of money: at most maxLength characters, digits and one decimal point
 * with at most two digits after it.
 */
public class MoneyInputFilter implements InputFilter {
    private static final int DECIMALS = 2;
    private final int maxLength;

    public MoneyInputFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        if (result.length() > maxLength) {
            return "";
        }
        int dot = result.indexOf('.');
        if (dot >= 0 && (result.indexOf('.', dot + 1) >= 0 || result.length() - dot - 1 > DECIMALS)) {
            return "";
        }
        for (int i = 0; i < result.length(); i++) {
            char c = result.charAt(i);
            if (c != '.' && (c < '0' || c > '9')) {
                return "";
            }
        }
        if (dot == 0) {
            // ".5" is read as "0.5"
            return dstart == 0 && end > start && source.charAt(start) == '.' ? "0" + source.subSequence(start, end) : null;
        }
        return null;
    }
}
