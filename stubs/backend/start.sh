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
# The server is compiled with javac on its own (it needs only the JDK), so it starts whether or not
# the app compiles at the moment.
# Output of the server goes to target/backend-<port>.log, its pid to target/backend-<port>.pid
# (<port> = the first of BACKEND_PORT).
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
pid_file="target/backend-$first_port.pid"
log_file="target/backend-$first_port.log"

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
        # When the lock stays busy (e.g. this script runs from inside a locked maven run), the
        # driver jar is taken straight from the local maven repository.
        flock -w 60 /tmp/mvn.lock mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt \
            || true
    fi
    if [ -s target/cp.txt ]; then
        BACKEND_CLASSPATH="$(cat target/cp.txt)"
    else
        BACKEND_CLASSPATH="$HOME/.m2/repository/org/mariadb/jdbc/mariadb-java-client/3.5.1/mariadb-java-client-3.5.1.jar"
    fi
fi
rm -rf target/backend-classes
javac -nowarn -encoding UTF-8 -d target/backend-classes "$here"/backend/*.java

# 4. start in the background and wait until it answers
nohup java -cp "target/backend-classes:$BACKEND_CLASSPATH" backend.Backend > "$log_file" 2>&1 &
echo $! > "$pid_file"
for _ in $(seq 1 60); do
    if answers; then
        echo "backend started on port $BACKEND_PORT (pid $(cat "$pid_file"))"
        exit 0
    fi
    if ! kill -0 "$(cat "$pid_file")" 2>/dev/null; then
        break
    fi
    sleep 0.5
done
echo "backend did not start; see $log_file" >&2
tail -n 20 "$log_file" >&2 || true
exit 1
