#!/usr/bin/env bash
# The start command: builds, then runs the app in its host (Robolectric) with the backend stand-in
# beside it (or joins the one another run serves on the same port), reading commands from standard input
# (see README). Native graphics decode pictures through FileDescriptor, hence the add-opens.   build/run.sh
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile </dev/null >&2
[ -s target/test-cp.txt ] || mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/test-cp.txt -Dmdep.includeScope=test </dev/null >&2
exec java -Xmx3g -Drobolectric.usePreinstrumentedJars=false --add-opens=java.base/java.io=ALL-UNNAMED \
    -cp "target/test-classes:target/classes:$(cat target/test-cp.txt)" com.tordaren.host.AppHost "$@"
