/*
 * Test helpers that act on a RecyclerView as a user would: text joins a laid-out row's title,
 * genre and year with "|", and tap sends a down and an up event at a row's centre through
 * dispatchTouchEvent, so the list's item-touch listeners see them.
 */
package com.app.infonium.gateeepapersolutions;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** What a user sees of, and does to, the rows of a list. */
class Rows {

    /** The three lines shown by the row at position. */
    static String text(RecyclerView list, int position) {
        // Gives null for a row that is not laid out, which then fails below; the tests pick tall
        // screens so that every row they use is laid out.
        View row = list.getLayoutManager().findViewByPosition(position);
        return ((TextView) row.findViewById(R.id.title)).getText() + "|"
                + ((TextView) row.findViewById(R.id.genre)).getText() + "|"
                + ((TextView) row.findViewById(R.id.year)).getText();
    }

    /** A finger down and up at the centre of the row at position. */
    static void tap(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down at the same point, which a GestureDetector reads
        // as a single tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
