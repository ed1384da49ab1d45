package unnamed;

/** Checks a value passed to a continuation. */
public final class ResultChecker {
    /** The speed icon, built once by MenuItemAction. */
    public static ImageVector speedIcon;
    /** The timer icon of the blue-zone chip, built once by ParkingInfoComposable. */
    public static VectorIcon timerIcon;

    private ResultChecker() {
    }

    /** Throws the exception of a failed kotlin.Result; any other value passes. */
    public static void check(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
    }

    public static void throwOnFailure(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
    }

    /** Safe-parcel writing: a header (id, size placeholder), then fields, then the real size. */
    public static int beginHeader(android.os.Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static int beginObjectHeader(android.os.Parcel parcel, int id) {
        return beginHeader(parcel, id);
    }

    public static void finishHeader(android.os.Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void finishObjectHeader(android.os.Parcel parcel, int start) {
        finishHeader(parcel, start);
    }

    /** A null value is left out. */
    public static void writeString(android.os.Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeString(value);
        finishHeader(parcel, start);
    }

    public static void writeBundle(android.os.Parcel parcel, int id, android.os.Bundle value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeBundle(value);
        finishHeader(parcel, start);
    }

    /** Reads a header written by beginHeader and returns the position where its content ends. */
    public static int readHeaderEnd(android.os.Parcel parcel) {
        parcel.readInt();
        int size = parcel.readInt();
        return parcel.dataPosition() + size;
    }
}
