package android.support.v4.media;

public class a_2 {

    public static StringBuilder r(String start) {
        return new StringBuilder(start);
    }
}
