/*
 * Gson adapter factory that claims List and ArrayList types by wrapping their element class in an
 * ArrayAdapter; returning null for anything else lets Gson fall back to its other factories.
 */
package com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

public class ArrayAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        try {
            if (type.getRawType() == List.class || type.getRawType() == ArrayList.class) {
                // Needs a parameterized type whose only argument is a plain class, such as
                // List<String>; a raw List or List<List<String>> fails a cast, is caught and
                // yields null.
                return (TypeAdapter<T>) new ArrayAdapter<>(((Class<?>) ((ParameterizedType) type.getType()).getActualTypeArguments()[0]));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
