// Stand-in for the device's calendar provider (CalendarContract, authority "com.android.calendar"),
// registered by tests and runs: holds events in memory (one for today to start with) and answers
// Instances queries (instances/when/<begin>/<end>) with the events overlapping that span, sorted by
// start; like the real one it needs READ_CALENDAR.
package device;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Instances;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

public class CalendarProvider extends ContentProvider {
    private final List<ContentValues> events = new ArrayList<>();

    @Override
    public boolean onCreate() {
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 10);
        start.set(Calendar.MINUTE, 0);
        add("Team meeting", start.getTimeInMillis(), start.getTimeInMillis() + 3600000L, false, 0xFFE53935);
        return true;
    }

    /** Adds an event from begin to end (ms; all-day events run from UTC midnight to UTC midnight). */
    public void add(String title, long begin, long end, boolean allDay, int color) {
        ContentValues event = new ContentValues();
        event.put(Events.TITLE, title);
        event.put(Events.DESCRIPTION, "");
        event.put(Events.DTSTART, begin);
        event.put(Events.DTEND, end);
        event.put(Events.ALL_DAY, allDay ? 1 : 0);
        event.put(Events.EVENT_COLOR, color);
        events.add(event);
        events.sort(Comparator.comparing(e -> e.getAsLong(Events.DTSTART)));
    }

    public void clear() {
        events.clear();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (getContext().checkCallingOrSelfPermission(Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Permission Denial: reading the calendar requires " + Manifest.permission.READ_CALENDAR);
        }
        List<String> path = uri.getPathSegments();
        long from = Long.MIN_VALUE;
        long to = Long.MAX_VALUE;
        // Any other URI, such as Events, lists every stored event with no time limit, and
        // Instances rows are the stored events themselves, with no recurrence expansion as the
        // platform provider does.
        if (path.size() == 4 && path.get(0).equals("instances") && path.get(1).equals("when")) {
            from = Long.parseLong(path.get(2));
            to = Long.parseLong(path.get(3));
        }
        String[] columns = projection != null ? projection : new String[]{Instances.TITLE, Instances.BEGIN, Instances.END};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues event : events) {
            if (event.getAsLong(Events.DTSTART) >= to || event.getAsLong(Events.DTEND) <= from) continue;
            MatrixCursor.RowBuilder row = cursor.newRow();
            for (String column : columns) {
                row.add(event.get(column.equals(Instances.BEGIN) ? Events.DTSTART : column.equals(Instances.END) ? Events.DTEND
                        : column.equals(Instances.DISPLAY_COLOR) ? Events.EVENT_COLOR : column));
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Read-only here, where the platform provider accepts writes from holders of
        // WRITE_CALENDAR.
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }
}
