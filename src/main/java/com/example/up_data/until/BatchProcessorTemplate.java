/*
 * Parses a comma-separated ID string into unique ascending integers on the caller's thread, then
 * walks them in slices on a new background thread, pausing between slices. The slice size and
 * pause come from the public mutable fields id_number and time_interval, which are read afresh on
 * every loop pass, so changing them during a run affects the remaining slices.
 */
package com.example.up_data.until;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

public class BatchProcessorTemplate {
    private static final String TAG = "BatchProcessor";
    private static final int BATCH_SIZE = 1000;  // 批次大小
    /**
     * Number of IDs per slice; it must stay positive, since a slice of zero removes nothing and
     * the loop would never end.
     */
    public static int id_number=BATCH_SIZE; //每批处理条数
    /**
     * Pause in milliseconds after each slice, including the last one.
     */
    public static int time_interval=200;//每次换批时的间隔
    /**
     * 处理逗号分隔的ID列表，自动排序、去重、分批处理
     * @param context 应用上下文
     * @param ids 原始ID字符串（逗号分隔）
     */
    public static void processInBatches(Context context,  String ids) {
        if (context == null) {
            return;
        }
        // Blank input ends the call early and no thread is started.
        if (ids == null || ids.trim().isEmpty()) {
            return;
        }


        // 分割字符串并转换为Integer列表
        List<Integer> idList;
        try {
            // Empty tokens from ",," or a trailing comma are dropped first; any remaining token
            // that is not a valid int, such as "12a" or a value beyond int range, ends the whole
            // call with nothing processed.
            idList = Arrays.stream(ids.split(","))
                    .map(String::trim)
                    .filter(s -> !s.isEmpty())
                    .map(Integer::parseInt)
                    .collect(Collectors.toList());
        } catch (NumberFormatException e) {
            return;
        }

        // 去重并排序
        idList = new ArrayList<>(new HashSet<>(idList));
        // Example: "5, 3,5,,1" becomes [1, 3, 5].
        Collections.sort(idList);

        // A string of only commas yields an empty list here, so no thread is started.
        if (idList.isEmpty()) {
            return;
        }

        // The worker removes from this copy as it goes, so the loop ends when the copy is empty.
        final List<Integer> finalIdList = new ArrayList<>(idList);
        final Context appContext = context.getApplicationContext();

        // 启动后台线程处理
        new Thread(() -> {
            try {
                // 分批处理
                while (!finalIdList.isEmpty()) {
                    // 确定当前批次大小
                    int currentBatchSize = Math.min(id_number, finalIdList.size());
                    // With id_number 1000 and 2500 IDs, the slices hold 1000, 1000 and 500 IDs.
                    String batch =TextUtils.join(",", new ArrayList<>(finalIdList.subList(0, currentBatchSize)));
                    // 从列表中移除已处理的ID
                    finalIdList.subList(0, currentBatchSize).clear();

                    // 每批之间短暂延迟
                    try {
                        Thread.sleep(time_interval);
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag and leaves the loop, so any remaining IDs
                        // are dropped.
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            } catch (Exception e) {

            }
        }).start();
    }
}
