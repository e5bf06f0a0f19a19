/*
 * Wraps one named SharedPreferences file. Strings and lists are RSA-encrypted with the RsaKey
 * public key on write and decrypted with the private key on read, while booleans, ints and longs
 * are stored as plain values. Every setter commits synchronously through the single Editor created
 * in the constructor. Missing keys read as defaults, and decrypt or parse failures in the
 * encrypted reads are caught and give those same defaults.
 */
package com.melnenia.posprofits.sputils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class SpfUtils 
{

	private SharedPreferences MsharedPreferences;
	private SharedPreferences.Editor Editor;
	
	public SpfUtils(Context context, String SharedPreferencesName)
	{
		MsharedPreferences = context.getSharedPreferences(SharedPreferencesName, Context.MODE_PRIVATE);
		Editor = MsharedPreferences.edit();
	}

	/**
	 * 清除spf存放的数据
	 */
	public void clearSpf()
	{
		Editor.clear();
		// Removes every key in this file, the plain values as well as the encrypted ones.
		Editor.commit();
	}
	
	
	////////////////////////////////Spf存加密数据

	/**
	 * 返回存于sp里面的key所对应的String类型的值，如果没有此key，则返回""。
	 * @param key
	 * @return
	 */
	public String getSpfString(String key)
	{
		try 
		{
			String SpfStr = MsharedPreferences.getString(key, "");
			// An empty stored value is returned as "" without decrypting, which matches
			// setSpfString storing empty values unencrypted.
			if(TextUtils.isEmpty(SpfStr))
			{
				return "";
			}else
			{
				return RSAUtils.decryptByKey(SpfStr,
						RSAUtils.loadPrivateKey(RsaKey.SpfPrivateKey));
			}

		} catch (Exception e) 
		{
			e.printStackTrace();
			return "";
		}
	}
	
	/**
	 * 向sp里面存入String类型的值
	 * @param key
	 * @param value
	 */
	public void setSpfString(String key, String value) 
	{
		try 
		{
			if(TextUtils.isEmpty(value))
			{
				// Empty values skip encryption. A null value makes putString behave like remove,
				// so the key is deleted.
				Editor.putString(key, value);
			}else
			{
				Editor.putString(key, RSAUtils.encryptByKey(value,
						RSAUtils.loadPublicKey(RsaKey.SpfPublicKey)));
			}
			Editor.commit();
		} catch (Exception e)
		{
			// When encryption fails, commit is skipped and the previously stored value stays.
			e.printStackTrace();
		}

	}

	
	////////////////////////////////普通数据
	public boolean getSpfBoolean(String key)
	{
		return MsharedPreferences.getBoolean(key, false);
	}
	
	/**
	 * 向sp里面存入boolean类型的值
	 * @param key
	 * @param value
	 */
	public void setSpfBoolean(String key, boolean value) 
	{
		Editor.putBoolean(key, value);
		Editor.commit();
	}
	
	
	////////////////////////////////普通数据
	/**
	 * 返回存于sp里面的key所对应的Int类型的值，如果没有此key，则返回0。
	 * @param key
	 * @return
	 */
	public int getSpfInt(String key)
	{
		return MsharedPreferences.getInt(key, 0);
	}
	
	/**
	 * 向sp里面存入Int类型的值
	 * @param key
	 * @param value
	 */
	public void setSpfInt(String key, int value)
	{
		Editor.putInt(key, value);
		Editor.commit();
	}
	
	////////////////////////////////普通数据
	public long getSpfLong(String key)
	{
		// A missing key reads as -1 rather than 0.
		return MsharedPreferences.getLong(key, -1);
	}
	
	/**
	 * 向sp里面存入Long类型的值
	 * @param key
	 * @param value
	 */
	public void setSpfLong(String key, long value)
	{
		Editor.putLong(key, value);
		Editor.commit();
	}
	
	
	/*
	 * SharedPreferences保存list列表数据
	 */
	public <T> void setList(String tag, List<T> datalist) 
	{
		try 
		{
			// A null list writes nothing, so any earlier stored list stays; an empty list removes it.
			if (null == datalist)  
	            return;
			if (datalist.size() <= 0)
			{
				Editor.remove(tag);
				Editor.commit();
				return;
			}
            // The whole list is serialized as one JSON array and encrypted as a single string
            // value.
            Gson gson = new Gson();  
            //用json构造数组将数据转换为字符串  
            String strJson = gson.toJson(datalist);  
    		Editor.putString(tag, RSAUtils.encryptByKey(strJson,RSAUtils.loadPublicKey(RsaKey.SpfPublicKey)));
    		Editor.commit();
            
		} catch (Exception e) 
		{
			e.printStackTrace();
		}

	}

	//取得SharedPreferences数据
	public <T> List getList(String tag, Class<T> Aclass)
	{
		List<T> datalist = new ArrayList<T>();;
		try 
		{
			String SpfStr = MsharedPreferences.getString(tag, null);
			if(TextUtils.isEmpty(SpfStr))
			{
				return datalist;
			}else
			{
				String strJson = RSAUtils.decryptByKey(SpfStr,
						RSAUtils.loadPrivateKey(RsaKey.SpfPrivateKey));
				if(TextUtils.isEmpty(strJson))
				{
					return datalist;
				}else
				{
					Gson gson = new Gson();  
		            // Text that is not a JSON array throws here and yields the empty list. A
		            // failure partway through the loop returns the elements parsed up to that
		            // point.
		            JsonArray array = new JsonParser().parse(strJson).getAsJsonArray();  
		            for(final JsonElement elem : array)
		            {  
		            	datalist.add(gson.fromJson(elem,Aclass));  
		            }
		            return datalist;
				}
			}
			
		} catch (Exception e)
		{
			e.printStackTrace();
			return datalist;
		}

	}
	
}
