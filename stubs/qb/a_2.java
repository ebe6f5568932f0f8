// Stands in for Crashlytics' CrashlyticsReportJsonTransform: a = any JSON value, d = a report, c = an array of parsed items.
package qb;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class a_2 {
    private a_2() {
    }

    // ObjectParser.
    public interface a_3<T> {
        T a(JsonReader reader) throws IOException;
    }

    /**
     * Keeps the report as a map of raw JSON values, where Crashlytics parses each field into typed
     * report objects.
     */
    public static pb.a0_2 d(JsonReader reader) throws IOException {
        @SuppressWarnings("unchecked")
        Map<String, Object> fields = (Map<String, Object>) a(reader);
        return new pb.a0_2(fields);
    }

    public static <T> pb.b0_2<T> c(JsonReader reader, a_3<T> parser) throws IOException {
        List<T> items = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            items.add(parser.a(reader));
        }
        reader.endArray();
        return new pb.b0_2<>(items);
    }

    public static Object a(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT: {
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), a(reader));
                }
                reader.endObject();
                return map;
            }
            case BEGIN_ARRAY: {
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(a(reader));
                }
                reader.endArray();
                return list;
            }
            case BOOLEAN:
                return reader.nextBoolean();
            case NUMBER: {
                String number = reader.nextString();
                return number.contains(".") || number.contains("e") || number.contains("E") ? (Object) Double.parseDouble(number) : (Object) Long.parseLong(number);
            }
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }
}
