// Stand-in for the PDF renderer view (com.joanzapata.pdfview.PDFView). It renders nothing: load()
// takes the file and shows its name and the page asked for as text.
package com.joanzapata.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.io.File;

public class PDFView extends TextView {

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;
        private int defaultPage = 1;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator showMinimap(boolean show) {
            return this;
        }

        public Configurator swipeVertical(boolean vertical) {
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public void load() {
            setText(file.getName() + " · " + defaultPage);
        }
    }
}
