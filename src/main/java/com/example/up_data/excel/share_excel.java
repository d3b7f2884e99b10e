/*
 * Writes a .xls workbook from a list of row maps and shares it through the Android share sheet.
 * shareExcelDirectly creates an empty entry through MediaStore under
 * Download/shanjitong/<year>年<month>月/ and opens an output stream on it. It then passes that
 * stream to share_excel, which writes the header and data rows through createCell, much like a
 * file-based writer would. On success it sends the content URI in an ACTION_SEND chooser, and on
 * failure it deletes the entry and shows a toast. setfile_path builds the same year-month folder
 * under any root and returns a path inside it, without writing anything.
 */
package com.example.up_data.excel;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.VerticalAlignment;
import jxl.write.DateFormats;
import jxl.write.DateTime;
import jxl.write.Label;
import jxl.write.WritableCell;
import jxl.write.WritableCellFeatures;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class share_excel {
    private static final int DEFAULT_MAX_LENGTH = 30;
    public static String full_time_file_name = "全职.xls";

    public static String part_time_file_name="兼职.xls";
    /**
     * 将Excel文件写入 Download/shanjitong/年月/ 后分享
     *
     * @param context Activity 上下文
     * @param dataList 数据列表
     * @param columnMap 列映射
     * @param titleSizes 列宽
     * @param lineSize 行高
     * @param fileName 文件名（如 "员工列表.xls"）
     * @param title 分享标题
     */
    public void shareExcelDirectly(Context context, List<Map<String, Object>> dataList, LinkedHashMap<String, String> columnMap, int[] titleSizes, int lineSize, String fileName, String title) {
        // Every exception in this method is caught below and shown as a toast, so the caller never
        // sees a failure except through the UI.
        try {
            // This direct folder is made only so that it exists on disk; the file itself is
            // created through the MediaStore insert below, not through this File object.
            File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File folder = new File(downloads, "shanjitong");
            if (!folder.exists()) {
                if (!folder.mkdirs()) {
                    System.err.println("创建 shanjitong 文件夹失败：" + folder.getAbsolutePath());
                }
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月", Locale.CHINA);
            String yearMonth = sdf.format(new Date());
            File yearMonthFolder = new File(folder, yearMonth);
            if (!yearMonthFolder.exists()) {
                if (!yearMonthFolder.mkdirs()) {
                    // A failed mkdirs here is only logged and execution continues, because the
                    // MediaStore insert places the file by RELATIVE_PATH rather than through this
                    // folder.
                    System.err.println("创建年月文件夹失败：" + yearMonthFolder.getAbsolutePath());
                }
            }
            // Must match the folders built above, so the MediaStore entry ends up in
            // Download/shanjitong/<year-month> alongside them.
            String relativePath = Environment.DIRECTORY_DOWNLOADS + "/shanjitong/" + yearMonth;
            // 创建文件
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "application/vnd.ms-excel");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);

            // Inserts an empty file entry and returns its content URI, or null if the resolver
            // refuses it; the workbook bytes are written later through openOutputStream.
            Uri uri = context.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);

            if (uri == null) {
                Toast.makeText(context, "创建文件失败", Toast.LENGTH_SHORT).show();
                return;
            }

            boolean success;
            // try-with-resources closes the stream before sharing begins, so the receiving app
            // sees the finished file.
            try (OutputStream os = context.getContentResolver().openOutputStream(uri)) {
                // The title argument doubles as the sheet name and, below, as the share subject
                // and body text.
                success = share_excel(dataList, os, title, columnMap, titleSizes, lineSize);
                if (!success) {
                    Toast.makeText(context, "生成 Excel 失败", Toast.LENGTH_SHORT).show();
                    // On failure the entry inserted above is removed, so a failed export leaves no
                    // empty .xls behind.
                    context.getContentResolver().delete(uri, null, null);  // 清理失败的文件
                }
            }
            if (!success) {
                return;
            }

            // 分享
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("application/vnd.ms-excel");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "请查收" + title);
            // Lets the receiving app read the content URI even though it holds no storage
            // permission of its own.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            context.startActivity(Intent.createChooser(shareIntent, "分享 Excel"));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "分享失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Same layout as the file-based writer but aimed at a caller-owned stream; returns false on
     * empty data or columns, or on any exception, and true only after workbook.write() completes.
     */
    public static boolean share_excel(List<Map<String, Object>> data, OutputStream os, String sheetName, LinkedHashMap<String, String> columnMap, int[] title_size, Integer line_size) {
        if (data == null || data.isEmpty()) {
            System.err.println("数据为空");
            return false;
        }
        if (columnMap == null || columnMap.isEmpty()) {
            System.err.println("列映射为空");
            return false;
        }

        WritableWorkbook workbook = null;
        try {
            workbook = Workbook.createWorkbook(os);
            WritableSheet sheet = workbook.createSheet(sheetName, 0);

            // 创建标题
            String[] titles = columnMap.keySet().toArray(new String[0]);
            String[] propertyNames = columnMap.values().toArray(new String[0]);

            // 设置列宽
            for (int i = 0; i < titles.length; i++) {
                // Columns beyond title_size's length, or all columns when it is null, get width
                // 15.
                int columnWidth = (title_size != null && i < title_size.length) ? title_size[i] : 15;
                sheet.setColumnView(i, columnWidth);
            }

            // 设置标题行高
            if (line_size != null && line_size > 0) {
                // A null or non-positive line_size leaves the header row and all data rows at
                // their default height.
                sheet.setRowView(0, line_size);
            }

            WritableCellFormat headerCellFormat = createHeaderFormat();
            WritableCellFormat dataCellFormat = createDataFormat();

            // 写入标题
            for (int i = 0; i < titles.length; i++) {
                sheet.addCell(new Label(i, 0, titles[i], headerCellFormat));
            }

            // 写入数据
            for (int i = 0; i < data.size(); i++) {
                Map<String, Object> rowData = data.get(i);
                // A null row map is skipped, but its index is still used up, so the matching sheet
                // row (i + 1) stays empty.
                if (rowData == null) {
                    continue;
                }
                // 设置数据行高
                if (line_size != null && line_size > 0) {
                    sheet.setRowView(i + 1, line_size);
                }

                for (int j = 0; j < propertyNames.length; j++) {
                    Object value = rowData.get(propertyNames[j]);
                    // Row i + 1 because row 0 holds the headers; a key absent from rowData yields
                    // null and thus an empty label.
                    WritableCell cell = createCell(j, i + 1, value, dataCellFormat);
                    if (cell != null) {
                        sheet.addCell(cell);
                    }
                }
            }

            // The workbook is written to the stream here; the finally block then closes the
            // workbook even if an earlier step threw.
            workbook.write();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (workbook != null) {
                try {
                    workbook.close();
                } catch (WriteException | IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static WritableCellFormat createHeaderFormat() throws WriteException {
        WritableFont headerFont = new WritableFont(WritableFont.ARIAL, 12, WritableFont.BOLD);
        WritableCellFormat headerCellFormat = new WritableCellFormat(headerFont);
        headerCellFormat.setAlignment(Alignment.CENTRE);
        headerCellFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
        headerCellFormat.setBorder(Border.BOTTOM, BorderLineStyle.MEDIUM);
        return headerCellFormat;
    }

    private static WritableCellFormat createDataFormat() throws WriteException {
        WritableFont dataFont = new WritableFont(WritableFont.ARIAL, 10);
        WritableCellFormat dataCellFormat = new WritableCellFormat(dataFont);
        dataCellFormat.setAlignment(Alignment.CENTRE);
        dataCellFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
        dataCellFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
        dataCellFormat.setWrap(false);
        return dataCellFormat;
    }

    /**
     * null becomes an empty label, Date a date cell, a Number a numeric cell, and any other
     * object text from its toString().
     */
    private static WritableCell createCell(int column, int row, Object value, WritableCellFormat format) {
        if (value == null) {
            return new Label(column, row, "", format);
        }
        if (value instanceof Date) {
            DateTime dateCell = new DateTime(column, row, (Date) value);
            dateCell.setCellFormat(new WritableCellFormat(DateFormats.DEFAULT));
            return dateCell;
        }
        // A plain Integer or Double takes this branch and is stored as a numeric cell.
        if (value instanceof Number) {
            double numValue = ((Number) value).doubleValue();
            jxl.write.Number numberCell = new jxl.write.Number(column, row, numValue);
            numberCell.setCellFormat(format);
            return numberCell;
        }

        String stringValue = value.toString();
        int maxLength = DEFAULT_MAX_LENGTH;

        if (stringValue.length() <= maxLength) {
            return new Label(column, row, stringValue, format);
        } else {
            // For a 40-character value this keeps characters 0 to 26 and appends "...", giving 30
            // characters; the untruncated string goes into the cell comment.
            String truncated = stringValue.substring(0, maxLength - 3) + "...";
            Label labelCell = new Label(column, row, truncated, format);
            WritableCellFeatures cellFeatures = new WritableCellFeatures();
            cellFeatures.setComment(stringValue);
            labelCell.setCellFeatures(cellFeatures);
            return labelCell;
        }
    }
    /**
     * Returns root/shanjitong/<year>年<month>月/fileName as an absolute path, creating both folders
     * if they are missing, or null if either mkdirs call fails; the file itself is not created.
     */
    public String setfile_path(File root, String fileName) {
        File folder = new File(root, "shanjitong");
        if (!folder.exists()) {
            if (!folder.mkdirs()) {
                System.err.println("创建 shanjitong 文件夹失败：" + folder.getAbsolutePath());
                return null;
            }
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月", Locale.CHINA);
        String yearMonth = sdf.format(new Date());
        File yearMonthFolder = new File(folder, yearMonth);
        if (!yearMonthFolder.exists()) {
            if (!yearMonthFolder.mkdirs()) {
                System.err.println("创建年月文件夹失败：" + yearMonthFolder.getAbsolutePath());
                return null;
            }
        }
        return new File(yearMonthFolder, fileName).getAbsolutePath();
    }



}
