#!/usr/bin/env bash
# Android side of the build, run by maven-antrun in generate-sources:
# unpacks the AARs onto the class paths, links the resources with aapt into target/resources.ap_,
# writes the app R and each library's R, and copies the sources that build (all but build/excluded.txt).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes $T/aar-res $T/generated-sources/r $T/generated-test-resources/com/android/tools

unpack() { # aar, class dir
  local aar=$1 dest=$2 name; name=$(basename "$aar" .aar)
  [ -f "$T/aar-res/$name.done" ] && return 0
  local tmp; tmp=$(mktemp -d)
  unzip -q -o "$aar" -d "$tmp"
  [ -f "$tmp/classes.jar" ] && unzip -q -o "$tmp/classes.jar" -d "$dest" -x 'META-INF/*.kotlin_module' 2>/dev/null || true
  [ -f "$tmp/classes.jar" ] && unzip -q -o "$tmp/classes.jar" 'META-INF/*.kotlin_module' -d "$dest" 2>/dev/null || true
  for j in "$tmp"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dest" -x 'META-INF/MANIFEST.MF'; done
  if [ "$dest" = "$T/classes" ]; then
    rm -rf "$T/aar-res/$name"; mkdir -p "$T/aar-res/$name"
    [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ] && cp -r "$tmp/res" "$T/aar-res/$name/res"
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1 > "$T/aar-res/$name/package"
  fi
  rm -rf "$tmp"; touch "$T/aar-res/$name.done"
}
for a in $T/aars/main/*.aar; do unpack "$a" $T/classes; done
for a in $T/aars/test/*.aar; do unpack "$a" $T/test-classes; done
rm -f $T/classes/META-INF/MANIFEST.MF

# aapt links against a framework apk made of the framework's resources.arsc and manifest
FW=$T/framework/android.apk
if [ ! -f $FW ]; then
  (cd $T/framework && unzip -q -o framework.jar resources.arsc AndroidManifest.xml && zip -q -0 android.apk resources.arsc AndroidManifest.xml)
fi
python3 build/fixres.py $T/aar-res

resdirs=(-S src/main/res)
for d in $T/aar-res/*/res; do resdirs+=(-S "$d"); done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $T/r-gen && mkdir -p $T/r-gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW "${resdirs[@]}" "${assets[@]}" \
  -J $T/r-gen -F $T/resources.ap_ >$T/aapt.log 2>&1 || { cat $T/aapt.log; exit 1; }

# app R: inner classes open, so that each library's R can extend them and share the ids
R=$T/generated-sources/r
rm -rf $R && mkdir -p $R/com/drasticds/emulator
sed 's/public static final class/public static class/' $T/r-gen/com/drasticds/emulator/R.java > $R/com/drasticds/emulator/R.java
inner=$(sed -n 's/^ *public static final class \([a-z_]*\) {/\1/p' $T/r-gen/com/drasticds/emulator/R.java)
for p in $(cat $T/aar-res/*/package | sort -u); do
  [ "$p" = com.drasticds.emulator ] && continue
  dir=$R/${p//.//}; mkdir -p "$dir"
  { echo "package $p;"; echo "public final class R {"
    for c in $inner; do echo "  public static final class $c extends com.drasticds.emulator.R.$c {}"; done
    echo "}"; } > "$dir/R.java"
done

# the sources that build: src/main/java less the files listed in build/excluded.txt
rm -rf $T/src && mkdir -p $T/src
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | { grep -vxF -f ../../../build/excluded.txt || true; } | tar -cf - -T - | tar -xf - -C ../../../$T/src)

cat > $T/generated-test-resources/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(pwd)/$T/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.drasticds.emulator
PROPS
