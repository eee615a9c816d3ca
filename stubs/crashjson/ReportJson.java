// Stand-in for Firebase Crashlytics' CrashlyticsReportJsonTransform.
package crashjson;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ReportJson {

    /** Reads one part of a report from JSON. */
    public interface Decoder {

        Object readFromJson(JsonReader reader) throws IOException;
    }

    /** Reads an object's string values by name; other values are skipped. */
    public static Map<String, String> parseObject(JsonReader reader) throws IOException {
        Map<String, String> values = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.STRING) {
                values.put(name, reader.nextString());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return values;
    }
}
