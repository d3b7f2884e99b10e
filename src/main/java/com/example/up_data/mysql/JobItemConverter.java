/*
 * Turns a list of JobItem into a list of maps keyed by column name, converting in batches sized
 * from free heap and sometimes requesting garbage collection. convertSafely appends the batches in
 * order to one result list, so output order and size match the input.
 */
package com.example.up_data.mysql;

import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JobItemConverter {


    // 自适应批处理大小
    private static int calculateOptimalBatchSize(int recordCount) {
        // available = maxMemory - (totalMemory - freeMemory); dividing by 800 bytes per record
        // gives e.g. 2,000,000 bytes → 2500 records.
        Runtime rt = Runtime.getRuntime();
        long maxMemory = rt.maxMemory();
        long usedMemory = rt.totalMemory() - rt.freeMemory();
        long availableMemory = maxMemory - usedMemory;

        // 根据可用内存动态计算
        int optimalSize = (int)(availableMemory / 800);  // 预估每条记录0.8KB
        // Clamped to 1000..5000 records, so 100 MB available (125,000 by the formula) still gives
        // 5000.
        return Math.min(5000, Math.max(1000, optimalSize));
    }

    // 转换批次数据
    private static void convertBatch(List<JobItem> source,
                                     int start, int end,
                                     List<Map<String, Object>> target) {
        // end is exclusive, so consecutive batches neither overlap nor skip an index.
        for (int i = start; i < end; i++) {
            target.add(toMap(source.get(i)));
        }
    }

    // 高效构建Map
    private static Map<String, Object> toMap(JobItem item) {
        // 使用ArrayMap（Android推荐）
        ArrayMap<String, Object> map = new ArrayMap<>(32);

        // Holds 28 keys, within the initial capacity of 32; modify_number is not among them.
        // Boolean fields are stored boxed.
        map.put("name", item.name);
        map.put("phone", item.phone);
        map.put("start_time", item.start_time);
        map.put("end_time", item.end_time);
        map.put("sign_up_time", item.sign_up_time);
        map.put("deposit", item.deposit);
        map.put("labour_cost", item.labour_cost);
        map.put("man_hour", item.man_hour);
        map.put("wages", item.wages);
        map.put("hand_price", item.hand_price);
        map.put("remarks", item.remarks);
        map.put("id", item.id);

        map.put("wait_reach", item.wait_reach);
        map.put("already_reach", item.already_reach);
        map.put("wait_settlement", item.wait_settlement);
        map.put("already_settlement", item.already_settlement);
        map.put("settlement_part_time_job", item.settlement_part_time_job);
        map.put("deposit_part_time_job", item.deposit_part_time_job);
        map.put("settlement_intermediary", item.settlement_intermediary);
        map.put("deposit_intermediary", item.deposit_intermediary);
        map.put("sign_up_part_time", item.sign_up_part_time);

        map.put("settlement_method",item.settlement_method);
        map.put("agency_fee_day",item.agency_fee_day);
        map.put("wages_intermediary",item.wages_intermediary);
        map.put("activity_id",item.activity_id);
        map.put("from_agent",item.from_agent);
        map.put("delivery_target",item.delivery_target);
        map.put("activity",item.activity);


        return map;
    }

    // 内存安全检查
    private static void ensureMemorySafety() {
        // freeMemory is free space in the current heap, not up to maxMemory; below 100,000,000
        // bytes a GC is requested.
        if (Runtime.getRuntime().freeMemory() < 100_000_000) { // 100MB
            System.gc(); // 必要时触发GC
        }
    }

    // 分批转换
    public static List<Map<String, Object>> convertSafely(List<JobItem> source) {
        int batchSize = calculateOptimalBatchSize(source.size());
        List<Map<String, Object>> result = new ArrayList<>(source.size());
        // The memory check runs when the batch index i / batchSize is 0, 5, 10…, e.g. with batches
        // of 1000 at i = 0 and i = 5000; an empty source skips the loop and yields an empty list.
        for (int i = 0; i < source.size(); i += batchSize) {
            int end = Math.min(i + batchSize, source.size());
            convertBatch(source, i, end, result);

            // 每处理5批检查一次内存
            if ((i / batchSize) % 5 == 0) {
                ensureMemorySafety();
            }
        }

        return result;
    }
}
