package com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a list from a JSON array, and also from a single object or value, as the XML to JSON
 * conversion writes a list of one element. A null or an empty string gives an empty list.
 */
public class ArrayAdapter<T> extends TypeAdapter<List<T>> {

    private final Class<T> adapterClass;
    /**
     * Lists nested in the elements are read the same way.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(new ArrayAdapterFactory())
            .create();

    public ArrayAdapter(Class<T> adapterClass) {
        this.adapterClass = adapterClass;
    }

    @Override
    public List<T> read(JsonReader reader) throws IOException {
        List<T> list = new ArrayList<>();
        JsonToken token = reader.peek();
        if (token == JsonToken.NULL) {
            reader.nextNull();
        } else if (token == JsonToken.STRING && adapterClass != String.class) {
            // An empty XML element becomes "" in JSON.
            reader.nextString();
        } else if (token == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                list.add(gson.<T>fromJson(reader, adapterClass));
            }
            reader.endArray();
        } else {
            list.add(gson.<T>fromJson(reader, adapterClass));
        }
        return list;
    }

    @Override
    public void write(JsonWriter writer, List<T> list) throws IOException {
        if (list == null) {
            writer.nullValue();
            return;
        }
        writer.beginArray();
        for (T item : list) {
            gson.toJson(item, adapterClass, writer);
        }
        writer.endArray();
    }
}
