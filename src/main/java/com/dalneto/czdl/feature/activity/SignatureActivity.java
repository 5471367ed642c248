/*
 * Captures a handwritten signature, saves it as a PNG and, when the launching intent carries both
 * type and pdfPath, also stamps that bitmap onto the PDF and returns both paths. onClick drives
 * the flow: it checks that something was drawn, writes the PNG, then passes the PDF bytes from
 * readAll to signPdf. signPdf reads the PDF as ISO-8859-1 text so string indexes equal byte
 * offsets. It finds objects with regular expressions and dictEnd, then appends an incremental
 * update whose offsets are counted in the output buffer.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.utils.FileUtils;
import com.dalneto.czdl.utils.SUtils;
import com.dalneto.czdl.view.SignatureView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DeflaterOutputStream;

/**
 * 签名板：签名存为图片（signPath）；从PDFActivity打开时（extra type、pdfPath）再把签名加到合同最后一页右下角，
 * 签好的合同文件名作为PdfFile返回
 */
public class SignatureActivity extends BaseActivity {
    /**
     * Matches an object header whose body opens with a dictionary: group 1 is the object number
     * and group 2 the generation. The lookahead leaves the match end on the "<<" that dictEnd
     * expects.
     */
    private static final Pattern OBJ = Pattern.compile("(\\d+)\\s+(\\d+)\\s+obj\\s*(?=<<)");

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sign_view)
    SignatureView signView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature);
        ButterKnife.bind(this);
        tvTitle.setText("签名");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Leaving through the back arrow sets no result, so the caller gets Android's default
        // RESULT_CANCELED.
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    @OnClick({R.id.clear_tv, R.id.save_tv})
    public void onClick(View view) {
        // Clear only wipes the pad and keeps the screen open; the only other bound view, save_tv,
        // falls through to saving.
        if (view.getId() == R.id.clear_tv) {
            signView.clear();
            return;
        }
        if (!signView.isSigned()) {
            showText("请先签名");
            return;
        }
        Bitmap bitmap = signView.getSignBitmap();
        Intent intent = new Intent();
        try {
            // Random UUID names mean repeated saves do not overwrite earlier signatures or
            // contracts.
            File sign = new File(FileUtils.getPdfSysDir(), UUID.randomUUID() + ".png");
            try (OutputStream out = new FileOutputStream(sign)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            intent.putExtra("signPath", sign.getAbsolutePath());
            String pdfPath = getIntent().getStringExtra("pdfPath");
            // The contract is signed only when both extras are non-blank; the value of type is not
            // otherwise read.
            if (!SUtils.isBlank(getIntent().getStringExtra("type")) && !SUtils.isBlank(pdfPath)) {
                File pdf = new File(FileUtils.getPdfSysDir(), UUID.randomUUID() + ".pdf");
                try (OutputStream out = new FileOutputStream(pdf)) {
                    out.write(signPdf(readAll(new File(pdfPath)), bitmap));
                }
                intent.putExtra("PdfFile", pdf.getAbsolutePath());
            }
        } catch (IOException e) {
            // Any IOException returns before setResult, so the caller receives neither path and
            // the screen stays open.
            showText("合同签名失败");
            return;
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Loads the whole file in 8 KB chunks, because signPdf searches the bytes as text and appends
     * to them.
     */
    private static byte[] readAll(File file) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * 以PDF增量更新的方式签名：原合同字节不变，追加签名图片、画图片的内容流、改写后的最后一页和新的交叉引用表
     */
    private static byte[] signPdf(byte[] src, Bitmap sign) throws IOException {
        // ISO-8859-1 maps every byte to exactly one char, so any byte sequence decodes and
        // positions in text are byte positions in src.
        String text = new String(src, StandardCharsets.ISO_8859_1);
        String pageNo = null, pageGen = null, page = null;
        int size = 0;
        // Scans every dictionary object. size ends as the highest object number plus one, so size,
        // size+1 and size+2 are free for new objects. The page kept is the last /Type /Page
        // dictionary in file order; the lookahead rejects /Pages.
        for (Matcher m = OBJ.matcher(text); m.find(); ) {
            size = Math.max(size, Integer.parseInt(m.group(1)) + 1);
            String dict = text.substring(m.end(), dictEnd(text, m.end()));
            if (Pattern.compile("/Type\\s*/Page(?![A-Za-z])").matcher(dict).find()) {
                pageNo = m.group(1);
                pageGen = m.group(2);
                // Drops the outer << and >> so keys can be cut and appended as plain text; they
                // are added back when the page is written.
                page = dict.substring(2, dict.length() - 2);
            }
        }
        // The last /Root and the last startxref offset belong to the newest revision and become
        // the new trailer's /Root and /Prev. Example: a file ending in "startxref 1234" gets /Prev
        // 1234.
        String root = last(text, "/Root\\s+(\\d+\\s+\\d+\\s+R)"), prev = last(text, "startxref\\s+(\\d+)");
        if (page == null || root == null || prev == null) throw new IOException("not a contract pdf");
        int imageNo = size, contentNo = size + 1, saveNo = size + 2;

        // 页面资源：内联的或引用的字典，加入签名图片
        String res = "<<>>";
        // Matches either an indirect reference (groups 1 and 2 set) or an inline dictionary
        // (groups null, match ending at its "<<").
        Pattern resKey = Pattern.compile("/Resources\\s*(?:(\\d+)\\s+(\\d+)\\s+R|(?=<<))");
        String node = page;
        Matcher r = resKey.matcher(node);
        boolean found;
        // With no /Resources on the page, it climbs the /Parent chain, since resources can be
        // inherited. It stops at the first node that has them, or when a parent is missing.
        while (!(found = r.find())) {
            Matcher p = Pattern.compile("/Parent\\s+(\\d+)\\s+(\\d+)\\s+R").matcher(node);
            if (!p.find()) break;
            // (?<!\d) stops a lookup of object 2 0 from matching inside the header of object 12 0.
            Matcher o = Pattern.compile("(?<!\\d)" + p.group(1) + "\\s+" + p.group(2) + "\\s+obj\\s*(?=<<)").matcher(text);
            if (!o.find()) break;
            node = text.substring(o.end(), dictEnd(text, o.end()));
            r = resKey.matcher(node);
        }
        if (found) {
            // end is just past the closing >> for an inline dictionary, or just past the R for a
            // reference. This lets either form be cut out whole.
            int end = r.group(1) == null ? dictEnd(node, r.end()) : r.end();
            if (r.group(1) == null) {
                res = node.substring(r.end(), end);
            } else {
                // A referenced resource dictionary is copied inline, so the shared object stays
                // untouched and the page gets its own extended copy.
                Matcher o = Pattern.compile("(?<!\\d)" + r.group(1) + "\\s+" + r.group(2) + "\\s+obj\\s*(?=<<)").matcher(text);
                if (o.find()) res = text.substring(o.end(), dictEnd(text, o.end()));
            }
            // The old entry is removed only when it sat on the page itself. Resources found on an
            // ancestor are copied down, and the page's own /Resources then overrides the inherited
            // ones.
            if (node == page) page = page.substring(0, r.start()) + page.substring(end);
        }
        // An inline /XObject dictionary gets the image added beside its entries; otherwise a new
        // entry is spliced after the opening <<. Example: "<< /Font 5 0 R >>" with imageNo 9
        // becomes "<< /XObject << /CdSign 9 0 R >> /Font 5 0 R >>".
        Matcher x = Pattern.compile("/XObject\\s*<<").matcher(res);
        res = x.find() ? res.substring(0, x.end()) + " /CdSign " + imageNo + " 0 R" + res.substring(x.end())
                : "<< /XObject << /CdSign " + imageNo + " 0 R >>" + res.substring(2);
        String contents = "";
        // The old /Contents (an array's inner text or one reference) is cut out and kept to be
        // wrapped between the new streams.
        Matcher c = Pattern.compile("/Contents\\s*(?:\\[([^\\]]*)\\]|(\\d+\\s+\\d+\\s+R))").matcher(page);
        if (c.find()) {
            contents = c.group(1) != null ? c.group(1) : c.group(2);
            page = page.substring(0, c.start()) + page.substring(c.end());
        }
        // Order is save stream, original contents, signature stream. The save stream's q and the Q
        // that opens the signature stream bracket the page's own drawing, so its leftover
        // transforms are undone before the signature is placed.
        page = page + " /Resources " + res + " /Contents [" + saveNo + " 0 R " + contents + " " + contentNo + " 0 R]";

        // 签名图片：宽160pt，放在页面右下角
        float[] box = {0, 0, 595, 842};
        // Uses the page's /MediaBox, else the first one anywhere in the file, else the 595 by 842
        // default.
        Matcher b = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)").matcher(page);
        if (b.find() || (b = b.reset(text)).find()) {
            for (int i = 0; i < 4; i++) box[i] = Float.parseFloat(b.group(i + 1));
        }
        // Width is capped at 400 pixels and height keeps the aspect ratio, at least 1. Example:
        // 1080 by 540 becomes 400 by 200.
        int w = Math.min(sign.getWidth(), 400), h = Math.max(1, sign.getHeight() * w / sign.getWidth());
        Bitmap small = Bitmap.createScaledBitmap(sign, w, h, true);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(image)) {
            // The image object has no alpha, so each pixel is blended over white. Transparent
            // pixels (a = 0) become 255 and opaque black stays 0. The RGB triples are deflated to
            // match /FlateDecode.
            for (int p : pixels) {
                int a = Color.alpha(p);
                z.write((Color.red(p) * a + 255 * (255 - a)) / 255);
                z.write((Color.green(p) * a + 255 * (255 - a)) / 255);
                z.write((Color.blue(p) * a + 255 * (255 - a)) / 255);
            }
        }
        // The signature is drawn 160 points wide, 40 points in from the right and up from the
        // bottom. Example: a 400 by 200 image on box 0 0 595 842 gives dh 80 and origin 395, 40.
        // Locale.US keeps the decimal point.
        float dw = 160, dh = dw * h / w;
        String draw = String.format(Locale.US, "Q q %.2f 0 0 %.2f %.2f %.2f cm /CdSign Do Q", dw, dh, box[2] - dw - 40, box[1] + 40);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(src);
        // The newline separates the update from the original last line. Each offset is out.size()
        // taken just before its object, which is the byte position the xref entry must hold.
        out.write('\n');
        long imageAt = out.size();
        write(out, imageNo + " 0 obj\n<< /Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode /Length " + image.size() + " >>\nstream\n");
        image.writeTo(out);
        write(out, "\nendstream\nendobj\n");
        long contentAt = out.size();
        // draw is plain ASCII, so its char count equals the bytes written for /Length.
        write(out, contentNo + " 0 obj\n<< /Length " + draw.length() + " >>\nstream\n" + draw + "\nendstream\nendobj\n");
        long saveAt = out.size();
        write(out, saveNo + " 0 obj\n<< /Length 1 >>\nstream\nq\nendstream\nendobj\n");
        long pageAt = out.size();
        // The page is rewritten under its original number and generation, so the new xref entry
        // supersedes the old object.
        write(out, pageNo + " " + pageGen + " obj\n<<" + page + " >>\nendobj\n");
        long xref = out.size();
        // There are two subsections: one entry for the page, and three consecutive entries from
        // imageNo. Every entry is exactly 20 bytes ("%010d %05d n " plus newline), and /Size grows
        // by three.
        write(out, "xref\n" + pageNo + " 1\n" + String.format(Locale.US, "%010d %05d n \n", pageAt, Integer.parseInt(pageGen))
                + imageNo + " 3\n" + String.format(Locale.US, "%010d 00000 n \n%010d 00000 n \n%010d 00000 n \n", imageAt, contentAt, saveAt)
                + "trailer\n<< /Size " + (size + 3) + " /Root " + root + " /Prev " + prev + " >>\nstartxref\n" + xref + "\n%%EOF\n");
        return out.toByteArray();
    }

    /** s中from处"<<"与之配对的">>"之后的位置 */
    private static int dictEnd(String s, int from) throws IOException {
        // Counts nesting from from and steps over both chars of each delimiter; s must hold "<<"
        // at from. Example: "<< /A << >> >>" from 0 returns 14. It throws if the text ends before
        // depth returns to zero.
        int depth = 0;
        for (int i = from; i < s.length() - 1; i++) {
            if (s.startsWith("<<", i)) {
                depth++;
                i++;
            } else if (s.startsWith(">>", i)) {
                depth--;
                i++;
                if (depth == 0) return i + 1;
            }
        }
        throw new IOException("unbalanced pdf dictionary");
    }

    /**
     * Returns group 1 of the last match, or null when there is none.
     */
    private static String last(String text, String regex) {
        String found = null;
        for (Matcher m = Pattern.compile(regex).matcher(text); m.find(); ) found = m.group(1);
        return found;
    }

    private static void write(OutputStream out, String s) throws IOException {
        // One byte per char keeps out.size() in step with string lengths, so the recorded offsets
        // stay exact.
        out.write(s.getBytes(StandardCharsets.ISO_8859_1));
    }
}
