/*
 * Presents a map from column name to a list of row values as a read-only Android Cursor. The
 * constructor fixes the column order from the map's key set. getCount takes the row count from the
 * first column's list. The move methods shift one position index, and getString reads the cell at
 * that index. The typed getters parse that string and fall back to zero on any failure, and the
 * observer, extras and lifecycle methods do nothing.
 */
package app.binderpool;

import android.content.ContentResolver;
import android.database.CharArrayBuffer;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MapCursor implements Cursor {
    /**
     * Each value must be a List indexed by row, and getString casts each cell to String.
     */
    public final Map data;
    /**
     * Stays null when the map is null or copying the keys fails. The count, index and name lookups
     * then behave as if there were no columns.
     */
    public String[] columnNames;
    /**
     * Starts at -1, before the first row, so moveToFirst or moveToNext has to run before a cell is
     * read.
     */
    public int position = -1;

    public MapCursor(Map map) {
        // A null map is replaced by an empty HashMap, so data is never null afterwards, while
        // columnNames stays null.
        if (map != null && map.keySet() != null) {
            this.data = map;

            try {
                // Column indexes follow the key set's iteration order, which for a HashMap is not
                // insertion order, so callers should get indexes through getColumnIndex.
                this.columnNames = (String[])map.keySet().toArray(new String[map.keySet().size()]);
            } catch (Exception ignored) {
            }

        } else {
            this.data = new HashMap();
        }
    }

    public final void close() {}

    public final void copyStringToBuffer(int columnIndex, CharArrayBuffer buffer) {

    }

    public final void deactivate() {

    }

    public final byte[] getBlob(int columnIndex) {
        return new byte[0];
    }

    public final int getColumnCount() {
        String[] names = this.columnNames;
        int count;
        if (names != null) {
            count = names.length;
        } else {
            count = 0;
        }

        return count;
    }

    public final int getColumnIndex(String columnName) {
        String[] names = this.columnNames;
        if (names != null && names.length != 0) {
            for (int index = 0; index < names.length; index++) {
                // When columns exist, a null columnName makes equals throw a NullPointerException.
                if (columnName.equals(names[index])) {
                    return index;
                }
            }
            // unknown column names give -1
            return -1;
        }
        // No columns at all also gives -1.
        return -1;
    }

    public final int getColumnIndexOrThrow(String columnName) {
        return 0;
    }

    public final String getColumnName(int columnIndex) {
        String[] names = this.columnNames;
        String name;
        if (names != null && columnIndex >= 0 && columnIndex < names.length) {
            name = names[columnIndex];
        } else {
            name = "";
        }

        return name;
    }

    public final String[] getColumnNames() {
        return this.columnNames;
    }

    public final int getCount() {
        int count = 0;

        try {
            String[] names = this.columnNames;
            if (names != null && names.length != 0) {
                // The row count is the size of the first column's list, so the other columns must
                // be at least that long. For example, {id:[1,2,3], name:[a,b,c]} gives 3. A
                // missing or non-List value ends in the catch and gives 0.
                count = ((List)this.data.get(names[0])).size();
            }
        } catch (Exception ignored) {

        }
        return count;
    }

    public final double getDouble(int columnIndex) {
        double result;
        try {
            String value = this.getString(columnIndex);
            // An index outside the columns gives "" and so 0.0. A null cell, or a read at a bad
            // position, also ends in the catch with 0.0.
            double parsed = Double.parseDouble(value);
            result = parsed;
        } catch (Exception e) {
            result = 0.0D;
        }

        return result;
    }

    public final Bundle getExtras() {
        return null;
    }

    public final float getFloat(int columnIndex) {
        float result;
        try {
            result = Float.parseFloat(this.getString(columnIndex));
        } catch (Exception e) {
            result = 0.0F;
        }

        return result;
    }

    public final int getInt(int columnIndex) {
        int result;
        try {
            // "12" gives 12, while "12.5", "" or a null cell gives 0.
            result = Integer.parseInt(this.getString(columnIndex));
        } catch (Exception e) {
            result = 0;
        }

        return result;
    }

    public final long getLong(int columnIndex) {
        long result;
        try {
            // Same fallback: any text that is not a whole number within long range gives 0.
            result = Long.parseLong(this.getString(columnIndex));
        } catch (Exception e) {
            result = 0L;
        }

        return result;
    }

    public final Uri getNotificationUri() {
        return null;
    }

    public final int getPosition() {
        return this.position;
    }

    public final short getShort(int columnIndex) {
        short result;
        try {
            result = Short.parseShort(this.getString(columnIndex));
        } catch (Exception e) {
            result = 0;
        }

        return result;
    }

    public final String getString(int columnIndex) {
        String value;
        // Only the column index is range-checked. The position goes to List.get unchecked, so a
        // read before moveToFirst or past the end throws from the list.
        if (columnIndex >= 0 && columnIndex < this.getColumnCount()) {
            String name = this.columnNames[columnIndex];
            value = (String)((List)this.data.get(name)).get(this.position);
        } else {
            value = "";
        }

        return value;
    }

    public final int getType(int columnIndex) {
        return 0;
    }

    public final boolean getWantsAllOnMoveCalls() {
        return false;
    }

    public final boolean isAfterLast() {
        return false;
    }

    public final boolean isBeforeFirst() {
        return false;
    }

    public final boolean isClosed() {
        return false;
    }

    public final boolean isFirst() {
        boolean result;
        if (this.position == 0) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public final boolean isLast() {
        boolean result;
        // With no rows the count is 0, so no position is last.
        if (this.getCount() > 0 && this.position == this.getCount() - 1) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public final boolean isNull(int columnIndex) {
        boolean result;
        // True only when the list holds null at this position. An index outside the columns
        // returns "" and so reports not null.
        if (this.getString(columnIndex) == null) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public final boolean move(int offset) {
        boolean moved;
        int current = this.position;
        // Succeeds when the target is below getCount. With 3 rows at position 0, move(2) lands on
        // 2, while move(3) fails and leaves the position unchanged.
        if (current + offset < this.getCount()) {
            this.position = current + offset;
            moved = true;
        } else {
            moved = false;
        }

        return moved;
    }

    public final boolean moveToFirst() {
        boolean moved;
        if (this.getCount() <= 0) {
            moved = false;
        } else {
            this.position = 0;
            moved = true;
        }

        return moved;
    }

    public final boolean moveToLast() {
        boolean moved;
        if (this.getCount() <= 0) {
            moved = false;
        } else {
            String name = this.columnNames[0];
            // Uses the same first-column size as getCount, so 3 rows put the position at 2.
            this.position = ((List)this.data.get(name)).size() - 1;
            moved = true;
        }

        return moved;
    }

    public final boolean moveToNext() {
        boolean moved;
        // Stops at the last row. With 3 rows at position 2 it returns false and the position stays
        // 2.
        if (this.position + 1 < this.getCount()) {
            ++this.position;
            moved = true;
        } else {
            moved = false;
        }

        return moved;
    }

    public final boolean moveToPosition(int newPosition) {
        boolean moved;
        // Only the upper bound is compared. With 3 rows, 2 is accepted and 3 returns false with
        // the position unchanged.
        if (newPosition < this.getCount()) {
            this.position = newPosition;
            moved = true;
        } else {
            moved = false;
        }

        return moved;
    }

    public final boolean moveToPrevious() {
        boolean moved;
        // Refuses to go below row 0, so this method never takes the cursor back to its -1 start.
        if (this.position - 1 >= 0) {
            --this.position;
            moved = true;
        } else {
            moved = false;
        }

        return moved;
    }

    public final void registerContentObserver(ContentObserver observer) {

    }

    public final void registerDataSetObserver(DataSetObserver observer) {

    }

    public final boolean requery() {
        return false;
    }

    public final Bundle respond(Bundle extras) {
        return null;
    }

    public final void setExtras(Bundle extras) {

    }

    public final void setNotificationUri(ContentResolver resolver, Uri uri) {

    }

    public final void unregisterContentObserver(ContentObserver observer) {

    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {

    }
}
