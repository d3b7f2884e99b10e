-- Schema of the backend stand-in (stubs/backend/backend/Backend.java), a small working replacement
-- for the app's HTTP backend, which cannot be had. The tables mirror the app's own (see
-- registration_information.java for the local copies); the columns marked "server only" never
-- leave the server. Loading this file again is harmless: CREATE TABLE IF NOT EXISTS, INSERT IGNORE.

-- 账号：密码、剩余新建条数(data_strip)、封禁标志、各类修改计数
CREATE TABLE IF NOT EXISTS user_table (
    user VARCHAR(64) NOT NULL PRIMARY KEY,
    password VARCHAR(64) NOT NULL,
    data_strip INT NOT NULL DEFAULT 30,
    all_data_modify_count INT NOT NULL DEFAULT 0,
    limit_login TINYINT(1) NOT NULL DEFAULT 0,
    login_time VARCHAR(50),
    modify_user_data_number INT NOT NULL DEFAULT 0,
    modify_number_part_time INT NOT NULL DEFAULT 0,
    modify_number_full_time INT NOT NULL DEFAULT 0,
    add_part_time_number INT NOT NULL DEFAULT 0,
    add_full_time_number INT NOT NULL DEFAULT 0,
    delete_part_time INT NOT NULL DEFAULT 0,
    delete_full_time INT NOT NULL DEFAULT 0,
    invite_code VARCHAR(100),
    invited_by VARCHAR(100),                               -- server only
    id_code VARCHAR(200),                                  -- server only: device id sent at registration
    register_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP -- server only
) DEFAULT CHARSET = utf8mb4;

-- 用户资料
CREATE TABLE IF NOT EXISTS user_data (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user VARCHAR(64) NOT NULL UNIQUE,
    password VARCHAR(64),
    username VARCHAR(64) NOT NULL DEFAULT '闪记通',
    phone VARCHAR(64),
    money VARCHAR(30) NOT NULL DEFAULT '0',
    outlay VARCHAR(30) NOT NULL DEFAULT '0',
    income VARCHAR(30) NOT NULL DEFAULT '0',
    home_theme VARCHAR(10) NOT NULL DEFAULT '1',
    mycenter_theme VARCHAR(10) NOT NULL DEFAULT '1'
) DEFAULT CHARSET = utf8mb4;

-- 兼职和全职登记共用一个编号序列，使两表的 id 互不重复（人员表的 last_binding_information_id 可指向任一表）
CREATE TABLE IF NOT EXISTS record_id (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY
);

-- 兼职登记
CREATE TABLE IF NOT EXISTS registration_information (
    name VARCHAR(64),
    phone VARCHAR(30),
    start_time VARCHAR(50),
    end_time VARCHAR(50),
    sign_up_time VARCHAR(50),
    activity TEXT,
    deposit VARCHAR(30),
    labour_cost VARCHAR(30),
    man_hour VARCHAR(30),
    wages VARCHAR(30),
    hand_price VARCHAR(30),
    remarks TEXT,
    wait_reach TINYINT(1) NOT NULL DEFAULT 0,
    already_reach TINYINT(1) NOT NULL DEFAULT 0,
    wait_settlement TINYINT(1) NOT NULL DEFAULT 0,
    already_settlement TINYINT(1) NOT NULL DEFAULT 0,
    settlement_part_time_job TINYINT(1) NOT NULL DEFAULT 0,
    deposit_part_time_job TINYINT(1) NOT NULL DEFAULT 0,
    settlement_intermediary TINYINT(1) NOT NULL DEFAULT 0,
    deposit_intermediary TINYINT(1) NOT NULL DEFAULT 0,
    sign_up_part_time TINYINT(1) NOT NULL DEFAULT 0,
    id BIGINT NOT NULL PRIMARY KEY,
    user VARCHAR(64) NOT NULL,
    settlement_method VARCHAR(30),
    agency_fee_day VARCHAR(30),
    wages_intermediary VARCHAR(30),
    activity_id VARCHAR(30),
    from_agent VARCHAR(64),
    delivery_target VARCHAR(64),
    modify_number INT NOT NULL DEFAULT 0,
    add_part_time_number INT NOT NULL DEFAULT 0,
    part_time_information_id VARCHAR(30),
    state VARCHAR(200) NOT NULL DEFAULT '0',
    change_seq INT NOT NULL DEFAULT 0,                     -- server only: user's all_data_modify_count at the last change
    INDEX idx_registration_information_user (user)
) DEFAULT CHARSET = utf8mb4;

-- 全职登记
CREATE TABLE IF NOT EXISTS registration_information_full_time (
    name VARCHAR(64),
    phone VARCHAR(30),
    wages VARCHAR(30),
    interview_time VARCHAR(50),
    end_time VARCHAR(50),
    sign_up_time VARCHAR(50),
    head_cost VARCHAR(30),
    remarks TEXT,
    activity TEXT,
    wait_interview TINYINT(1) NOT NULL DEFAULT 0,
    wait_entry TINYINT(1) NOT NULL DEFAULT 0,
    already_entry TINYINT(1) NOT NULL DEFAULT 0,
    already_end TINYINT(1) NOT NULL DEFAULT 0,
    head_cost_settlement TINYINT(1) NOT NULL DEFAULT 0,
    sign_up_full_time TINYINT(1) NOT NULL DEFAULT 0,
    id BIGINT NOT NULL PRIMARY KEY,
    user VARCHAR(64) NOT NULL,
    activity_id VARCHAR(30),
    from_agent VARCHAR(64),
    delivery_target VARCHAR(64),
    modify_number INT NOT NULL DEFAULT 0,
    add_full_time_number INT NOT NULL DEFAULT 0,
    part_time_information_id VARCHAR(30),
    state VARCHAR(200) NOT NULL DEFAULT '0',
    change_seq INT NOT NULL DEFAULT 0,                     -- server only
    INDEX idx_registration_information_full_time_user (user)
) DEFAULT CHARSET = utf8mb4;

-- 人员（按用户+电话唯一），兼职和全职登记共用
CREATE TABLE IF NOT EXISTS part_time_information (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(64),
    phone VARCHAR(30),
    user VARCHAR(64) NOT NULL,
    last_binding_information_id BIGINT,
    activity_end TINYINT(1) NOT NULL DEFAULT 0,
    UNIQUE KEY uk_part_time_information_user_phone (user, phone)
) DEFAULT CHARSET = utf8mb4;

-- 已删除的登记，供客户端同步删除（server only）
CREATE TABLE IF NOT EXISTS deleted_data (
    user VARCHAR(64) NOT NULL,
    type VARCHAR(20) NOT NULL,
    record_id BIGINT NOT NULL,
    change_seq INT NOT NULL,
    INDEX idx_deleted_data_user (user)
) DEFAULT CHARSET = utf8mb4;

-- 分享链接：type 为 parttime/fulltime（按登记 id 分享）或 personnel/leader/agent（按名字分享）
CREATE TABLE IF NOT EXISTS shares (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user VARCHAR(64) NOT NULL,
    type VARCHAR(20) NOT NULL,
    name VARCHAR(64),
    ids TEXT,
    token VARCHAR(64) NOT NULL UNIQUE,
    expiration_date VARCHAR(50),
    created DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

-- 派送给用户的消息（领队/代理/人员通过分享页发来的报名）
CREATE TABLE IF NOT EXISTS send (
    send_id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user VARCHAR(64) NOT NULL,
    id VARCHAR(30) NOT NULL,
    from_type VARCHAR(20) NOT NULL,
    from_name VARCHAR(64),
    type VARCHAR(20) NOT NULL,
    name VARCHAR(64),
    expiration_date VARCHAR(50),
    INDEX idx_send_user (user)
) DEFAULT CHARSET = utf8mb4;

-- 充值套餐
CREATE TABLE IF NOT EXISTS vip_package (
    level VARCHAR(10) NOT NULL PRIMARY KEY,
    title VARCHAR(64) NOT NULL,
    price VARCHAR(20) NOT NULL,
    off VARCHAR(20) NOT NULL
) DEFAULT CHARSET = utf8mb4;

INSERT IGNORE INTO vip_package (level, title, price, off) VALUES
    ('one', '新人特惠/2折', '5', '2'),
    ('two', '月度套餐/1.5折', '66', '1.5'),
    ('three', '年度套餐/1折', '299', '1');

-- 邀请码
CREATE TABLE IF NOT EXISTS invite_code (
    code VARCHAR(100) NOT NULL PRIMARY KEY,
    user VARCHAR(64) NOT NULL,
    created DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

-- 邀请链接设置（无行时客户端用 mysql.url_invite / url_website）
CREATE TABLE IF NOT EXISTS web_url (
    id INT NOT NULL PRIMARY KEY,
    url VARCHAR(255),
    website VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

-- 版本信息：最新一行为当前版本
CREATE TABLE IF NOT EXISTS version (
    version_code INT NOT NULL PRIMARY KEY,
    version_name VARCHAR(50) NOT NULL,
    is_forced TINYINT(1) NOT NULL DEFAULT 0,
    remarks VARCHAR(1000)
) DEFAULT CHARSET = utf8mb4;

INSERT IGNORE INTO version (version_code, version_name, is_forced, remarks) VALUES
    (35, '1.0.35', 0, '当前版本');

-- 支付宝订单（支付替身永远不付款，订单停在未支付）
CREATE TABLE IF NOT EXISTS alipay_order (
    out_trade_no VARCHAR(64) NOT NULL PRIMARY KEY,
    total_amount VARCHAR(20),
    subject VARCHAR(128),
    body VARCHAR(128),
    status VARCHAR(30) NOT NULL DEFAULT 'WAIT_BUYER_PAY',
    created DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;
