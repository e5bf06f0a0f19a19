/*
 * Attaches a TextWatcher to an EditText. After every edit, it checks the full text against the
 * rule for the given TextChangedType and reports the field's id and the result to the listener.
 * NAME_PHONE and PASSWORD reuse the login checks in PosPropfitsUtils. IDCARD needs exactly 18
 * characters, and VALUES needs non-empty text. Any other type always reports false.
 */
package com.melnenia.posprofits.Utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.Enum.TextChangedType;
import com.melnenia.posprofits.Listener.TextChangedListener;

public class TextChanged {

    public static void SetSettingTextChanged(EditText editText, TextChangedType mTextChangedType,TextChangedListener mTextChanged) {
        // Each call adds a new watcher, so registering the same field twice makes the listener
        // fire twice per edit.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks the whole current text, not just the changed range, so the result always
                // reflects the field as it now stands.
                String Str =s.toString();
                if (mTextChangedType==TextChangedType.NAME_PHONE){//名字   手机号码
                    mTextChanged.ChangedId(editText.getId(),PosPropfitsUtils.checkLoginName(Str));
                }else if (mTextChangedType==TextChangedType.PASSWORD){//密码
                    mTextChanged.ChangedId(editText.getId(),PosPropfitsUtils.checkLoginPass(Str));
                }else if (mTextChangedType==TextChangedType.IDCARD){//身份证
                    // Only the length is checked; 18 characters of any kind pass.
                    mTextChanged.ChangedId(editText.getId(),Str.length()==18);
                }else if (mTextChangedType==TextChangedType.VALUES){
                    mTextChanged.ChangedId(editText.getId(),!Utils.isEmpty(Str));
                }
                else {//其他
                    mTextChanged.ChangedId(editText.getId(),false);
                }
            }
        });

    }




}
