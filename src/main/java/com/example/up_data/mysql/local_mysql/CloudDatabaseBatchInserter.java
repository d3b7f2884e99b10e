/*
 * Inserts rows into several MySQL tables over JDBC inside one transaction, sending each table's
 * rows in batches. batchInsertToMultipleTables opens the connection and, for each table, builds
 * one positional INSERT with buildInsertSQL from the first row's width, binds every row and
 * flushes in chunks. It commits only after every table is done. main shows the expected shape of
 * the map. Failures are printed, rolled back and then rethrown as an unchecked exception, so a
 * caller can tell from the call whether anything was stored.
 */
package com.example.up_data.mysql.local_mysql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public class CloudDatabaseBatchInserter {
    // 云端数据库配置
    private static final String DB_URL = "jdbc:mysql://your-cloud-database-url:3306/your_database";
    private static final String USER = "your_username";
    private static final String PASS = "your_password";

    /**
     * 批量向多张表插入数据
     * @param tableDataMap 表名-数据列表的键值对，key=表名，value=对应表的插入数据列表
     * @param batchSize 每批次插入的数据量
     */
    public static void batchInsertToMultipleTables(Map<String, List<Object[]>> tableDataMap, int batchSize) {
            // pstmt is declared outside the table loop and reassigned for each table, and it is
            // closed at the end of that table's pass.
            Connection conn = null;
            PreparedStatement pstmt = null;

            try {
                // 1. 建立连接
                conn = DriverManager.getConnection(DB_URL, USER, PASS);
                // Batches already sent by executeBatch stay uncommitted until the commit below, so
                // an SQLException on any table rolls back every table, including ones that
                // finished earlier.
                conn.setAutoCommit(false); // 关闭自动提交，手动控制事务

                // 2. 遍历每张表的数据进行批量插入
                for (Map.Entry<String, List<Object[]>> entry : tableDataMap.entrySet()) {
                    String tableName = entry.getKey();
                    List<Object[]> dataList = entry.getValue();

                    // An empty list is skipped before get(0) is read, since the column count comes
                    // from the first row.
                    if (dataList.isEmpty()) {
                        continue; // 跳过空数据
                    }

                    // 3. 准备动态SQL（根据当前表+数据动态生成，确保字段和占位符匹配）
                    String sql = buildInsertSQL(tableName, dataList.get(0).length);
                    // The placeholder count comes from the first row only, so every row for a
                    // table must have that same length and follow the table's column order.
                    pstmt = conn.prepareStatement(sql);

                    // 4. 循环添加数据到批量缓冲区
                    int count = 0;
                    for (Object[] rowData : dataList) {
                        for (int i = 0; i < rowData.length; i++) {
                            pstmt.setObject(i + 1, rowData[i]); // 适配所有数据类型
                        }
                        pstmt.addBatch();
                        // batchSize must be positive or the modulo below divides by zero. Example:
                        // 250 rows with batchSize 100 flush at rows 100 and 200, and the final
                        // executeBatch sends the last 50; at an exact multiple that final call
                        // sends an empty batch.
                        count++;

                        // 5. 达到批次大小时执行插入
                        if (count % batchSize == 0) {
                            pstmt.executeBatch();
                        }
                    }

                    // 6. 执行剩余数据
                    pstmt.executeBatch();
                    pstmt.close();
                }

                // 7. 全部成功则提交事务
                conn.commit();
                System.out.println("批量插入成功!");

            } catch (SQLException e) {
                // 8. 出错则回滚事务
                if (conn != null) {
                    try {
                        conn.rollback();
                    } catch (SQLException ex) {
                        // A failed rollback is only printed; the original exception is still
                        // printed after it.
                        ex.printStackTrace();
                    }
                }
                e.printStackTrace();
                throw new RuntimeException(e);
            } finally {
                // 9. 关闭资源
                if (conn != null) {
                    try {
                        conn.close();
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }
            }
    }

    /**
     * 辅助方法：动态构建INSERT语句（根据字段数量生成占位符）
     * @param tableName 表名
     * @param fieldCount 字段数量
     * @return 完整的INSERT SQL语句
     */
    private static String buildInsertSQL(String tableName, int fieldCount) {
        // Example: ("users", 3) yields "INSERT INTO users VALUES (?, ?, ?)"; no column list is
        // written, so values bind to columns by position.
        StringBuilder sql = new StringBuilder("INSERT INTO ");
        sql.append(tableName).append(" VALUES (");

        // 根据字段数量动态生成占位符（?）
        for (int i = 0; i < fieldCount; i++) {
            if (i > 0) {
                sql.append(", ");
            }
            sql.append("?");
        }
        sql.append(")");

        return sql.toString();
    }

    // 使用示例
    public static void main(String[] args) {
        // 准备多表数据：表名-数据列表
        // 数据格式要与表字段顺序完全一致（如users表字段为id,name,email）
        Object[] user1 = {1, "张三", "zhangsan@example.com"};
        Object[] user2 = {2, "李四", "lisi@example.com"};
        Object[] user3 = {3, "王五", "wangwu@example.com"};

        Object[] product1 = {101, "笔记本电脑", 5999.99};
        // These rows go into Map.of, which defines no iteration order, so users and products may
        // be inserted in either order within the one transaction.
        Object[] product2 = {102, "智能手机", 3999.99};

        // 构建表数据映射
        Map<String, List<Object[]>> tableData = Map.of(
                "users", List.of(user1, user2, user3),
                "products", List.of(product1, product2)
        );

        // 执行批量插入，批次大小设为100
        batchInsertToMultipleTables(tableData, 100);
    }
}
