/*
 * Lazily builds one shared Gson with HTML escaping disabled and parses an object's toString text
 * into a requested class. On failure it logs the error, shows a toast and returns null.
 */
package com.melnenia.posprofits.sputils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonCustom 
{
	private static final String TAG = "GsonCustom";
	private static Gson gson;
    public static synchronized Gson Instant()
    {
        if (gson == null) 
        	gson = new GsonBuilder().disableHtmlEscaping().create();
        return gson;
    }
    
    public static <T> T Gson(Context context, Object objectStr, Class<T> paramClass)
    {
        T bean = null;

        try {
        	// A null objectStr throws here and is caught by the same handler, so the result is
        	// also null.
        	bean = Instant().fromJson(objectStr.toString(), paramClass);
        } catch (Exception e) {

        	Log.d(TAG, "Exception===" + e.toString());

        	Toast.makeText(context,"数据错误,请联系相关人员!", 1).show();
        }
        return bean;
    }
}
