// Stand-in for the device's contacts provider (ContactsContract, authority "com.android.contacts"),
// registered by tests and runs, which add its contacts: serves Contacts rows (_id, display_name,
// photo_uri) and each photo as an image stream at contacts/<id>/photo; needs READ_CONTACTS.
package device;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ContactsProvider extends ContentProvider {
    private final List<Object[]> contacts = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    /** Adds a contact whose photo is a plain square of photoColor (null: no photo). */
    public void add(String name, Integer photoColor) {
        String id = String.valueOf(contacts.size() + 1);
        String photo = photoColor == null ? null : ContactsContract.Contacts.CONTENT_URI + "/" + id + "/photo";
        contacts.add(new Object[]{id, name, photo, photoColor});
    }

    private void checkPermission() {
        if (getContext().checkCallingOrSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Permission Denial: reading contacts requires " + Manifest.permission.READ_CONTACTS);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        checkPermission();
        String[] columns = projection != null ? projection : new String[]{ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME_PRIMARY, ContactsContract.Contacts.PHOTO_URI};
        // Selection and selectionArgs are ignored, so every stored contact comes back for any
        // query, where the platform provider filters by them; rows keep adding order unless
        // sortOrder starts with display_name, which sorts names case-insensitively.
        List<Object[]> rows = new ArrayList<>(contacts);
        if (sortOrder != null && sortOrder.startsWith(ContactsContract.Contacts.DISPLAY_NAME_PRIMARY)) {
            rows.sort(Comparator.comparing(r -> ((String) r[1]).toLowerCase()));
        }
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Object[] row : rows) {
            MatrixCursor.RowBuilder builder = cursor.newRow();
            for (String column : columns) {
                // Any requested column other than _id and photo_uri gets the display name, unlike
                // the platform provider, where each column holds its own value.
                builder.add(column.equals(ContactsContract.Contacts._ID) ? row[0]
                        : column.equals(ContactsContract.Contacts.PHOTO_URI) ? row[2] : row[1]);
            }
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        checkPermission();
        for (Object[] row : contacts) {
            if (uri.toString().equals(row[2])) {
                File file = new File(getContext().getCacheDir(), "contact" + row[0] + ".png");
                Bitmap bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor((Integer) row[3]);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (Exception e) {
                    throw new FileNotFoundException(e.toString());
                }
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            }
        }
        throw new FileNotFoundException(uri.toString());
    }

    @Override
    public String getType(Uri uri) {
        return uri.getPath().endsWith("/photo") ? "image/png" : ContactsContract.Contacts.CONTENT_TYPE;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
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
