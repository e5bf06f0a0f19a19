/*
 * A length limit that keeps LengthFilter's cutting behaviour and also shows hint as a toast
 * whenever input is shortened or refused.
 */
package com.melnenia.posprofits.Utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.MelleMex.Utils.Utils;

/**
 * 输入长度限制：超过 max 个字符的部分被截掉，并提示 hint。
 */
public class EdittextLengthFilter extends InputFilter.LengthFilter {

    private final Context mContext;
    private final String hint;

    public EdittextLengthFilter(int max, Context context, String hint) {
        super(max);
        this.mContext = context;
        this.hint = hint;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // LengthFilter returns "" when no room is left, or a shortened slice when only part fits.
        // It returns null when everything fits, which includes deletions, so deletions never show
        // the toast.
        CharSequence result = super.filter(source, start, end, dest, dstart, dend);
        // null 表示原样接受；否则输入被截断，提示用户
        if (result != null) {
            Utils.Toast(hint, mContext);
        }
        return result;
    }
}
