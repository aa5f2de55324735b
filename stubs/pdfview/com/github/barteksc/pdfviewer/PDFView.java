/*
 * Stand-in for com.github.barteksc.pdfviewer.PDFView (android-pdf-viewer), whose renderer needs
 * Android-only native libraries that cannot load on the JVM. Only what the app calls is here.
 * load() reads the whole document and counts its pages with PDFBox; nothing is drawn.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {

    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(final String assetName) {
        return new Configurator() {
            @Override
            InputStream open() throws IOException {
                return getContext().getAssets().open(assetName);
            }
        };
    }

    public Configurator fromStream(final InputStream stream) {
        return new Configurator() {
            @Override
            InputStream open() {
                return stream;
            }
        };
    }

    public int getPageCount() {
        return pageCount;
    }

    public abstract class Configurator {

        abstract InputStream open() throws IOException;

        public void load() {
            pageCount = 0;
            // The library's PDFView decodes on a background task and reports the result through
            // callbacks, but this load finishes before returning, so getPageCount is final at
            // once.
            try (InputStream in = open(); PDDocument document = PDDocument.load(in.readAllBytes())) {
                pageCount = document.getNumberOfPages();
            } catch (IOException | RuntimeException e) {
                Log.e("PDFView", "load error", e);
            }
        }
    }
}
