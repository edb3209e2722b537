/*
 * Lets greenDAO store an entity property as JSON text. Subclasses supply the property class
 * through getEntityClass, and the converter uses one lazily built Gson to write the value and read
 * it back.
 */
package dev.droidx.kit.bundle.dao;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.greenrobot.greendao.converter.PropertyConverter;

public abstract class DaoJsonConverter<P> implements PropertyConverter<P, String> {
	private Gson gson = null;
	/**
	 * Built on first use and reused for the lifetime of this converter.
	 */
	protected Gson gson() {
        if (gson == null) {
            gson = new GsonBuilder().create();
        }
        return gson;
    }
	protected String toJson(P object) {
		try {
			if(object != null) {
				return gson().toJson(object);
			}
		}
		catch (Exception e) {
		}
		// Null or unserialisable values are stored as an empty string, which fromJson reads back
		// as null.
		return "";
	}
	protected P fromJson(String json, Class<P> clz) {
		try {
			if(!TextUtils.isEmpty(json)) {
				if(clz != null) {
					Gson gson = gson();
		            Object result = gson.fromJson(json, clz);
		            if(result != null) {
		                return (P)result;
		            }
				}
			}
        }
        catch (Exception e) {
        }
        return null;
	}

	@Override
	public P convertToEntityProperty(String databaseValue) {
		return fromJson(databaseValue, getEntityClass());
	}
	@Override
	public String convertToDatabaseValue(P entityProperty) {
		return toJson(entityProperty);
	}
	public abstract Class<P> getEntityClass();
}
