/*
 * Robolectric tests of MainActivity: the button label and the text of every paper row, a tap on
 * the first row starting pdf with key "1996", pdf then showing a one-page document, the button
 * starting subjectwise, and pdf showing no pages for the key "1995". Rows supplies the row reading
 * and the tap.
 */
package com.app.infonium.gateeepapersolutions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Repeats MainActivity's private PAPERS; both must list the same keys in the same order, since
     * row i is checked against PAPERS[i].
     */
    private static final String[] PAPERS = {"1996", "1997", "1998", "1999", "2000", "2001", "2002",
            "2003", "2004", "2005", "2006", "2007", "2008", "2009", "2010", "2011", "2012", "2013",
            "201401", "201402", "201403", "201501", "201502", "201601", "201602", "201701", "201702",
            "2018", "201901", "201902", "202001", "202002"};

    /**
     * The very tall screen lets all 32 rows be laid out at once; Rows can only read rows that are
     * laid out.
     */
    @Test
    @Config(qualifiers = "h5200dp")
    public void startShowsTheButtonAndThePapers() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("Subject-wise Notes", ((Button) activity.findViewById(R.id.subjectwise_button)).getText());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(PAPERS.length, list.getAdapter().getItemCount());
        for (int i = 0; i < PAPERS.length; i++) {
            assertEquals(PAPERS[i] + "|Question Paper|PDF", Rows.text(list, i));
        }
    }

    @Test
    public void aTapOpensThatPaperAndTheButtonOpensTheSubjects() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        Rows.tap(activity.findViewById(R.id.recycler_view), 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(pdf.class.getName(), started.getComponent().getClassName());
        assertEquals("1996", started.getStringExtra("PDF"));
        pdf paper = Robolectric.buildActivity(pdf.class, started).setup().get();
        // This PDFView counts pages as it loads, so one page shows that pdf found and loaded a
        // document for "1996".
        assertEquals(1, ((PDFView) paper.findViewById(R.id.pdfview)).getPageCount());

        activity.findViewById(R.id.subjectwise_button).performClick();
        // getNextStartedActivity already removed the pdf intent, so this reads the activity the
        // button started.
        assertEquals(subjectwise.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aKeyThatNoPaperHasLoadsNothing() {
        pdf paper = Robolectric.buildActivity(pdf.class, new Intent().putExtra("PDF", "1995")).setup().get();
        assertEquals(0, ((PDFView) paper.findViewById(R.id.pdfview)).getPageCount());
    }
}
