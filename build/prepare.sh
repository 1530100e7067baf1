#!/usr/bin/env bash
# Runs in generate-sources: puts the AARs' classes on the class path, makes R with Debian's aapt,
# and gathers the sources that are compiled (src/main/java and stubs/, less build/excluded.txt).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/lib-classes $T/test-classes $T/aar-x

# 1. AARs: classes.jar and libs/*.jar into target/lib-classes (then target/classes); res kept for aapt
for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    x=$T/aar-x/$name
    if [ ! -f "$x/.done" ]; then
        rm -rf "$x"; mkdir -p "$x"
        unzip -q -o "$aar" -d "$x"
        # aapt 10 (API 29) can't read <id name="x"/>, android:lStar, nor the attrs of API 31 and later
        if [ -d "$x/res" ]; then
            find "$x/res" -maxdepth 1 -type d -regextype egrep -regex '.*-v(3[1-9]|[4-9][0-9])$' -exec rm -rf {} +
            grep -rl '<id name=' "$x/res" 2>/dev/null | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item name="\1" type="id"/>#g' || true
            grep -rl 'android:lStar' "$x/res" 2>/dev/null | xargs -r sed -i '/android:lStar/d' || true
        fi
        for j in "$x/classes.jar" "$x"/libs/*.jar; do
            [ ! -f "$j" ] || unzip -q -o "$j" -d $T/lib-classes
        done
        touch "$x/.done"
    fi
done
for aar in $T/test-aars/*.aar; do
    [ -f "$aar" ] || continue
    x=$T/aar-x/test-$(basename "$aar" .aar)
    if [ ! -f "$x/.done" ]; then
        rm -rf "$x"; mkdir -p "$x"; unzip -q -o "$aar" -d "$x"
        [ ! -f "$x/classes.jar" ] || unzip -q -o "$x/classes.jar" -d $T/test-classes
        touch "$x/.done"
    fi
done

# 2. R for co.com.tordaren and every AAR package with resources
res_args=(-S src/main/res)
pkgs=()
for x in $T/aar-x/*/; do
    case "$x" in */test-*) continue;; esac
    [ -d "$x/res" ] && res_args+=(-S "$x/res")
    if [ -s "$x/R.txt" ] && [ -f "$x/AndroidManifest.xml" ]; then
        p=$(grep -o 'package="[^"]*"' "$x/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
        [ -n "$p" ] && pkgs+=("$p")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
rm -rf $T/generated-r; mkdir -p $T/generated-r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" -J $T/generated-r -F $T/resources.ap_ >/dev/null
# androidx.core reads ColorStateListItem_android_lStar, which aapt 10 could not make
for r in $(grep -rl 'int ColorStateListItem_lStar' $T/generated-r); do
    grep -q 'ColorStateListItem_android_lStar *=' "$r" || \
        sed -i -E 's/public static final int ColorStateListItem_lStar = ([0-9]+);/&\n        public static final int ColorStateListItem_android_lStar = \1;/' "$r"
done
javac -nowarn -d $T/lib-classes $(find $T/generated-r -name R.java) >/dev/null
cp -al -n $T/lib-classes/. $T/classes/ 2>/dev/null || cp -r -n $T/lib-classes/. $T/classes/

# 3. the sources that are compiled
rm -rf $T/build-src; mkdir -p $T/build-src
excluded=$T/excluded.list
grep -vE '^\s*(#|$)' build/excluded.txt | sed 's/\s*$//' | sort -u > $excluded || true
{ (cd src/main/java && find . -name '*.kt' -o -name '*.java' | sed 's#^\./#src/main/java/#');
  (cd stubs && find . -name '*.kt' -o -name '*.java' | sed 's#^\./#stubs/#'); } | sort > $T/all-sources.list
comm -23 $T/all-sources.list $excluded | while read -r f; do
    # one tree: Kotlin finds Java classes by the folders of their packages
    case "$f" in
        src/main/java/*) d=$T/build-src/${f#src/main/java/};;
        stubs/*) d=$T/build-src/${f#stubs/};;
    esac
    mkdir -p "$(dirname "$d")"; cp "$f" "$d"
done
