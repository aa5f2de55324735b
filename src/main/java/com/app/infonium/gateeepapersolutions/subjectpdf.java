/*
 * Downloads a chapter-notes PDF over HTTP into an on-screen viewer, chosen by the "ChapterName"
 * extra, and also shows a banner ad and the same share menu as the past-paper viewer. onCreate
 * loads the banner, queues "Loading" toasts and, for a known chapter name, starts a
 * RetrievePDFStream task with that chapter's download URL. The task opens the connection on a
 * background thread. onPostExecute then runs on the main thread and either hands the open stream
 * to pdfv or shows an error toast. Because the task writes into pdfv, pdfv must be assigned in
 * onCreate before the task is started.
 */
package com.app.infonium.gateeepapersolutions;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class subjectpdf extends AppCompatActivity {
    /**
     * Shared between onCreate, which looks it up, and the inner task, which loads the downloaded
     * stream into it once the download finishes.
     */
    PDFView pdfv ;
    private AdView mAdView2;
    InterstitialAd interstitialAd = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subjectpdf);



        mAdView2 = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder()

                .build();

        mAdView2.loadAd(adRequest);
        pdfv = findViewById(R.id.pdfview);
        Intent intent = getIntent();
        // An exact, case-sensitive chapter title. A name without a branch starts no download, so
        // only the generic toasts appear and the viewer stays empty.
        String name = intent.getStringExtra("ChapterName");

        // Android shows queued toasts one at a time, each for LENGTH_LONG, so these stacked
        // messages keep a notice on screen for a while as the download proceeds.
        Toast.makeText(getApplicationContext(),"Loading....",Toast.LENGTH_LONG).show();

        Toast.makeText(getApplicationContext(),"Loading....",Toast.LENGTH_LONG).show();
        Toast.makeText(getApplicationContext(),"Loading....",Toast.LENGTH_LONG).show();
        Toast.makeText(getApplicationContext(),"Loading....",Toast.LENGTH_LONG).show();
        Toast.makeText(getApplicationContext(),"Loading....",Toast.LENGTH_LONG).show();
        Toast.makeText(getApplicationContext(),"Loading....",Toast.LENGTH_LONG).show();

        // Each branch adds a wait notice and starts a fresh task. execute() runs the work on
        // AsyncTask's background executor, so onCreate returns at once and the UI stays
        // responsive.
        if (name.equals("Engineering Mathematics")){
            Toast.makeText(getApplicationContext(),"Loading....",Toast.LENGTH_LONG).show();
            Toast.makeText(getApplicationContext(),"Please Wait....\nIt may take time depending on Internet Speed",Toast.LENGTH_LONG).show();
            // The alt=media query asks the storage service for the file bytes rather than its
            // metadata. The token parameter authorises the download of that one object.
            new RetrievePDFStream().execute("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Handwritten%2FEngineering%20Mathematics%20Downloaded%20from%20www.ErForum.net.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        }
        else if (name.equals("POWER SYSTEM")){
            Toast.makeText(getApplicationContext(),"Loading....",Toast.LENGTH_LONG).show();
            Toast.makeText(getApplicationContext(),"Please Wait....\nIt may take time depending on Internet Speed",Toast.LENGTH_LONG).show();
            new RetrievePDFStream().execute("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Handwritten%2F1.Power_System.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        }
        else if (name.equals("ELECTRICAL MACHINE")){
            Toast.makeText(getApplicationContext(),"Loading....",Toast.LENGTH_LONG).show();
            Toast.makeText(getApplicationContext(),"Please Wait....\nIt may take time depending on Internet Speed",Toast.LENGTH_LONG).show();
            new RetrievePDFStream().execute("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Handwritten%2FElectrical%20Machines-ME-EE%20(ErForum.Net).pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        }
        else if (name.equals("POWER ELECTRONICS")){
            Toast.makeText(getApplicationContext(),"Loading....",Toast.LENGTH_LONG).show();
            Toast.makeText(getApplicationContext(),"Please Wait....\nIt may take time depending on Internet Speed",Toast.LENGTH_LONG).show();
            new RetrievePDFStream().execute("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Handwritten%2FPower%20Electronics-ME-EE%20(ErForum.Net).pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        }
        else if (name.equals("MEASUREMENT & INSTRUMENTATION")){
            Toast.makeText(getApplicationContext(),"Loading....",Toast.LENGTH_LONG).show();
            Toast.makeText(getApplicationContext(),"Please Wait....\nIt may take time depending on Internet Speed",Toast.LENGTH_LONG).show();
            new RetrievePDFStream().execute("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Handwritten%2FElectrical%20Measurements%20%26%20Instrumentations-ME-EE%20(ErForum.Net).pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        }
        else if (name.equals("NETWORK THEORY")){
            Toast.makeText(getApplicationContext(),"Loading....",Toast.LENGTH_LONG).show();
            Toast.makeText(getApplicationContext(),"Please Wait....\nIt may take time depending on Internet Speed",Toast.LENGTH_LONG).show();
            new RetrievePDFStream().execute("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Handwritten%2FNetwork%20Theory-ME-EE%20(ErForum.Net).pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        }
        else if (name.equals("NETWORK ANALYSIS")){
            Toast.makeText(getApplicationContext(),"Loading....",Toast.LENGTH_LONG).show();
            Toast.makeText(getApplicationContext(),"Please Wait....\nIt may take time depending on Internet Speed",Toast.LENGTH_LONG).show();
            new RetrievePDFStream().execute("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Handwritten%2F5.Network_Theory.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        }
        else if (name.equals("CONTROL SYSTEM")){
            Toast.makeText(getApplicationContext(),"Loading....",Toast.LENGTH_LONG).show();
            Toast.makeText(getApplicationContext(),"Please Wait....\nIt may take time depending on Internet Speed",Toast.LENGTH_LONG).show();
            new RetrievePDFStream().execute("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Handwritten%2FControl%20Systems-ME-EE%20(ErForum.Net).pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        }
        else if (name.equals("SIGNAL SYSTEM -1")){
            Toast.makeText(getApplicationContext(),"Loading....",Toast.LENGTH_LONG).show();
            Toast.makeText(getApplicationContext(),"Please Wait....\nIt may take time depending on Internet Speed",Toast.LENGTH_LONG).show();
            new RetrievePDFStream().execute("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Handwritten%2FSignals%20%26%20Systems-ME-EE%20(ErForum.Net).pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        }
        else if (name.equals("SIGNAL SYSTEM -2")){
            Toast.makeText(getApplicationContext(),"Loading....",Toast.LENGTH_LONG).show();
            Toast.makeText(getApplicationContext(),"Please Wait....\nIt may take time depending on Internet Speed",Toast.LENGTH_LONG).show();
            new RetrievePDFStream().execute("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Handwritten%2F7.Signal_System.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        }
        else if (name.equals("ANALOG ELECTRONICS")){
            Toast.makeText(getApplicationContext(),"Loading....",Toast.LENGTH_LONG).show();
            Toast.makeText(getApplicationContext(),"Please Wait....\nIt may take time depending on Internet Speed",Toast.LENGTH_LONG).show();
            new RetrievePDFStream().execute("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Handwritten%2FAnalog%20Electronics-ME-EE%20(ErForum.Net).pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        }
        else if (name.equals("DIGITAL ELECTRONICS")){
            Toast.makeText(getApplicationContext(),"Loading....",Toast.LENGTH_LONG).show();
            Toast.makeText(getApplicationContext(),"Please Wait....\nIt may take time depending on Internet Speed",Toast.LENGTH_LONG).show();
            new RetrievePDFStream().execute("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Handwritten%2FDigital%20Electronics-ME-EE%20(ErForum.Net).pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        }
        else if (name.equals("ELECTRICAL MATERIAL")){
            Toast.makeText(getApplicationContext(),"Loading....",Toast.LENGTH_LONG).show();
            Toast.makeText(getApplicationContext(),"Please Wait....\nIt may take time depending on Internet Speed",Toast.LENGTH_LONG).show();
            new RetrievePDFStream().execute("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Handwritten%2FElectrical%20Materials-ME-EE%20(ErForum.Net).pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        }
        else if (name.equals("ELECTROMAGNETIC FIELD THEORY")){
            Toast.makeText(getApplicationContext(),"Loading....",Toast.LENGTH_LONG).show();
            Toast.makeText(getApplicationContext(),"Please Wait....\nIt may take time depending on Internet Speed",Toast.LENGTH_LONG).show();
            new RetrievePDFStream().execute("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Handwritten%2FElectromagnatic%20Theroy-ME-EE%20(ErForum.Net).pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        }
        else if (name.equals("ELECTRICAL CIRCUITS AND FIELDS")){
            Toast.makeText(getApplicationContext(),"Loading....",Toast.LENGTH_LONG).show();
            Toast.makeText(getApplicationContext(),"Please Wait....\nIt may take time depending on Internet Speed",Toast.LENGTH_LONG).show();
            new RetrievePDFStream().execute("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Handwritten%2FELECTRICAL%20CIRCUITS%20%26%20FIELDS.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        }
        else if (name.equals("MICROPROCESSOR")){
            Toast.makeText(getApplicationContext(),"Loading....",Toast.LENGTH_LONG).show();
            Toast.makeText(getApplicationContext(),"Please Wait....\nIt may take time depending on Internet Speed",Toast.LENGTH_LONG).show();
            new RetrievePDFStream().execute("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Handwritten%2FMicroprocessor-ME-EE%20(ErForum.Net).pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        }
        else if (name.equals("COMMUNICATION SYSTEM")){
            Toast.makeText(getApplicationContext(),"Loading....",Toast.LENGTH_LONG).show();
            Toast.makeText(getApplicationContext(),"Please Wait....\nIt may take time depending on Internet Speed",Toast.LENGTH_LONG).show();
            new RetrievePDFStream().execute("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Handwritten%2FCommunication%20Systems-ME-EE%20(ErForum.Net).pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        }
    }
    /**
     * An inner, non-static class, so it can use pdfv and getApplicationContext() of the enclosing
     * activity. It takes a URL string, reports no progress and yields an InputStream, or null on
     * failure.
     */
    class RetrievePDFStream extends AsyncTask<String,Void,InputStream>{

        @Override
        protected InputStream doInBackground(String... strings) {
            // Both start as null. The catch block can then tell whether a connection was opened,
            // and a non-200 reply returns null without extra code.
            InputStream inputStream = null;
            HttpURLConnection urlConnection = null;
            try {
                // The storage host prefix can be swapped through the JVM system property
                // storage.url. When that property is unset, the default equals the prefix itself,
                // so replace leaves the URL unchanged. When it is set to a test server's base, the
                // same path and query go to that server instead.
                URL url = new URL(strings[0].replace("https://firebasestorage.googleapis.com", System.getProperty("storage.url", "https://firebasestorage.googleapis.com")));

                // openConnection does no network I/O yet. HttpURLConnection follows same-protocol
                // redirects by default, so a redirect to another https address can still end in a
                // 200.
                urlConnection = (HttpURLConnection) url.openConnection();
                // getResponseCode sends the request and blocks until the status line arrives. Only
                // an exact 200 counts as success; any other code closes the connection and leaves
                // inputStream null.
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK){
                    // The body is returned unread and the viewer reads it later, so on this path
                    // the connection is left open.
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                }
                else {
                    urlConnection.disconnect();
                }
            }catch (IOException e){
                // Still null when building the URL or opening the connection threw before
                // assignment.
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
                return null;
            }
            return inputStream;
        }

        /**
         * onPostExecute runs on the main thread, which is why the toast and the viewer calls are
         * allowed here.
         */
        @Override
        protected void onPostExecute(InputStream inputStream) {
            // A failed download hands on no stream: the user is told, and the viewer stays empty.
            if (inputStream == null) {
                Toast.makeText(getApplicationContext(),"Unable to load....\nPlease check your Internet Connection",Toast.LENGTH_LONG).show();
                return;
            }
            // fromStream gives the open network stream to the viewer, which reads it in order to
            // render, and load() starts that process.
            pdfv.fromStream(inputStream).load();

        }
    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The share text and chooser title are the same as on the past-paper screen. The chooser
        // lets the user pick any app that accepts plain text.
        if (id == R.id.menu_share){
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String body = "Heyy Friends....\n\n" ;
            body += "I am using Android Application named 'GATE Electrical Engineering Paper Solutions' that provides solutions of Previous Year Papers from starting. It is really helpful and awesome. \n\nOnce installed no more internet needed. It resolves all my queries regarding any kind of solutions required related to GATE and other related competitive exams.  \n\nDownload it from Playstore : https://links.example/app\n\nALso share to your friends and colleagues if you really like it." ;
            shareIntent.putExtra(Intent.EXTRA_TEXT, body);
            startActivity(Intent.createChooser(shareIntent, "Suggest to Friends"));
        }
        // Every item, including share, still falls through to the superclass handling.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
