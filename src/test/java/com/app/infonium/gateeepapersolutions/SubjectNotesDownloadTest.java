/*
 * Tests subjectpdf's download of notes against StorageServer, which serves a temporary folder over
 * HTTP. Its address is published as the storage.url system property before each test and cleared
 * after. One test writes a two-page PDF at the path the third subject's notes are fetched from,
 * taps that row in subjectwise and expects the viewer to show two pages. The other asks for notes
 * the folder lacks and expects no pages and a toast.
 */
package com.app.infonium.gateeepapersolutions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;

import com.github.barteksc.pdfviewer.PDFView;
import com.sun.net.httpserver.HttpServer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import storage.StorageServer;

@RunWith(RobolectricTestRunner.class)
public class SubjectNotesDownloadTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;

    @Before
    public void startStorage() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress on the next
        // line.
        server = StorageServer.start(folder.getRoot().toPath(), 0);
        System.setProperty("storage.url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopStorage() {
        server.stop(0);
        System.clearProperty("storage.url");
    }

    /** Opens subjectpdf with the intent, waits for its download and returns the viewer's pages. */
    private static int pagesShown(Intent intent) throws InterruptedException {
        subjectpdf activity = Robolectric.buildActivity(subjectpdf.class, intent).setup().get();
        // Tasks run one after another, so this one runs once the download has posted its result.
        CountDownLatch downloaded = new CountDownLatch(1);
        AsyncTask.execute(downloaded::countDown);
        // If the latch is still closed after 20 seconds, await returns false and the test goes on,
        // so a stuck download fails on the page count rather than hanging.
        downloaded.await(20, TimeUnit.SECONDS);
        // Runs the main-thread work the download posted, such as loading the viewer or showing a
        // toast, before pages are counted.
        shadowOf(Looper.getMainLooper()).idle();
        return ((PDFView) activity.findViewById(R.id.pdfview)).getPageCount();
    }

    @Test
    public void aTapOnASubjectDownloadsItsNotes() throws Exception {
        new File(folder.getRoot(), "Handwritten").mkdir();
        try (PDDocument notes = new PDDocument()) {
            notes.addPage(new PDPage());
            notes.addPage(new PDPage());
            // Position 2 of the subject list is ELECTRICAL MACHINE, and the test expects its notes
            // at this object path under the storage root.
            notes.save(new File(folder.getRoot(), "Handwritten/Electrical Machines-ME-EE (ErForum.Net).pdf"));
        }
        subjectwise list = Robolectric.buildActivity(subjectwise.class).setup().get();
        Rows.tap(list.findViewById(R.id.recycler_view), 2);

        assertEquals(2, pagesShown(shadowOf(list).getNextStartedActivity()));
    }

    @Test
    public void notesTheStorageDoesNotHaveShowNoPagesAndTellTheUser() throws Exception {
        assertEquals(0, pagesShown(new Intent().putExtra("ChapterName", "NETWORK THEORY")));
        assertEquals("Unable to load....\nPlease check your Internet Connection", ShadowToast.getTextOfLatestToast());
    }
}
