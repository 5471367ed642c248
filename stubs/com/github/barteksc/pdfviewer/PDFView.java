// Stand-in for com.github.barteksc.pdfviewer.PDFView (AndroidPdfViewer; its pdfium renderer cannot
// run on the JVM): opens the file, counts its pages from its page tree's /Count and reports the
// count to the listeners; draws a plain placeholder page.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {
    private static final Pattern ROOT = Pattern.compile("/Root\\s+(\\d+\\s+\\d+)\\s+R");
    private static final Pattern PAGES = Pattern.compile("/Pages\\s+(\\d+\\s+\\d+)\\s+R");
    private static final Pattern COUNT = Pattern.compile("/Count\\s+(\\d+)");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private File file;
    private int pageCount, currentPage;
    private boolean bestQuality;
    private float midZoom, maxZoom;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        setWillNotDraw(false);
        setBackgroundColor(Color.LTGRAY);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public void useBestQuality(boolean bestQuality) { this.bestQuality = bestQuality; }

    public void setMidZoom(float midZoom) { this.midZoom = midZoom; }

    public void setMaxZoom(float maxZoom) { this.maxZoom = maxZoom; }

    /**
     * The page count comes only from the Root, then Pages, then /Count entries found as plain
     * text. The library uses pdfium, which also opens files whose page tree is inside compressed
     * object streams. Such a file fails here with "no page tree".
     */
    static int countPages(File file) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) {
            throw new IOException("not a PDF file: " + file);
        }
        String count = last(COUNT, object(text, last(PAGES, object(text, last(ROOT, text)))));
        if (count == null) {
            throw new IOException("no page tree: " + file);
        }
        return Integer.parseInt(count);
    }

    private static String last(Pattern p, String s) {
        String found = null;
        if (s != null) {
            for (Matcher m = p.matcher(s); m.find(); ) found = m.group(1);
        }
        return found;
    }

    // The body of object "num gen": its last definition, since an incremental update appends the
    // objects it replaces.
    private static String object(String text, String ref) {
        if (ref == null) return null;
        int at = -1;
        for (Matcher m = Pattern.compile("(?<!\\d)" + ref.replaceAll("\\s+", "\\\\s+") + "\\s+obj").matcher(text); m.find(); ) at = m.end();
        if (at < 0) return null;
        int end = text.indexOf("endobj", at);
        return text.substring(at, end < 0 ? text.length() : end);
    }

    /**
     * This draws a placeholder page with the file name and "page / count". The library renders the
     * actual page content with pdfium.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (file == null) return;
        int pad = getWidth() / 12;
        paint.setColor(Color.WHITE);
        canvas.drawRect(pad, pad, getWidth() - pad, getHeight() - pad, paint);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(file.getName(), getWidth() / 2f, getHeight() / 2f, paint);
        canvas.drawText((currentPage + 1) + " / " + pageCount, getWidth() / 2f, getHeight() / 2f + paint.getTextSize() * 1.5f, paint);
    }

    public class Configurator {
        private final File source;
        private int defaultPage;
        private int spacing;
        private FitPolicy fitPolicy = FitPolicy.WIDTH;
        private OnLoadCompleteListener onLoad;
        private OnPageChangeListener onPageChange;
        private OnPageErrorListener onPageError;

        private Configurator(File source) { this.source = source; }

        public Configurator defaultPage(int page) { defaultPage = page; return this; }

        public Configurator onPageChange(OnPageChangeListener l) { onPageChange = l; return this; }

        /**
         * This option, like scrollHandle, spacing, pageFitPolicy and the view's quality and zoom
         * setters, is kept or ignored here. Nothing here draws real pages, so none of them has any
         * effect.
         */
        public Configurator enableAnnotationRendering(boolean enable) { return this; }

        public Configurator enableAntialiasing(boolean enable) { return this; }

        public Configurator onLoad(OnLoadCompleteListener l) { onLoad = l; return this; }

        public Configurator scrollHandle(DefaultScrollHandle handle) { return this; }

        public Configurator spacing(int spacing) { this.spacing = spacing; return this; }

        public Configurator onPageError(OnPageErrorListener l) { onPageError = l; return this; }

        public Configurator pageFitPolicy(FitPolicy policy) { fitPolicy = policy; return this; }

        /**
         * This reads the file on the calling thread. The library decodes in the background.
         * currentPage never changes after this, so onPageChange fires only once, while the library
         * fires it as the reader scrolls.
         */
        public void load() {
            Handler main = new Handler(Looper.getMainLooper());
            try {
                final int count = countPages(source);
                file = source;
                pageCount = count;
                currentPage = Math.max(0, Math.min(defaultPage, count - 1));
                invalidate();
                main.post(() -> {
                    if (onLoad != null) onLoad.loadComplete(count);
                    if (onPageChange != null) onPageChange.onPageChanged(currentPage, count);
                });
            } catch (IOException | RuntimeException e) {
                // A load failure is reported through onPageError with the default page. The
                // library reports load failures through a separate onError listener.
                main.post(() -> {
                    if (onPageError != null) onPageError.onPageError(defaultPage, e);
                });
            }
        }
    }
}
