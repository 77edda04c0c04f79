// Stand-in for the device's media store, which Robolectric does not provide: it lists the pictures
// in the shared Pictures folder as MediaStore's images and opens them. The start command and the
// tests register it under MediaStore.AUTHORITY.
package media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public final class MediaStoreProvider extends ContentProvider {
    /** Each picture's id by name: numbered in the order the pictures are first seen, kept while it stays. */
    private final Map<String, Long> ids = new HashMap<>();
    private long lastId;

    /** The pictures, newest first; a new picture gets the next id, as on the device. */
    private synchronized File[] pictures() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles(File::isFile);
        File[] found = files == null ? new File[0] : files;
        Arrays.sort(found, Comparator.comparingLong(File::lastModified).reversed().thenComparing(File::getName));
        ids.keySet().removeIf(name -> Arrays.stream(found).noneMatch(file -> file.getName().equals(name)));
        for (int i = found.length - 1; i >= 0; i--) {
            ids.computeIfAbsent(found[i].getName(), name -> ++lastId);
        }
        return found;
    }

    private synchronized long id(File file) {
        return ids.get(file.getName());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME};
        MatrixCursor cursor = new MatrixCursor(columns);
        File[] files = pictures();
        for (int i = 0; i < files.length; i++) {
            Object[] row = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                switch (columns[c]) {
                    case MediaStore.Images.Media._ID: row[c] = id(files[i]); break;
                    case MediaStore.Images.Media.DISPLAY_NAME: row[c] = files[i].getName(); break;
                    case MediaStore.Images.Media.DATE_ADDED: row[c] = files[i].lastModified() / 1000; break;
                    default: row[c] = files[i].getPath();
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        long id = ContentUris.parseId(uri);
        for (File file : pictures()) {
            if (id(file) == id) {
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            }
        }
        throw new FileNotFoundException(uri.toString());
    }

    @Override
    public String getType(Uri uri) {
        // A fixed type for every uri, where the real media store reports each item's own MIME
        // type.
        return "image/*";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("The pictures come from the Pictures folder");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The pictures come from the Pictures folder");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The pictures come from the Pictures folder");
    }
}
