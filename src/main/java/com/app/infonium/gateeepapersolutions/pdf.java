/*
 * Shows one bundled PDF from the app's assets, chosen by the "PDF" string extra of the launching
 * intent, with a banner ad above it and a share item in the menu. onCreate sets the layout and
 * loads the banner. It then compares the extra against a fixed chain of keys, and each key opens
 * the asset named "EE" + key + ".pdf". The options menu inflates main_menu. Its share item opens a
 * chooser with a fixed promotional text, and every item then goes on to the default handling.
 */
package com.app.infonium.gateeepapersolutions;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class pdf extends AppCompatActivity {
    /**
     * The viewer found from R.id.pdfview; it is assigned in onCreate before any asset is loaded
     * into it.
     */
    PDFView pdfv ;


    private AdView mAdView2;


    InterstitialAd interstitialAd = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);


        // The banner is looked up and loaded before the PDF is chosen, so the ad request is sent
        // whichever branch runs, including when no key matches.
        mAdView2 = findViewById(R.id.adView2);
        // An empty builder gives a default request with no extra targeting settings.
        AdRequest adRequest = new AdRequest.Builder()

                .build();

        mAdView2.loadAd(adRequest);

        pdfv = findViewById(R.id.pdfview);
        Intent intent = getIntent();
        // The key chosen by the previous screen. Years with a single paper use four digits. Years
        // with several papers use the year plus a two-digit session number, so "201402" opens
        // EE201402.pdf.
        String name = intent.getStringExtra("PDF");

        // Comparisons are exact and case-sensitive. A key with no branch, such as "2014" or
        // "2019", loads nothing and leaves the viewer blank.
        if (name.equals("1996")){
            // fromAsset reads from the assets packaged with the app, so these papers open without
            // a network connection; load() starts rendering.
            pdfv.fromAsset("EE1996.pdf").load();
        }
        else if (name.equals("1997")){
            pdfv.fromAsset("EE1997.pdf").load();
        }
        else if (name.equals("1998")){
            pdfv.fromAsset("EE1998.pdf").load();
        }
        else if (name.equals("1999")){
            pdfv.fromAsset("EE1999.pdf").load();
        }
        else if (name.equals("2000")){
            pdfv.fromAsset("EE2000.pdf").load();
        }
        else if (name.equals("2001")){
            pdfv.fromAsset("EE2001.pdf").load();
        }
        else if (name.equals("2002")){
            pdfv.fromAsset("EE2002.pdf").load();
        }
        else if (name.equals("2003")){
            pdfv.fromAsset("EE2003.pdf").load();
        }
        else if (name.equals("2004")){
            pdfv.fromAsset("EE2004.pdf").load();
        }
        else if (name.equals("2005")){
            pdfv.fromAsset("EE2005.pdf").load();
        }
        else if (name.equals("2006")){
            pdfv.fromAsset("EE2006.pdf").load();
        }
        else if (name.equals("2007")){
            pdfv.fromAsset("EE2007.pdf").load();
        }
        else if (name.equals("2008")){
            pdfv.fromAsset("EE2008.pdf").load();
        }
        else if (name.equals("2009")){
            pdfv.fromAsset("EE2009.pdf").load();
        }
        else if (name.equals("2010")){
            pdfv.fromAsset("EE2010.pdf").load();
        }
        else if (name.equals("2011")){
            pdfv.fromAsset("EE2011.pdf").load();
        }
        else if (name.equals("2012")){
            pdfv.fromAsset("EE2012.pdf").load();
        }
        else if (name.equals("2013")){
            pdfv.fromAsset("EE2013.pdf").load();
        }
        else if (name.equals("201401")){
            pdfv.fromAsset("EE201401.pdf").load();
        }
        else if (name.equals("201402")){
            pdfv.fromAsset("EE201402.pdf").load();
        }
        else if (name.equals("201403")){
            pdfv.fromAsset("EE201403.pdf").load();
        }
        else if (name.equals("201501")){
            pdfv.fromAsset("EE201501.pdf").load();
        }
        else if (name.equals("201502")){
            pdfv.fromAsset("EE201502.pdf").load();
        }
        else if (name.equals("201601")){
            pdfv.fromAsset("EE201601.pdf").load();
        }
        else if (name.equals("201602")){
            pdfv.fromAsset("EE201602.pdf").load();
        }
        else if (name.equals("201701")){
            pdfv.fromAsset("EE201701.pdf").load();
        }
        else if (name.equals("201702")){
            pdfv.fromAsset("EE201702.pdf").load();
        }
        else if (name.equals("2018")){
            pdfv.fromAsset("EE2018.pdf").load();
        }
        else if (name.equals("201901")){
            pdfv.fromAsset("EE201901.pdf").load();
        }
        else if (name.equals("201902")){
            pdfv.fromAsset("EE201902.pdf").load();
        }
        else if (name.equals("202001")){
            pdfv.fromAsset("EE202001.pdf").load();
        }
        else if (name.equals("202002")){
            pdfv.fromAsset("EE202002.pdf").load();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // The superclass result decides whether the inflated menu is shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the share item gets extra handling; it and every other item still reach the
        // superclass call at the end.
        if (id == R.id.menu_share){
            // ACTION_SEND with type text/plain lets any app that accepts plain text take the
            // message. createChooser asks the user each time instead of reusing a default app.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String body = "Heyy Friends....\n\n" ;
            body += "I am using Android Application named 'GATE Electrical Engineering Paper Solutions' that provides solutions of Previous Year Papers from starting. It is really helpful and awesome. \n\nOnce installed no more internet needed. It resolves all my queries regarding any kind of solutions required related to GATE and other related competitive exams.  \n\nDownload it from Playstore : https://links.example/app\n\nALso share to your friends and colleagues if you really like it." ;
            shareIntent.putExtra(Intent.EXTRA_TEXT, body);
            startActivity(Intent.createChooser(shareIntent, "Suggest to Friends"));
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // Defers to the default back handling, which closes this screen.
        super.onBackPressed();
    }
}
