/*
 * Robolectric tests of subjectwise and the two viewer screens: the seventeen subject rows and what
 * a tap on one starts, the share item each screen's menu offers and the chooser and text it sends,
 * and the banner each viewer creates and starts loading.
 */
package com.app.infonium.gateeepapersolutions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SubjectwiseTest {

    /**
     * Expected rows in list order; row i must show SUBJECTS[i], so index 13 is ELECTROMAGNETIC
     * FIELD THEORY, the subject the tap below expects.
     */
    private static final String[] SUBJECTS = {"Engineering Mathematics", "POWER SYSTEM",
            "ELECTRICAL MACHINE", "POWER ELECTRONICS", "MEASUREMENT & INSTRUMENTATION",
            "NETWORK THEORY", "NETWORK ANALYSIS", "CONTROL SYSTEM", "SIGNAL SYSTEM -1",
            "SIGNAL SYSTEM -2", "ANALOG ELECTRONICS", "DIGITAL ELECTRONICS", "ELECTRICAL MATERIAL",
            "ELECTROMAGNETIC FIELD THEORY", "ELECTRICAL CIRCUITS AND FIELDS", "MICROPROCESSOR",
            "COMMUNICATION SYSTEM"};

    /**
     * The tall screen lets all 17 rows be laid out, which Rows needs in order to read and tap
     * every one of them.
     */
    @Test
    @Config(qualifiers = "h2800dp")
    public void listsTheSubjectsAndATapOpensThatSubject() {
        subjectwise activity = Robolectric.buildActivity(subjectwise.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        assertEquals(SUBJECTS.length, list.getAdapter().getItemCount());
        for (int i = 0; i < SUBJECTS.length; i++) {
            assertEquals(SUBJECTS[i] + "|Handwritten Notes|PDF", Rows.text(list, i));
        }

        Rows.tap(list, 13);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(subjectpdf.class.getName(), started.getComponent().getClassName());
        assertEquals("ELECTROMAGNETIC FIELD THEORY", started.getStringExtra("ChapterName"));
    }

    @Test
    public void eachScreenSharesItsText() {
        // Each viewer gets an arbitrary key, since only its menu is checked here and not its
        // document.
        Activity[] screens = {
                Robolectric.buildActivity(subjectwise.class).setup().get(),
                Robolectric.buildActivity(pdf.class, new Intent().putExtra("PDF", "1997")).setup().get(),
                Robolectric.buildActivity(subjectpdf.class, new Intent().putExtra("ChapterName", "none")).setup().get()};
        // links[i] must appear in the text shared by screens[i]; subjectwise shares a different
        // link from the two viewers.
        String[] links = {"https://tinyurl.com/GATEElectricalPaperSolutions", "https://links.example/app",
                "https://links.example/app"};
        for (int i = 0; i < screens.length; i++) {
            assertNotNull(shadowOf(screens[i]).getOptionsMenu().findItem(R.id.menu_share));
            // Clicking the item makes the screen start a chooser, which the next lines read back
            // as the next started activity.
            shadowOf(screens[i]).clickMenuItem(R.id.menu_share);

            Intent chooser = shadowOf(screens[i]).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("Suggest to Friends", chooser.getStringExtra(Intent.EXTRA_TITLE));
            // The chooser carries the real ACTION_SEND intent in EXTRA_INTENT, so type and text
            // are read from that inner intent.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            String text = send.getStringExtra(Intent.EXTRA_TEXT);
            // The share text is the assertion message, so a failure prints what was actually sent.
            assertTrue(text, text.startsWith("Heyy Friends....") && text.contains(links[i]));
        }
    }

    @Test
    public void paperScreensLoadTheirBanner() {
        Activity[] screens = {
                Robolectric.buildActivity(pdf.class, new Intent().putExtra("PDF", "1997")).setup().get(),
                Robolectric.buildActivity(subjectpdf.class, new Intent().putExtra("ChapterName", "none")).setup().get()};
        for (Activity screen : screens) {
            AdView banner = screen.findViewById(R.id.adView2);
            assertEquals(AdSize.BANNER, banner.getAdSize());
            assertEquals("ca-app-pub-3940256099942544/6300978111", banner.getAdUnitId());
            // isLoading being true shows that each screen asked its banner for an ad during setup.
            assertTrue(banner.isLoading());
        }
    }
}
