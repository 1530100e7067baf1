#!/usr/bin/env bash
# Developer tool: takes the named files off build/excluded.txt (they compile now), under a lock.
set -euo pipefail
cd "$(dirname "$0")/.."
exec 9>target/.excluded.lock
flock 9
for f in "$@"; do
    grep -vxF "$f" build/excluded.txt > build/excluded.txt.new || true
    mv build/excluded.txt.new build/excluded.txt
done
