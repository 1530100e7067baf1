#!/usr/bin/env bash
# Developer tool: compiles the build as build/try.sh does, then the tests, into a private folder,
# and runs the named test classes in Robolectric there, leaving target/classes alone (so that
# several people can try at once).   build/test.sh [-o OUTDIR] TestClass...
set -uo pipefail
cd "$(dirname "$0")/.."
out=target/test-$$
if [ "${1:-}" = "-o" ]; then out=$2; shift 2; fi
build/try.sh -o "$out" | tail -1 | grep -q '^OK' || { echo "main does not compile: build/try.sh -o $out"; exit 1; }
cp="target/lib-classes:$(cat target/cp.txt)"
R=~/.m2/repository
KC="$R/org/jetbrains/kotlin/kotlin-compiler/2.1.20/kotlin-compiler-2.1.20.jar:$R/org/jetbrains/kotlin/kotlin-stdlib/2.1.20/kotlin-stdlib-2.1.20.jar:$R/org/jetbrains/kotlin/kotlin-script-runtime/2.1.20/kotlin-script-runtime-2.1.20.jar:$R/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$R/org/jetbrains/annotations/13.0/annotations-13.0.jar:$R/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar"
PLUGIN=$R/org/jetbrains/kotlin/kotlin-compose-compiler-plugin/2.1.20/kotlin-compose-compiler-plugin-2.1.20.jar
mkdir -p "$out/test-classes"
java -Xmx3g -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -nowarn -Xplugin="$PLUGIN" \
    -jvm-target 17 -cp "$out/classes:$cp" -d "$out/test-classes" $(find src/test/java -name '*.kt') > "$out/test-kotlin.log" 2>&1 \
    || { grep -E 'error' "$out/test-kotlin.log" | head -30; exit 1; }
java -Xmx3g -Drobolectric.usePreinstrumentedJars=false -cp "src/test/resources:$out/test-classes:$out/classes:target/test-classes:$cp" \
    org.junit.runner.JUnitCore "$@"
