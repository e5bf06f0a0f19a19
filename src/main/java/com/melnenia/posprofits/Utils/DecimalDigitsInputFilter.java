/*
 * Rejects an edit when the text it would produce has more than decimalDigits characters after the
 * first dot, and accepts every other edit unchanged.
 */
package com.melnenia.posprofits.Utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 小数位数限制：输入后小数点后的位数超过 decimalDigits 时，这次输入不生效。
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private final int decimalDigits;

    public DecimalDigitsInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    /**
     * The resulting text is rebuilt from three parts: dest before dstart, the new source slice,
     * and dest after dend. This is needed because dest alone does not yet contain the new input.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 输入后的完整文本
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length()).toString();
        int dot = result.indexOf('.');
        // With decimalDigits = 2, typing "4" after "12.3" gives "12.34": the dot is at index 2,
        // and 5 - 2 - 1 = 2 is allowed. One more digit makes 3 > 2, so "" is returned and the
        // input is dropped. Text without a dot always passes.
        if (dot >= 0 && result.length() - dot - 1 > decimalDigits) {
            return "";
        }
        // Returning null tells the InputFilter framework to keep the source exactly as typed.
        return null;
    }
}
