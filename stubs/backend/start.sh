#!/usr/bin/env bash
# Starts the backend stand-in (backend/Backend.java, a small working replacement for the app's
# HTTP backend, which cannot be had) with its MariaDB database. Safe to run again: MariaDB is
# started only if it is down, the schema loads idempotently, and a backend that already answers
# is left as it is.
#
# Settings (environment, with defaults): BACKEND_PORT=8080 (a comma list opens several ports),
# BACKEND_DB_HOST=127.0.0.1, BACKEND_DB_PORT=3306, BACKEND_DB_NAME=up_data, BACKEND_DB_USER=up_data,
# BACKEND_DB_PASSWORD=up_data (or BACKEND_DB_URL as a whole JDBC URL), BACKEND_CLASSPATH (the
# runtime class path; by default target/cp.txt, built once with maven under /tmp/mvn.lock).
# Output of the server goes to target/backend.log, its pid to target/backend.pid.
set -euo pipefail

here="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
root="$(cd "$here/../.." && pwd)"
export BACKEND_PORT="${BACKEND_PORT:-8080}"
db_host="${BACKEND_DB_HOST:-127.0.0.1}"
db_port="${BACKEND_DB_PORT:-3306}"
db_name="${BACKEND_DB_NAME:-up_data}"
export BACKEND_DB_USER="${BACKEND_DB_USER:-up_data}"
export BACKEND_DB_PASSWORD="${BACKEND_DB_PASSWORD:-up_data}"
export BACKEND_DB_URL="${BACKEND_DB_URL:-jdbc:mariadb://$db_host:$db_port/$db_name}"
first_port="${BACKEND_PORT%%,*}"

answers() {
    curl -s -o /dev/null -m 3 -X POST "http://127.0.0.1:$first_port/get_vip" -w '%{http_code}' 2>/dev/null | grep -q '^200$'
}

if answers; then
    echo "backend already answers on port $first_port"
    exit 0
fi

# 1. MariaDB (no systemd here: the init script, else mysqld_safe)
if ! mysqladmin ping >/dev/null 2>&1; then
    service mariadb start >/dev/null 2>&1 || (nohup mysqld_safe >/dev/null 2>&1 &)
    for _ in $(seq 1 60); do
        mysqladmin ping >/dev/null 2>&1 && break
        sleep 1
    done
    mysqladmin ping >/dev/null
fi

# 2. database, account, schema (as root through the local socket)
mysql -uroot <<SQL
CREATE DATABASE IF NOT EXISTS \`$db_name\` CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS '$BACKEND_DB_USER'@'localhost' IDENTIFIED BY '$BACKEND_DB_PASSWORD';
CREATE USER IF NOT EXISTS '$BACKEND_DB_USER'@'127.0.0.1' IDENTIFIED BY '$BACKEND_DB_PASSWORD';
GRANT ALL PRIVILEGES ON \`$db_name\`.* TO '$BACKEND_DB_USER'@'localhost';
GRANT ALL PRIVILEGES ON \`$db_name\`.* TO '$BACKEND_DB_USER'@'127.0.0.1';
SQL
mysql -uroot --default-character-set=utf8mb4 "$db_name" < "$here/schema.sql"

# 3. class path (the MariaDB driver) and the server classes
cd "$root"
mkdir -p target
if [ -z "${BACKEND_CLASSPATH:-}" ]; then
    if [ ! -s target/cp.txt ]; then
        flock -w 900 /tmp/mvn.lock mvn -o -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt
    fi
    BACKEND_CLASSPATH="$(cat target/cp.txt)"
fi
# The server needs only the JDK to compile, so it is built on its own, whether or not the app
# compiles at the moment.
rm -rf target/backend-classes
javac -nowarn -encoding UTF-8 -d target/backend-classes "$here"/backend/*.java

# 4. start in the background and wait until it answers
nohup java -cp "target/backend-classes:$BACKEND_CLASSPATH" backend.Backend > target/backend.log 2>&1 &
echo $! > target/backend.pid
for _ in $(seq 1 60); do
    if answers; then
        echo "backend started on port $BACKEND_PORT (pid $(cat target/backend.pid))"
        exit 0
    fi
    if ! kill -0 "$(cat target/backend.pid)" 2>/dev/null; then
        break
    fi
    sleep 0.5
done
echo "backend did not start; see target/backend.log" >&2
tail -n 20 target/backend.log >&2 || true
exit 1
