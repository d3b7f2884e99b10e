/*
 * Shows a signed-in user's invite link as text and as a QR code, and turns it into a shareable
 * poster image. A worker thread fetches the invite record and the site URLs through the mysql
 * helper, and updateUI then shows either only the generate button or the link with its QR code.
 * Generating builds a local code, sends it to the backend, and refetches on "true". The activity
 * shares inviteCodeMap, the static invite and inviteCode strings, and qrBitmap, which must exist
 * before a poster can be drawn. Posters are saved through MediaStore or written to a cache file
 * and shared through a FileProvider URI.
 */
package com.example.up_data.mycenter_ui.set;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.example.up_data.R;
import com.example.up_data.mysql.mysql;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class invite_user extends AppCompatActivity {
    private ImageView qrCodeImageView;
    private TextView inviteCodeTextView;
    private Button copyButton, savePosterButton, generateButton, sharePosterButton;
    private Bitmap qrBitmap;
    /**
     * Holds the record from mysql.get_invite_code plus the added "url" and "website" keys. Its
     * "type" value is either "false" (no code yet) or the suffix appended to the URL. It is
     * replaced on worker threads and read on the UI thread.
     */
    private Map<String, String> inviteCodeMap; // 存储服务器返回的邀请信息
    /**
     * Holds the poster between asking for storage permission in showSaveOptionDialog and the
     * answer arriving in onRequestPermissionsResult.
     */
    private Bitmap pendingSaveBitmap;
    /**
     * Static, so it keeps the last displayed link (url + type) across instances. Copy and share
     * read it.
     */
    public static String inviteCode;
    /**
     * Only set_invite_code goes through this instance. The other backend calls are made on the
     * mysql class itself.
     */
    public static mysql  mysql_2 = new mysql();
    private View inviteCodeLayout; // 邀请码和二维码的布局容器
    public static String IP = "http://192.168.0.105/share/invite.html?code=abcjahahanfhvuidhfuivhaiudhfviuahfaji";
    private Bitmap currentPosterBitmap;
    /**
     * Set by InviteCode, and to the record's code when a link is shown. It is
     * sent to the backend and printed on the poster.
     */
    public static String invite = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invite_user);

        // 初始化视图
        qrCodeImageView = findViewById(R.id.qrCodeImageView);
        inviteCodeTextView = findViewById(R.id.inviteCodeTextView);
        copyButton = findViewById(R.id.copyButton);
        savePosterButton = findViewById(R.id.savePosterButton);
        generateButton = findViewById(R.id.generateButton);
        inviteCodeLayout = findViewById(R.id.inviteCodeLayout);
        sharePosterButton = findViewById(R.id.sharePosterButton);

        // The backend calls block, so the first load runs off the main thread. Any exception,
        // including a record with no "type" key, is swallowed, and the layout keeps its inflated
        // state.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //请求网络
                inviteCodeMap = getInviteCodeMap();
                try {
                    // "false" means the user has no code yet. Clearing the map makes updateUI take
                    // its empty branch and show only the generate button.
                    if (inviteCodeMap.get("type").equals("false")) {//false 等同于为没有生成邀请码
                        inviteCodeMap.clear();//清空，重新生成
                        updateUI(); // updateUI中有空值判断
                    }else {
                        updateUI();
                    }
                }catch (Exception e){
                }
            }
        })
        .start();//线程

        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击后立即禁用按钮，防止重复点击
                generateButton.setText("生成中...");
                // The button stays disabled until the backend answer is handled on the UI thread
                // below, so one press cannot send two codes.
                generateButton.setEnabled(false);

                // Runs before the thread starts, so the thread sends the code just generated
                // rather than an earlier one.
                InviteCode();
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        // A blocking backend call. Its string result picks the switch branch, and
                        // switching on a String requires it to be non-null.
                        String invite_code = mysql_2.set_invite_code(invite);

                        runOnUiThread(() -> {

                            // Results other than "true", "1" and "2" show no toast but still reach
                            // the button reset after the switch.
                            switch (invite_code) {
                                case "true":
                                    Toast.makeText(invite_user.this, "邀请码已生成", Toast.LENGTH_SHORT)
                                            .show();
                                        //邀请码已生成，直接刷新UI
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                inviteCodeMap = getInviteCodeMap();
                                                if (inviteCodeMap.get("type").equals("false")) {//false 等同于为没有生成邀请码
                                                    inviteCodeMap.clear();//清空，重新生成
                                                    updateUI(); // updateUI中有空值判断
                                                }else {
                                                    updateUI();
                                                }
                                            }
                                        }).start();//线程
                                    break;
                                case "1":
                                    Toast.makeText(invite_user.this, "邀请码生成失败,请重新生成", Toast.LENGTH_SHORT).show();
                                    break;
                                case "2":
                                    Toast.makeText(invite_user.this, "验证码已存在,请重进该页面", Toast.LENGTH_SHORT).show();
                                    break;
                            }

                            // 恢复按钮状态（无论成功失败）
                            generateButton.setText("生成邀请码");
                            generateButton.setEnabled(true);
                        });
                    }

                }).start();
            }
        });

        // 复制邀请码到剪贴板
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Only an exception counts as failure here. copyToClipboard returning without
               // copying still shows the success toast.
               try {
                   copyToClipboard();
                   Toast.makeText(invite_user.this, "复制成功", Toast.LENGTH_SHORT).show();
               }catch (Exception e){
                   Toast.makeText(invite_user.this, "复制失败", Toast.LENGTH_SHORT).show();
               }
            }
        });

        // 保存海报按钮点击监听
        savePosterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // qrBitmap is set only by generateQRCode, which runs only after a record with a
                // link has been shown.
                if (qrBitmap != null) {
                    Bitmap posterBitmap = generatePosterBitmap(qrBitmap, invite, inviteCodeMap);
                    currentPosterBitmap = posterBitmap; // 保存当前海报
                    // Despite the name, the visible result comes from the MediaStore save that
                    // this method calls.
                    savePosterToAppPrivateStorage(posterBitmap);
                } else {
                    Toast.makeText(invite_user.this, "请先生成二维码", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // 直接分享图片
        sharePosterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The poster is redrawn on every press, so it always shows the current invite and
                // website values.
                Bitmap posterBitmap = generatePosterBitmap(qrBitmap, invite, inviteCodeMap);
                currentPosterBitmap = posterBitmap;

                if (currentPosterBitmap != null) {
                    sharePoster(currentPosterBitmap);
                } else {
                    Toast.makeText(invite_user.this, "请先生成并保存海报", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    private  Map<String, String> getInviteCodeMap(){
        // Merges two backend replies into one map. The invite record is returned, with the share
        // URL and website added to it.
        Map<String, String> veiwinvite = mysql.get_invite_code();
        Map<String, String> result = new HashMap<>();
        Map<String,String> get_url_map = mysql.get_web_url();
        // A URL counts as missing when it is null, empty or the text "null". In that case both url
        // and website fall back to the mysql class constants, so the two always come from the same
        // source.
        if (get_url_map.get("url")== null || String.valueOf(get_url_map.get("url")).equals("") || String.valueOf(get_url_map.get("url")).equals("null")){
            get_url_map.put("url", mysql.url_invite);
            get_url_map.put("website", mysql.url_website);
        }
        String url = get_url_map.get("url");
        String website = get_url_map.get("website");

        veiwinvite.put("url",url);
        veiwinvite.put("website",website);
        return veiwinvite;


    }

    /**
     * Its only effect is storing a fresh code in the static invite field. The return value is
     * always null.
     */
    private Map<String, String> InviteCode(){

        invite = generateInviteCode();
        return null;
    }


    private void updateUI() {
        // Posting to the UI thread lets worker threads call this. A null or empty map means there
        // is no code, and anything else is shown as a link.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (inviteCodeMap == null || inviteCodeMap.isEmpty()) {
                    // 第一次访问：显示空页面，只保留生成按钮
                    showGenerateButtonOnly();
                } else {
                    // 已有邀请码：显示邀请码和二维码
                    showInviteCodeWithQR();
                }
            }
        });

    }

    // 显示空页面，只保留生成按钮
    private void showGenerateButtonOnly() {
        // Already on the UI thread when reached from updateUI, so runOnUiThread runs the block at
        // once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                inviteCodeLayout.setVisibility(View.GONE);
                qrCodeImageView.setVisibility(View.GONE);
                copyButton.setVisibility(View.GONE);
                savePosterButton.setVisibility(View.GONE);
                sharePosterButton.setVisibility(View.GONE);
                generateButton.setVisibility(View.VISIBLE);
            }
        });

    }

    // 显示邀请码和二维码
    private void showInviteCodeWithQR() {

        // 设置邀请码和二维码
         invite_user.inviteCode = inviteCodeMap.get("url") + inviteCodeMap.get("type");
        invite = inviteCodeMap.get("type");
        inviteCodeTextView.setText(inviteCode);
        generateQRCode(inviteCode);

        // 显示相关视图
        inviteCodeLayout.setVisibility(View.VISIBLE);
        qrCodeImageView.setVisibility(View.VISIBLE);
        copyButton.setVisibility(View.VISIBLE);
        savePosterButton.setVisibility(View.VISIBLE);
        sharePosterButton.setVisibility(View.VISIBLE);
        generateButton.setVisibility(View.GONE);
    }

    // 根据邀请码生成二维码
    private void generateQRCode(String text) {
        // ZXing returns a matrix at least this size, and larger if the code needs more modules.
        // The bitmap therefore takes its size from the matrix, not from this constant.
        int size = 300;
        try {
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix bitMatrix = writer.encode(text, BarcodeFormat.QR_CODE, size, size);
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            // Only opaque black and white are written, so RGB_565 is enough and uses half the
            // memory of ARGB_8888.
            qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    // One setPixel call per module cell, so a 300x300 matrix takes 90,000 calls on
                    // the UI thread.
                    qrBitmap.setPixel(x, y, bitMatrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
            qrCodeImageView.setImageBitmap(qrBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    // 复制邀请码到剪贴板
    private void copyToClipboard() {
        //空值判断，防止空指针异常
        if (inviteCodeMap == null || !inviteCodeMap.containsKey("invite_code") || invite_user.inviteCode == null) {
            if (invite_user.inviteCode != null &&
                    !invite_user.inviteCode.equals("") &&
                    !invite_user.inviteCode.equals("null")) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("邀请码", invite_user.inviteCode);
                clipboard.setPrimaryClip(clip);
            }
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Uses the same url + type concatenation as showInviteCodeWithQR, so the copied text
        // matches what is displayed.
        ClipData clip = ClipData.newPlainText("邀请码", inviteCodeMap.get("url") + inviteCodeMap.get("type"));
        clipboard.setPrimaryClip(clip);
    }

    // 生成唯一的邀请码
    public String generateInviteCode() {
        // A 13-digit millisecond timestamp plus 10 random characters makes 23 ASCII bytes. Base64
        // turns these into ceil(23/3)*4 = 32 characters, ending with one "=" of padding.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String random = generateRandomString(10);
        String combined = timestamp + random;
        return Base64.getEncoder().encodeToString(combined.getBytes());
    }

    // 生成随机字符串
    private String generateRandomString(int length) {
        // 62 symbols, so nextInt(62) picks an index from 0 to 61 with equal chance.
        String characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder random = new StringBuilder(length);
        SecureRandom randomGenerator = new SecureRandom();
        for (int i = 0; i < length; i++) {
            random.append(characters.charAt(randomGenerator.nextInt(characters.length())));
        }
        return random.toString();
    }

    //生成海报Bitmap图片
    private Bitmap generatePosterBitmap(Bitmap qrBitmap, String inviteCode, Map<String, String> inviteCodeMap) {

        // 创建海报Bitmap（宽800，高1200）
        Bitmap posterBitmap = Bitmap.createBitmap(800, 1200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(posterBitmap);

        // 1. 填充白色背景
        Paint bgPaint = new Paint();
        bgPaint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, 800, 1200, bgPaint);

        // 2. 绘制渐变背景（顶部）
        Paint gradientPaint = new Paint();
        int startColor = Color.parseColor("#6200EE");
        int endColor = Color.parseColor("#03DAC5");
        // The gradient line runs diagonally to (800,200). CLAMP repeats the end colors past it, so
        // the 300-pixel header band is filled throughout.
        LinearGradient linearGradient = new LinearGradient(0, 0, 800, 200,
                startColor, endColor, Shader.TileMode.CLAMP);
        gradientPaint.setShader(linearGradient);
        canvas.drawRect(0, 0, 800, 300, gradientPaint); // 渐变区域高度300

        // 3. 绘制Logo
        Drawable logoDrawable = ContextCompat.getDrawable(this, R.drawable.logo);
        // The logo is drawn at its own pixel size with its left edge at x = 340. It is centered
        // only when it is 120 pixels wide.
        Bitmap logoBitmap = drawableToBitmap(logoDrawable);
        if (logoBitmap != null) {
            Bitmap circleLogo = getCircularBitmap(logoBitmap);
            canvas.drawBitmap(circleLogo, 340, 80, null);
        }

        // 4. 绘制文字
        Paint titlePaint = new Paint();
        titlePaint.setColor(Color.WHITE);
        titlePaint.setTextSize(60);
        titlePaint.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD));
        titlePaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("求职信息管理", 400, 130, titlePaint);

        Paint subtitlePaint = new Paint();
        subtitlePaint.setColor(Color.WHITE);
        subtitlePaint.setTextSize(40);
        subtitlePaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("求职数据自动化管理App", 400, 270, subtitlePaint);

        // 5. 绘制二维码
        Bitmap scaledQRCode = Bitmap.createScaledBitmap(qrBitmap, 300, 300, true);
        canvas.drawBitmap(scaledQRCode, 250, 400, null); // 二维码位置

        // 6. 绘制邀请码文字
        Paint codePaint = new Paint();
        codePaint.setColor(Color.BLACK);
        codePaint.setTextSize(15);
        codePaint.setTextAlign(Paint.Align.CENTER);
        codePaint.setTypeface(Typeface.MONOSPACE);
        // The value shown is the invite argument passed by the callers, not the displayed link.
        // The baseline at 750 sits 50 pixels below the QR code.
        canvas.drawText("邀请码: " + inviteCode, 400, 750, codePaint); // 在二维码下方

        // 7. 绘制优惠信息
        Paint infoPaint = new Paint();
        infoPaint.setColor(Color.parseColor("#000000")); // 黑色
        infoPaint.setTextSize(20);
        infoPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("🎯 永久有效邀请码", 400, 800, infoPaint);
        canvas.drawText("⭐ 专属好友福利", 400, 830, infoPaint);
        canvas.drawText("🚀 立即加入体验", 400, 860, infoPaint);

        // 8. 绘制二维码说明
        Paint instructionPaint = new Paint();
        instructionPaint.setColor(Color.parseColor("#000000"));
        instructionPaint.setTextSize(30);
        instructionPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("长按识别二维码，立即加入", 400, 1120, instructionPaint);

        // 9. 绘制官网（最底部）
        Paint footerPaint = new Paint();
        footerPaint.setColor(Color.parseColor("#000000")); // 黑色
        footerPaint.setTextSize(13);
        footerPaint.setTextAlign(Paint.Align.CENTER);
        // A missing "website" entry prints as the word null, because string concatenation turns a
        // null reference into that text.
        canvas.drawText("官网: " + inviteCodeMap.get("website"), 400, 1150, footerPaint); // 最底部

        return posterBitmap;
    }

    // 在应用私有目录创建文件，并将海报保存到系统相册
    private void savePosterToAppPrivateStorage(Bitmap posterBitmap) {
        // The catch covers only creating the private file. Errors in the gallery save are caught
        // inside saveToMediaStore, which shows its own toast.
        try {
            File privateDir = getFilesDir(); // 应用的文件目录
            String filename = "invite_poster_" + System.currentTimeMillis() + ".jpg";
            File imageFile = new File(privateDir, filename);

            try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                posterBitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos);
            }
            // 保存到系统相册
            savePosterToGallery(posterBitmap);

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    // 分享到其他应用（微信/QQ/邮件等）
    private void sharePoster(Bitmap bitmap) {
        // The fixed file name means each share overwrites the last one. The file must lie under a
        // cache path that the FileProvider with authority packageName + ".fileprovider" is set up
        // to serve.
        try {
            // 保存图片到缓存
            File cacheDir = new File(getCacheDir(), "images");
            cacheDir.mkdirs();
            File file = new File(cacheDir, "invite_poster_share.jpg");
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();

            // 获取FileProvider返回的URI
            Uri contentUri = FileProvider.getUriForFile(
                    this,
                    getPackageName() + ".fileprovider",
                    file
            );

            // The poster travels as a content URI, and the read-grant flag added below lets the
            // receiving app open it without any storage permission. The text extra carries the
            // displayed link.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "快来使用闪记通App！邀请码：" + inviteCode);

            // 授予临时读取权限
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(Intent.createChooser(shareIntent, "分享邀请海报"));

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "分享失败", Toast.LENGTH_SHORT).show();
        }
    }

    // --- 工具方法 ---
    private Bitmap drawableToBitmap(Drawable drawable) {
        // Bitmap drawables return their bitmap directly. Other drawables are drawn at their
        // intrinsic size, and createBitmap throws when that size is not positive.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private Bitmap getCircularBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The opaque circle is drawn first. SRC_IN then keeps the logo's pixels only where the
        // circle is, leaving the corners transparent.
        Bitmap circularBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circularBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        // Integer division: a width of 121 gives a radius of 60. If the height is less than the
        // width, the circle is clipped at the top and bottom.
        float radius = width / 2;
        canvas.drawCircle(radius, height / 2, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return circularBitmap;
    }

    // 将图片保存到系统相册（公共目录）
    private void savePosterToGallery(Bitmap posterBitmap) {
        saveToMediaStore(posterBitmap);
    }

// ===== 使用 MediaStore 保存到相册 =====
    private void saveToMediaStore(Bitmap bitmap) {
        try {
            // 创建内容值
            ContentValues values = new ContentValues();
            // RELATIVE_PATH places the image in a subfolder of Pictures and is honored by
            // MediaStore from Android 10. No storage permission is needed there.
            values.put(MediaStore.Images.Media.DISPLAY_NAME,
                    "闪记通邀请海报_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/闪记通");

            // 插入到相册
            android.net.Uri uri = getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            // A null URI from insert skips writing and shows no toast. The stream is closed by
            // try-with-resources before the scan broadcast.
            if (uri != null) {
                try (java.io.OutputStream outputStream =
                             getContentResolver().openOutputStream(uri)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, outputStream);
                }

                // 通知系统相册更新
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

                Toast.makeText(this, "海报已保存到相册", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "保存失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }

// ===== 旧版存储方式，需要存储权限 =====
    private void checkAndSaveLegacy(Bitmap bitmap) {
        // With the write permission the file goes straight to the public Pictures folder. Without
        // it, the user chooses in a dialog.
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            saveLegacyToGallery(bitmap);
        } else {
            showSaveOptionDialog(bitmap);
        }
    }

    private void saveLegacyToGallery(Bitmap bitmap) {
        try {
            // 保存到公共图片目录/闪记通/
            File picturesDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES);
            // The subfolder is created on first save. The media scanner call below makes the new
            // file visible to gallery apps.
            File appDir = new File(picturesDir, "闪记通");

            if (!appDir.exists()) {
                appDir.mkdirs();
            }

            File imageFile = new File(appDir,
                    "闪记通邀请海报_" + System.currentTimeMillis() + ".jpg");

            try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos);
            }

            // 通知系统扫描新文件
            MediaScannerConnection.scanFile(this,
                    new String[]{imageFile.getAbsolutePath()},
                    new String[]{"image/jpeg"}, null);

            Toast.makeText(this, "🎉 海报已保存到相册！\n路径：Pictures/闪记通",
                    Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

// ===== 显示保存选项对话框 =====
    private void showSaveOptionDialog(Bitmap bitmap) {
        // "Grant" keeps the bitmap for the permission callback, and "share" hands it to
        // sharePoster. The neutral button only shows a hint.
        new AlertDialog.Builder(this)
                .setTitle("保存海报")
                .setMessage("需要存储权限才能保存到相册哦～\n\n或者您可以选择直接分享")
                .setPositiveButton("授权并保存", (dialog, which) -> {
                    // Request code 1001 must match the check in onRequestPermissionsResult. The
                    // answer arrives later on the UI thread, so pendingSaveBitmap is set before
                    // the callback reads it.
                    ActivityCompat.requestPermissions(this,
                            new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            1001);
                    pendingSaveBitmap = bitmap;
                })
                .setNegativeButton("直接分享", (dialog, which) -> {
                    sharePoster(bitmap);
                })
                .setNeutralButton("仅截图", (dialog, which) -> {
                    Toast.makeText(this, "请手动截屏保存海报", Toast.LENGTH_LONG).show();
                })
                .show();
    }

// ===== 权限回调处理 =====
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001) {
            // An empty grantResults array means the request was cancelled and counts as a denial.
            // The pending bitmap is cleared after one save, so a later grant does not save it
            // twice.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (pendingSaveBitmap != null) {
                    saveLegacyToGallery(pendingSaveBitmap);
                    pendingSaveBitmap = null;
                }
            } else {
                Toast.makeText(this, "权限被拒绝，无法保存到相册", Toast.LENGTH_SHORT).show();
            }
        }
    }

// ===== 打开相册查看 =====
    private void openGallery(android.net.Uri imageUri) {
        // Any failure to open a viewer, such as having no app that handles images, is ignored.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(imageUri, "image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (Exception e) {
            // 没有图库应用就忽略
        }
    }

    private void sharePosterToWeChat(Bitmap bitmap) {
        // 先保存到缓存目录
        try {
            // A timestamped name gives every share its own file in share_images, so an earlier
            // share is never overwritten.
            File shareDir = new File(getCacheDir(), "share_images");
            if (!shareDir.exists()) {
                shareDir.mkdirs();
            }

            File shareFile = new File(shareDir, "闪记通邀请海报_" + System.currentTimeMillis() + ".jpg");

            try (FileOutputStream fos = new FileOutputStream(shareFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos);
            }

            // 获取FileProvider的Uri
            android.net.Uri shareUri = FileProvider.getUriForFile(
                    this,
                    getPackageName() + ".fileprovider",
                    shareFile
            );

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/jpeg");
            intent.putExtra(Intent.EXTRA_STREAM, shareUri);
            // The text adds the backend URL after the displayed link.
            intent.putExtra(Intent.EXTRA_TEXT, "快来使用闪记通App！\n邀请码：" + inviteCode + "\n下载链接：" + inviteCodeMap.get("url"));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // 直接指定微信包名，跳过选择框
            try {
                // The package name pins the intent to one app. If that app is missing,
                // startActivity throws, and the catch clears the package and opens a chooser
                // instead.
                intent.setPackage("com.tencent.mm");
                startActivity(intent);
                Toast.makeText(this, "已跳转到微信，请选择聊天分享", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                // 微信不存在，显示选择框
                intent.setPackage(null);
                startActivity(Intent.createChooser(intent, "分享邀请海报到微信"));
            }

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "分享失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }
}
