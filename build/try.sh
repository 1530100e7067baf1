#!/usr/bin/env bash
# Developer tool: compiles the sources that build now (all but build/excluded.txt) plus the files
# named as arguments, into a private folder, and prints the errors file by file.
#   build/try.sh [-o OUTDIR] [files...]      (run `mvn -B generate-sources` once before)
set -uo pipefail
cd "$(dirname "$0")/.."
out=target/try-$$
if [ "${1:-}" = "-o" ]; then out=$2; shift 2; fi
rm -rf "$out"; mkdir -p "$out/classes"
[ -s target/cp.txt ] || mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
cp="target/lib-classes:$(tr ':' '\n' < target/cp.txt | grep -v '/org/robolectric/\(robolectric\|junit\|shadows\|sandbox\)' | paste -sd:)"
grep -vE '^\s*(#|$)' build/excluded.txt | sed 's/\s*$//' | sort -u > "$out/excluded"
{ find src/main/java stubs -name '*.kt' -o -name '*.java'; } | sort > "$out/all"
{ comm -23 "$out/all" "$out/excluded"; for f in "$@"; do echo "$f"; done; } | sort -u > "$out/srcs"
grep '\.kt$' "$out/srcs" > "$out/kt" || true
R=~/.m2/repository
KC="$R/org/jetbrains/kotlin/kotlin-compiler/2.1.20/kotlin-compiler-2.1.20.jar:$R/org/jetbrains/kotlin/kotlin-stdlib/2.1.20/kotlin-stdlib-2.1.20.jar:$R/org/jetbrains/kotlin/kotlin-script-runtime/2.1.20/kotlin-script-runtime-2.1.20.jar:$R/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$R/org/jetbrains/annotations/13.0/annotations-13.0.jar:$R/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar"
PLUGIN=$R/org/jetbrains/kotlin/kotlin-compose-compiler-plugin/2.1.20/kotlin-compose-compiler-plugin-2.1.20.jar
status=0
if [ -s "$out/kt" ]; then
    java -Xmx4g -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -nowarn \
        -Xplugin="$PLUGIN" -jvm-target 17 -opt-in=androidx.compose.material3.ExperimentalMaterial3Api -opt-in=androidx.compose.foundation.ExperimentalFoundationApi -opt-in=androidx.compose.foundation.layout.ExperimentalLayoutApi -opt-in=androidx.compose.ui.ExperimentalComposeUiApi -opt-in=androidx.compose.animation.ExperimentalAnimationApi -opt-in=androidx.compose.material.ExperimentalMaterialApi -cp "$cp" -d "$out/classes" $(cat "$out/srcs") > "$out/kotlin.log" 2>&1 || status=1
    grep -E '^(error|.*: error):' "$out/kotlin.log" | sed "s#^$PWD/##" > "$out/errors"
    grep -vE 'warning: unable to find kotlin' "$out/kotlin.log" | grep -E '^[^ ].*error' >/dev/null && status=1
fi
if [ $status = 0 ]; then
    grep '\.java$' "$out/srcs" > "$out/java" || true
    if [ -s "$out/java" ]; then
        javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -d "$out/classes" -cp "$out/classes:$cp" @"$out/java" > "$out/java.log" 2>&1 || status=1
        grep -E '\.java:[0-9]+: error' "$out/java.log" > "$out/errors" || true
    fi
fi
if [ $status = 0 ]; then echo "OK: everything compiles ($out)"; else
    echo "FAILED ($out): errors by file:"; sed -E 's/^(error: )?([^:]+):.*/\2/' "$out/errors" | sort | uniq -c | sort -rn | head -100
    echo "--- see $out/errors (or kotlin.log / java.log)"
fi
exit $status
