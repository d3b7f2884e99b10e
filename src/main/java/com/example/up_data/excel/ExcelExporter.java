/*
 * Builds a .xls workbook from a list of row maps and saves it under
 * root/shanjitong/<year>年<month>月/, returning the saved file's absolute path or null.
 * exportToExcel checks its input, creates the folders and resolves the path, then passes
 * everything to exportToExcelInternal. That method writes one bold header row from the column
 * map's keys and one data row per map, and turns each value into a typed cell through createCell.
 * Every failure is printed to the error stream and reported as a null result, never thrown.
 */
package com.example.up_data.excel;

import java.io.File;
import java.io.IOException;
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

public class ExcelExporter {
    /**
     * Longest text, in characters, that createCell writes into a cell unchanged; anything longer
     * is cut to this length.
     */
    private static final int DEFAULT_MAX_LENGTH = 30;

    /**
     * columnMap keys are the header titles and its values are the keys looked up in each row map,
     * so the map's insertion order sets the column order; fileName is a file name placed inside
     * the year-month folder.
     */
    public static String exportToExcel(List<Map<String, Object>> data, File root, String fileName, String sheetName,
                                       LinkedHashMap<String, String> columnMap, int[] title_size, Integer line_size) {
        // An empty list or an empty column map returns null before any folder or file is created.
        if (data == null || data.isEmpty()) {
            System.err.println("数据为空");
            return null;
        }
        if (columnMap == null || columnMap.isEmpty()) {
            System.err.println("列映射为空");
            return null;
        }

        // 构建新的文件路径 shanjitong/XXXX年XX月/
        File folder = new File(root, "shanjitong");
        if (!folder.exists()) {
            if (!folder.mkdirs()) {
                System.err.println("创建 shanjitong 文件夹失败：" + folder.getAbsolutePath());
                return null;
            }
        }
        // The month is not zero-padded, so single-digit months give a one-digit folder name, and
        // Locale.CHINA keeps the 年 and 月 characters in the name.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月", Locale.CHINA);
        String yearMonth = sdf.format(new Date());
        File yearMonthFolder = new File(folder, yearMonth);
        if (!yearMonthFolder.exists()) {
            if (!yearMonthFolder.mkdirs()) {
                System.err.println("创建年月文件夹失败：" + yearMonthFolder.getAbsolutePath());
                return null;
            }
        }
        // 拼接新的文件路径
        String newFilePath = new File(yearMonthFolder, fileName).getAbsolutePath();

        // A false result from the writer turns into null here, so a non-null return means
        // workbook.write() completed.
        return exportToExcelInternal(data, newFilePath, sheetName, columnMap, title_size, line_size)?newFilePath:null;
    }

    /**
     * Returns true only when workbook.write() ran without an exception; the workbook is closed in
     * finally whether or not writing succeeded.
     */
    private static boolean exportToExcelInternal(List<Map<String, Object>> data, String filePath, String sheetName,
                                                 LinkedHashMap<String, String> columnMap, int[] title_size, Integer line_size) {
        WritableWorkbook workbook = null;
        try {
            workbook = Workbook.createWorkbook(new File(filePath));
            WritableSheet sheet = workbook.createSheet(sheetName, 0);

            // 创建标题
            String[] titles = columnMap.keySet().toArray(new String[0]);
            // keySet and values of the same LinkedHashMap iterate in the same order, so titles[i]
            // and propertyNames[i] always describe the same column.
            String[] propertyNames = columnMap.values().toArray(new String[0]);

            // 设置列宽
            for (int i = 0; i < titles.length; i++) {
                // A missing or short title_size array falls back to width 15; for example, with 4
                // columns and {20, 10}, the widths become 20, 10, 15, 15.
                int columnWidth = (title_size != null && i < title_size.length) ? title_size[i] : 15;
                sheet.setColumnView(i, columnWidth);
            }

            // 设置标题行高
            if (line_size != null && line_size > 0) {
                // A null or non-positive line_size leaves the default height for the header row
                // and, further down, for every data row.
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
                // A null entry is skipped, but its row index is still used up, so that sheet row
                // stays blank rather than the rows below moving up.
                if (rowData == null) {
                    continue;
                }
                // 设置数据行高
                if (line_size != null && line_size > 0) {
                    sheet.setRowView(i + 1, line_size);
                }

                for (int j = 0; j < propertyNames.length; j++) {
                    Object value = rowData.get(propertyNames[j]);
                    // Data rows start at sheet row 1 because row 0 holds the headers; a column key
                    // missing from rowData gives null, which createCell writes as an empty label.
                    WritableCell cell = createCell(j, i + 1, value, dataCellFormat);
                    if (cell != null) {
                        sheet.addCell(cell);
                    }
                }
            }

            // Nothing is written to the file until this call; close() in finally then releases the
            // file.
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
     * Chooses the cell type from the value's runtime class: null becomes an empty label, Date
     * becomes a date cell, a java.lang.Number becomes a numeric cell, and anything else becomes text
     * through toString().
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
        // Any java.lang.Number, such as an Integer, Long or Double, takes this branch and is
        // written as a numeric cell.
        if (value instanceof Number) {
            double numValue = Double.parseDouble(value.toString());
            jxl.write.Number numberCell = new jxl.write.Number(column, row, numValue);
            numberCell.setCellFormat(format);
            return numberCell;
        }

        String stringValue = value.toString();
        int maxLength = DEFAULT_MAX_LENGTH;

        if (stringValue.length() <= maxLength) {
            return new Label(column, row, stringValue, format);
        } else {
            // Keeps maxLength minus 3 characters and adds "...", so a 45-character value shows its
            // first 27 characters plus the dots, 30 in all, and the full text goes into the cell
            // comment.
            String truncated = stringValue.substring(0, maxLength - 3) + "...";
            Label labelCell = new Label(column, row, truncated, format);
            WritableCellFeatures cellFeatures = new WritableCellFeatures();
            cellFeatures.setComment(stringValue);
            labelCell.setCellFeatures(cellFeatures);
            return labelCell;
        }
    }
}
